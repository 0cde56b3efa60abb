/*
 * Dagger Factory for RemoveOldSignalWorkerFactory, holding one Provider per constructor
 * dependency. create only stores the providers, so resolution is deferred until get. get resolves
 * all four and builds a new factory through newInstance. newInstance sits in the same package,
 * which lets it call the package-private constructor. Argument order must match the constructor:
 * analytics service, DAO, remote config, executors.
 */
package br.com.talreto.executionmobile.signal.job;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.signal.SignalDao;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveOldSignalWorkerFactory_Factory implements Factory<RemoveOldSignalWorkerFactory> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<SignalDao> signalDaoProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public RemoveOldSignalWorkerFactory_Factory(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<SignalDao> signalDaoProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.signalDaoProvider = signalDaoProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public RemoveOldSignalWorkerFactory get() {
    // No caching: each get resolves every provider again and returns a new factory. Whether
    // workers share dependencies therefore depends on how the binding is scoped.
    return newInstance(firebaseAnalyticsServiceProvider.get(), signalDaoProvider.get(), firebaseRemoteConfigProvider.get(), appExecutorsProvider.get());
  }

  public static RemoveOldSignalWorkerFactory_Factory create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<SignalDao> signalDaoProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new RemoveOldSignalWorkerFactory_Factory(firebaseAnalyticsServiceProvider, signalDaoProvider, firebaseRemoteConfigProvider, appExecutorsProvider);
  }

  public static RemoveOldSignalWorkerFactory newInstance(
      FirebaseAnalyticsService firebaseAnalyticsService, SignalDao signalDao,
      FirebaseRemoteConfig firebaseRemoteConfig, AppExecutors appExecutors) {
    return new RemoveOldSignalWorkerFactory(firebaseAnalyticsService, signalDao, firebaseRemoteConfig, appExecutors);
  }
}
