/*
 * Builds WorkHoursControlViewModel instances from a provider of WorkHoursControlRepository,
 * resolving the repository on each get and passing it to the constructor.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkHoursControlViewModel_Factory implements Factory<WorkHoursControlViewModel> {
  private final Provider<WorkHoursControlRepository> workHoursControlRepositoryProvider;

  public WorkHoursControlViewModel_Factory(
      Provider<WorkHoursControlRepository> workHoursControlRepositoryProvider) {
    this.workHoursControlRepositoryProvider = workHoursControlRepositoryProvider;
  }

  @Override
  public WorkHoursControlViewModel get() {
    // A new view model is created on every call; keeping one instance per screen is left to the
    // caller.
    return newInstance(workHoursControlRepositoryProvider.get());
  }

  public static WorkHoursControlViewModel_Factory create(
      Provider<WorkHoursControlRepository> workHoursControlRepositoryProvider) {
    return new WorkHoursControlViewModel_Factory(workHoursControlRepositoryProvider);
  }

  /**
   * The view model constructor is package-private, so code outside this package creates view
   * models through this method.
   */
  public static WorkHoursControlViewModel newInstance(
      WorkHoursControlRepository workHoursControlRepository) {
    return new WorkHoursControlViewModel(workHoursControlRepository);
  }
}
