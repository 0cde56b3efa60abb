/*
 * Dagger Factory that assembles a ResendSignalWorkerFactory from seven providers. create only
 * stores them, and get resolves each one and hands the values to newInstance. newInstance can
 * reach the package-private constructor because it lives in the same package. The argument order
 * must match the constructor: analytics service, DAO, device service, API, executors, remote
 * config, rate limiter. The constructor's RateLimiter parameter carries
 * SignalModule.SignalSendRateLimiterQualifier, so the provider passed here must supply the limiter
 * bound under that qualifier.
 */
package br.com.talreto.executionmobile.signal.job;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;
import br.com.talreto.executionmobile.device.DeviceService;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.signal.SignalApi;
import br.com.talreto.executionmobile.signal.SignalDao;

import com.google.common.util.concurrent.RateLimiter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendSignalWorkerFactory_Factory implements Factory<ResendSignalWorkerFactory> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<SignalDao> signalDaoProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<SignalApi> signalApiProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Resolved once per get and kept by the built factory, so all workers from that factory share
   * one limiter. Separate get calls may receive different limiters unless the binding is scoped.
   */
  private final Provider<RateLimiter> rateLimiterProvider;

  public ResendSignalWorkerFactory_Factory(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<SignalDao> signalDaoProvider, Provider<DeviceService> deviceServiceProvider,
      Provider<SignalApi> signalApiProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<RateLimiter> rateLimiterProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.signalDaoProvider = signalDaoProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.signalApiProvider = signalApiProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.rateLimiterProvider = rateLimiterProvider;
  }

  @Override
  public ResendSignalWorkerFactory get() {
    // Each get resolves all seven providers again and returns a new factory, with nothing cached
    // between calls.
    return newInstance(firebaseAnalyticsServiceProvider.get(), signalDaoProvider.get(), deviceServiceProvider.get(), signalApiProvider.get(), appExecutorsProvider.get(), firebaseRemoteConfigProvider.get(), rateLimiterProvider.get());
  }

  public static ResendSignalWorkerFactory_Factory create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<SignalDao> signalDaoProvider, Provider<DeviceService> deviceServiceProvider,
      Provider<SignalApi> signalApiProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<RateLimiter> rateLimiterProvider) {
    return new ResendSignalWorkerFactory_Factory(firebaseAnalyticsServiceProvider, signalDaoProvider, deviceServiceProvider, signalApiProvider, appExecutorsProvider, firebaseRemoteConfigProvider, rateLimiterProvider);
  }

  public static ResendSignalWorkerFactory newInstance(
      FirebaseAnalyticsService firebaseAnalyticsService, SignalDao signalDao,
      DeviceService deviceService, SignalApi signalApi, AppExecutors appExecutors,
      FirebaseRemoteConfig firebaseRemoteConfig, RateLimiter rateLimiter) {
    return new ResendSignalWorkerFactory(firebaseAnalyticsService, signalDao, deviceService, signalApi, appExecutors, firebaseRemoteConfig, rateLimiter);
  }
}
