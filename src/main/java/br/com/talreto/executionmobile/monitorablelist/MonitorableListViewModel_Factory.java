/*
 * Creates MonitorableListViewModel for the injection graph. get asks the repository provider for a
 * repository and passes it to newInstance, so the provider's scoping decides whether view models
 * share one repository.
 */
package br.com.talreto.executionmobile.monitorablelist;

import br.com.talreto.executionmobile.monitorable.repo.MonitorableRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MonitorableListViewModel on every get call; no instance is cached here.
 */
public final class MonitorableListViewModel_Factory implements Factory<MonitorableListViewModel> {
  private final Provider<MonitorableRepository> monitorableRepositoryProvider;

  public MonitorableListViewModel_Factory(
      Provider<MonitorableRepository> monitorableRepositoryProvider) {
    this.monitorableRepositoryProvider = monitorableRepositoryProvider;
  }

  @Override
  public MonitorableListViewModel get() {
    return newInstance(monitorableRepositoryProvider.get());
  }

  public static MonitorableListViewModel_Factory create(
      Provider<MonitorableRepository> monitorableRepositoryProvider) {
    return new MonitorableListViewModel_Factory(monitorableRepositoryProvider);
  }

  /**
   * Builds the view model from a repository already in hand, without going through any provider.
   */
  public static MonitorableListViewModel newInstance(MonitorableRepository monitorableRepository) {
    return new MonitorableListViewModel(monitorableRepository);
  }
}
