/*
 * Dagger factory that builds a WorkScheduler from a WorkManager and AppExecutors. get takes a
 * fresh value from each Provider on every call and passes both to newInstance, which calls the
 * constructor directly.
 */
package br.com.talreto.executionmobile.workmanager;

import androidx.work.WorkManager;

import br.com.talreto.executionmobile.executor.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkScheduler_Factory implements Factory<WorkScheduler> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public WorkScheduler_Factory(Provider<WorkManager> workManagerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.workManagerProvider = workManagerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public WorkScheduler get() {
    // The providers passed in decide whether instances are shared, since both are resolved again
    // on each call.
    return newInstance(workManagerProvider.get(), appExecutorsProvider.get());
  }

  public static WorkScheduler_Factory create(Provider<WorkManager> workManagerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new WorkScheduler_Factory(workManagerProvider, appExecutorsProvider);
  }

  public static WorkScheduler newInstance(WorkManager workManager, AppExecutors appExecutors) {
    return new WorkScheduler(workManager, appExecutors);
  }
}
