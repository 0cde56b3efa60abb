/*
 * Builds a new WorkManagerStatistics on every get(), resolving AppExecutors and then the
 * Crashlytics service from the stored providers and passing both to the package-private
 * constructor through newInstance. create() and the constructor only keep the providers, so
 * nothing is resolved until the first get().
 */
package br.com.talreto.executionmobile.workmanager;

import br.com.talreto.executionmobile.crashlytics.analytics.FirebaseCrashlyticsService;
import br.com.talreto.executionmobile.executor.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WorkManagerStatistics; the singleton scoping is applied by the component.
 */
public final class WorkManagerStatistics_Factory implements Factory<WorkManagerStatistics> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider;

  public WorkManagerStatistics_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.firebaseCrashlyticsServiceProvider = firebaseCrashlyticsServiceProvider;
  }

  @Override
  public WorkManagerStatistics get() {
    // Nothing is cached here: two calls return two instances, each holding what the providers
    // returned at that call.
    return newInstance(appExecutorsProvider.get(), firebaseCrashlyticsServiceProvider.get());
  }

  public static WorkManagerStatistics_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider) {
    return new WorkManagerStatistics_Factory(appExecutorsProvider, firebaseCrashlyticsServiceProvider);
  }

  public static WorkManagerStatistics newInstance(AppExecutors appExecutors,
      FirebaseCrashlyticsService firebaseCrashlyticsService) {
    // Skips the providers entirely, for callers that already hold both dependencies.
    return new WorkManagerStatistics(appExecutors, firebaseCrashlyticsService);
  }
}
