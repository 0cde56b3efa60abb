/*
 * Builds MonitorableFinishBackgroundTask for dependency injection. get asks both providers for a
 * DAO and a repository on every call and constructs a new task, so this class caches no instance.
 * create wraps the two providers in a factory. newInstance calls the package-private constructor
 * directly for callers that already hold both dependencies.
 */
package br.com.talreto.executionmobile.synchronization;

import br.com.talreto.executionmobile.monitorable.model.MonitorableFinishDao;
import br.com.talreto.executionmobile.monitorable.repo.MonitorableRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitorableFinishBackgroundTask_Factory implements Factory<MonitorableFinishBackgroundTask> {
  /**
   * Providers are kept instead of values, so each get resolves the DAO and repository at the
   * moment the task is built.
   */
  private final Provider<MonitorableFinishDao> monitorableFinishDaoProvider;

  private final Provider<MonitorableRepository> monitorableRepositoryProvider;

  public MonitorableFinishBackgroundTask_Factory(
      Provider<MonitorableFinishDao> monitorableFinishDaoProvider,
      Provider<MonitorableRepository> monitorableRepositoryProvider) {
    this.monitorableFinishDaoProvider = monitorableFinishDaoProvider;
    this.monitorableRepositoryProvider = monitorableRepositoryProvider;
  }

  @Override
  public MonitorableFinishBackgroundTask get() {
    return newInstance(monitorableFinishDaoProvider.get(), monitorableRepositoryProvider.get());
  }

  public static MonitorableFinishBackgroundTask_Factory create(
      Provider<MonitorableFinishDao> monitorableFinishDaoProvider,
      Provider<MonitorableRepository> monitorableRepositoryProvider) {
    return new MonitorableFinishBackgroundTask_Factory(monitorableFinishDaoProvider, monitorableRepositoryProvider);
  }

  public static MonitorableFinishBackgroundTask newInstance(MonitorableFinishDao monitorableFinishDao,
      MonitorableRepository monitorableRepository) {
    return new MonitorableFinishBackgroundTask(monitorableFinishDao, monitorableRepository);
  }
}
