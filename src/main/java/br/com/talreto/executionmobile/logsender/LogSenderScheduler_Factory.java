/*
 * Dagger factory for LogSenderScheduler that stores providers for the work scheduler and the
 * Remote Config instance. On each get() it resolves both and constructs a new LogSenderScheduler
 * through newInstance. create wraps the providers, and newInstance builds from ready values.
 */
package br.com.talreto.executionmobile.logsender;

import br.com.talreto.executionmobile.workmanager.WorkScheduler;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogSenderScheduler_Factory implements Factory<LogSenderScheduler> {
  private final Provider<WorkScheduler> workSchedulerProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public LogSenderScheduler_Factory(Provider<WorkScheduler> workSchedulerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public LogSenderScheduler get() {
    // Both providers are called on every get(), in constructor parameter order, so each call
    // yields a separate scheduler instance.
    return newInstance(workSchedulerProvider.get(), remoteConfigProvider.get());
  }

  public static LogSenderScheduler_Factory create(
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new LogSenderScheduler_Factory(workSchedulerProvider, remoteConfigProvider);
  }

  public static LogSenderScheduler newInstance(WorkScheduler workScheduler,
      FirebaseRemoteConfig remoteConfig) {
    return new LogSenderScheduler(workScheduler, remoteConfig);
  }
}
