/*
 * Dagger factory that builds LogSenderWorkerFactory from a provider of the analytics service.
 * get() resolves the provider and calls newInstance, so each call returns a new factory. create
 * and newInstance give the provider-based and direct construction paths.
 */
package br.com.talreto.executionmobile.logsender;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogSenderWorkerFactory_Factory implements Factory<LogSenderWorkerFactory> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public LogSenderWorkerFactory_Factory(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  @Override
  public LogSenderWorkerFactory get() {
    return newInstance(firebaseAnalyticsServiceProvider.get());
  }

  public static LogSenderWorkerFactory_Factory create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new LogSenderWorkerFactory_Factory(firebaseAnalyticsServiceProvider);
  }

  public static LogSenderWorkerFactory newInstance(
      FirebaseAnalyticsService firebaseAnalyticsService) {
    return new LogSenderWorkerFactory(firebaseAnalyticsService);
  }
}
