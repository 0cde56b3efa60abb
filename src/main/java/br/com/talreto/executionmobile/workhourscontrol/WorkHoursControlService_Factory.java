/*
 * Builds WorkHoursControlService instances from providers for preferences, the item DAO and the
 * app executors. get resolves all three and passes them to newInstance, which calls the service
 * constructor.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.preference.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkHoursControlService_Factory implements Factory<WorkHoursControlService> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<WorkHoursControlItemDao> itemDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public WorkHoursControlService_Factory(Provider<Preferences> preferencesProvider,
      Provider<WorkHoursControlItemDao> itemDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public WorkHoursControlService get() {
    // Each call resolves the providers afresh and returns a new service.
    return newInstance(preferencesProvider.get(), itemDaoProvider.get(), appExecutorsProvider.get());
  }

  public static WorkHoursControlService_Factory create(Provider<Preferences> preferencesProvider,
      Provider<WorkHoursControlItemDao> itemDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new WorkHoursControlService_Factory(preferencesProvider, itemDaoProvider, appExecutorsProvider);
  }

  /**
   * The arguments go to the constructor in the same order: preferences, item DAO, executors.
   */
  public static WorkHoursControlService newInstance(Preferences preferences,
      WorkHoursControlItemDao itemDao, AppExecutors appExecutors) {
    return new WorkHoursControlService(preferences, itemDao, appExecutors);
  }
}
