/*
 * Supplies the fragment's @Inject dependency. Each injectMembers call asks the stored Provider for
 * a MonitorableRepository and assigns it directly to the fragment's monitorableRepository field,
 * which therefore must stay non-private. The static injectMonitorableRepository performs the same
 * assignment with an instance the caller already has, without going through a Provider.
 */
package br.com.talreto.executionmobile.monitorabledetails.general;

import br.com.talreto.executionmobile.monitorable.repo.MonitorableRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorableDetailsGeneralFragment_MembersInjector implements MembersInjector<MonitorableDetailsGeneralFragment> {
  private final Provider<MonitorableRepository> monitorableRepositoryProvider;

  public MonitorableDetailsGeneralFragment_MembersInjector(
      Provider<MonitorableRepository> monitorableRepositoryProvider) {
    this.monitorableRepositoryProvider = monitorableRepositoryProvider;
  }

  public static MembersInjector<MonitorableDetailsGeneralFragment> create(
      Provider<MonitorableRepository> monitorableRepositoryProvider) {
    return new MonitorableDetailsGeneralFragment_MembersInjector(monitorableRepositoryProvider);
  }

  @Override
  public void injectMembers(MonitorableDetailsGeneralFragment instance) {
    injectMonitorableRepository(instance, monitorableRepositoryProvider.get());
  }

  public static void injectMonitorableRepository(MonitorableDetailsGeneralFragment instance,
      MonitorableRepository monitorableRepository) {
    instance.monitorableRepository = monitorableRepository;
  }
}
