/*
 * Supplies Dagger with the DaggerWorkerFactory contributed by LogSenderModule. get() resolves the
 * analytics service from its provider, hands it to the module's logSenderJobService method, and
 * rejects a null result.
 */
package br.com.talreto.executionmobile.logsender;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;
import br.com.talreto.executionmobile.workmanager.DaggerWorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogSenderModule_LogSenderJobServiceFactory implements Factory<DaggerWorkerFactory> {
  private final LogSenderModule module;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public LogSenderModule_LogSenderJobServiceFactory(LogSenderModule module,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.module = module;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  @Override
  public DaggerWorkerFactory get() {
    // Resolves the analytics service on every call, so each get() asks the module for a new
    // factory.
    return logSenderJobService(module, firebaseAnalyticsServiceProvider.get());
  }

  public static LogSenderModule_LogSenderJobServiceFactory create(LogSenderModule module,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new LogSenderModule_LogSenderJobServiceFactory(module, firebaseAnalyticsServiceProvider);
  }

  public static DaggerWorkerFactory logSenderJobService(LogSenderModule instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.logSenderJobService(firebaseAnalyticsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
