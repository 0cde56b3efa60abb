/*
 * Supplies the WorkHoursControlApi by handing a Retrofit instance from its provider to
 * WorkHoursControlModule.workHoursControlApi. Use create to build the factory; get resolves
 * Retrofit and delegates to the static helper.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WorkHoursControlModule_WorkHoursControlApiFactory implements Factory<WorkHoursControlApi> {
  private final WorkHoursControlModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WorkHoursControlModule_WorkHoursControlApiFactory(WorkHoursControlModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkHoursControlApi get() {
    // Retrofit is fetched on each call, so whatever scoping the provider applies decides whether
    // instances are shared.
    return workHoursControlApi(module, retrofitProvider.get());
  }

  public static WorkHoursControlModule_WorkHoursControlApiFactory create(
      WorkHoursControlModule module, Provider<Retrofit> retrofitProvider) {
    return new WorkHoursControlModule_WorkHoursControlApiFactory(module, retrofitProvider);
  }

  public static WorkHoursControlApi workHoursControlApi(WorkHoursControlModule instance,
      Retrofit retrofit) {
    // A null from the module is turned into an exception here rather than being passed to
    // consumers.
    return Preconditions.checkNotNull(instance.workHoursControlApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
