/*
 * Builds OccurrenceSendBackgroundTask instances for Dagger from three providers: one for the
 * executors, one for the DAO and one for the service. get takes a value from every provider on
 * each call and passes them to newInstance, which calls the constructor that is not public. create
 * is the static entry point that wraps the three providers in a factory.
 */
package br.com.talreto.executionmobile.occurrence.job;

import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.occurrence.OccurrenceDao;
import br.com.talreto.executionmobile.occurrence.OccurrenceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OccurrenceSendBackgroundTask_Factory implements Factory<OccurrenceSendBackgroundTask> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<OccurrenceDao> occurrenceDaoProvider;

  private final Provider<OccurrenceService> occurrenceServiceProvider;

  public OccurrenceSendBackgroundTask_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<OccurrenceDao> occurrenceDaoProvider,
      Provider<OccurrenceService> occurrenceServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.occurrenceDaoProvider = occurrenceDaoProvider;
    this.occurrenceServiceProvider = occurrenceServiceProvider;
  }

  @Override
  public OccurrenceSendBackgroundTask get() {
    // Each call builds a new task, and this class keeps no instance of it.
    return newInstance(appExecutorsProvider.get(), occurrenceDaoProvider.get(), occurrenceServiceProvider.get());
  }

  public static OccurrenceSendBackgroundTask_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<OccurrenceDao> occurrenceDaoProvider,
      Provider<OccurrenceService> occurrenceServiceProvider) {
    return new OccurrenceSendBackgroundTask_Factory(appExecutorsProvider, occurrenceDaoProvider, occurrenceServiceProvider);
  }

  /**
   * This method sits in the task's own package, so it can reach the package-private constructor
   * that outside code cannot call.
   */
  public static OccurrenceSendBackgroundTask newInstance(AppExecutors appExecutors,
      OccurrenceDao occurrenceDao, OccurrenceService occurrenceService) {
    return new OccurrenceSendBackgroundTask(appExecutors, occurrenceDao, occurrenceService);
  }
}
