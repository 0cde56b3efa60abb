/*
 * Builds SynchronizationWorkerFactory instances from providers of the analytics service and the
 * background task service. get asks each provider for a value on every call and constructs a new
 * factory, so two calls give two distinct objects. create wraps the providers, and newInstance
 * constructs directly from values already in hand.
 */
package br.com.talreto.executionmobile.synchronization;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynchronizationWorkerFactory_Factory
    implements Factory<SynchronizationWorkerFactory> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<BackgroundTaskService> backgroundTaskServiceProvider;

  public SynchronizationWorkerFactory_Factory(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<BackgroundTaskService> backgroundTaskServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.backgroundTaskServiceProvider = backgroundTaskServiceProvider;
  }

  @Override
  public SynchronizationWorkerFactory get() {
    // No null check is applied here, since a constructor call cannot yield null.
    return new SynchronizationWorkerFactory(
        firebaseAnalyticsServiceProvider.get(), backgroundTaskServiceProvider.get());
  }

  /**
   * Stores the providers without resolving them; nothing is built until get runs.
   */
  public static SynchronizationWorkerFactory_Factory create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<BackgroundTaskService> backgroundTaskServiceProvider) {
    return new SynchronizationWorkerFactory_Factory(
        firebaseAnalyticsServiceProvider, backgroundTaskServiceProvider);
  }

  /** Proxies {@link SynchronizationWorkerFactory#SynchronizationWorkerFactory(FirebaseAnalyticsService, BackgroundTaskService)}. */
  public static SynchronizationWorkerFactory newInstance(
      FirebaseAnalyticsService firebaseAnalyticsService,
      BackgroundTaskService backgroundTaskService) {
    // Skips the providers for callers that already hold both services.
    return new SynchronizationWorkerFactory(firebaseAnalyticsService, backgroundTaskService);
  }
}
