/*
 * Builds WorkHoursControlRepository instances from eight providers, one for each constructor
 * argument. create stores the providers, and get resolves every provider and passes the results to
 * newInstance, which calls the repository constructor. The argument order matches the constructor:
 * item DAO, synchronization DAO, API, executors, preferences, service, context and scheduler.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import android.content.Context;

import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.WorkHoursControlSynchronizationDao;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.job.ResendWorkHoursControlScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holding providers instead of instances defers creating the DAOs, API and scheduler until a
 * repository is actually requested.
 */
public final class WorkHoursControlRepository_Factory implements Factory<WorkHoursControlRepository> {
  private final Provider<WorkHoursControlItemDao> daoProvider;

  private final Provider<WorkHoursControlSynchronizationDao> synchronizationDaoProvider;

  private final Provider<WorkHoursControlApi> apiProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<WorkHoursControlService> serviceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResendWorkHoursControlScheduler> schedulerProvider;

  public WorkHoursControlRepository_Factory(Provider<WorkHoursControlItemDao> daoProvider,
      Provider<WorkHoursControlSynchronizationDao> synchronizationDaoProvider,
      Provider<WorkHoursControlApi> apiProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<Preferences> preferencesProvider, Provider<WorkHoursControlService> serviceProvider,
      Provider<Context> contextProvider,
      Provider<ResendWorkHoursControlScheduler> schedulerProvider) {
    this.daoProvider = daoProvider;
    this.synchronizationDaoProvider = synchronizationDaoProvider;
    this.apiProvider = apiProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public WorkHoursControlRepository get() {
    // Every provider is resolved on every call, so each get builds a new repository; this class
    // caches nothing.
    return newInstance(daoProvider.get(), synchronizationDaoProvider.get(), apiProvider.get(), appExecutorsProvider.get(), preferencesProvider.get(), serviceProvider.get(), contextProvider.get(), schedulerProvider.get());
  }

  /**
   * This only stores the providers; none of them is resolved until get is called.
   */
  public static WorkHoursControlRepository_Factory create(
      Provider<WorkHoursControlItemDao> daoProvider,
      Provider<WorkHoursControlSynchronizationDao> synchronizationDaoProvider,
      Provider<WorkHoursControlApi> apiProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<Preferences> preferencesProvider, Provider<WorkHoursControlService> serviceProvider,
      Provider<Context> contextProvider,
      Provider<ResendWorkHoursControlScheduler> schedulerProvider) {
    return new WorkHoursControlRepository_Factory(daoProvider, synchronizationDaoProvider, apiProvider, appExecutorsProvider, preferencesProvider, serviceProvider, contextProvider, schedulerProvider);
  }

  /**
   * This lets callers that already hold the dependencies build a repository directly, bypassing
   * the providers.
   */
  public static WorkHoursControlRepository newInstance(WorkHoursControlItemDao dao,
      WorkHoursControlSynchronizationDao synchronizationDao, WorkHoursControlApi api,
      AppExecutors appExecutors, Preferences preferences, WorkHoursControlService service,
      Context context, ResendWorkHoursControlScheduler scheduler) {
    return new WorkHoursControlRepository(dao, synchronizationDao, api, appExecutors, preferences, service, context, scheduler);
  }
}
