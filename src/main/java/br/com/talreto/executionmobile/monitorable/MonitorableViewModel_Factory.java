/*
 * Builds MonitorableViewModel instances for Dagger from providers of a MonitorableRepository and a
 * MonitorableGrouperService. Each get() pulls both dependencies from their providers and passes
 * them through newInstance, which is the single place the constructor is called.
 */
package br.com.talreto.executionmobile.monitorable;

import br.com.talreto.executionmobile.monitorable.repo.MonitorableRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitorableViewModel_Factory implements Factory<MonitorableViewModel> {
  /**
   * Dependencies are held as providers and resolved lazily on every get(), so the provider's own
   * scoping decides whether instances are shared.
   */
  private final Provider<MonitorableRepository> monitorableRepositoryProvider;

  private final Provider<MonitorableGrouperService> monitorableGrouperServiceProvider;

  public MonitorableViewModel_Factory(
      Provider<MonitorableRepository> monitorableRepositoryProvider,
      Provider<MonitorableGrouperService> monitorableGrouperServiceProvider) {
    this.monitorableRepositoryProvider = monitorableRepositoryProvider;
    this.monitorableGrouperServiceProvider = monitorableGrouperServiceProvider;
  }

  @Override
  public MonitorableViewModel get() {
    return newInstance(
        monitorableRepositoryProvider.get(), monitorableGrouperServiceProvider.get());
  }

  /**
   * Static entry point used to wire the factory into a graph; it only stores the providers and
   * resolves nothing yet.
   */
  public static MonitorableViewModel_Factory create(
      Provider<MonitorableRepository> monitorableRepositoryProvider,
      Provider<MonitorableGrouperService> monitorableGrouperServiceProvider) {
    return new MonitorableViewModel_Factory(
        monitorableRepositoryProvider, monitorableGrouperServiceProvider);
  }

  /**
   * Keeps the argument order of the view model constructor, repository first, then grouper
   * service.
   */
  public static MonitorableViewModel newInstance(
      MonitorableRepository monitorableRepository,
      MonitorableGrouperService monitorableGrouperService) {
    return new MonitorableViewModel(monitorableRepository, monitorableGrouperService);
  }
}
