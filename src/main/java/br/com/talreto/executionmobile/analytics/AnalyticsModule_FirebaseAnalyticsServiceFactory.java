/*
 * Builds the FirebaseAnalyticsService binding: get() resolves the qualified
 * Optional<FirebaseAnalytics> from its provider, then the static helper passes it to the module
 * method and rejects a null return with a NullPointerException. The constructor and create() only
 * store the module and provider, so no work happens until get() runs.
 */
package br.com.talreto.executionmobile.analytics;

import com.google.common.base.Optional;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_FirebaseAnalyticsServiceFactory implements Factory<FirebaseAnalyticsService> {
  private final AnalyticsModule module;

  private final Provider<Optional<FirebaseAnalytics>> firebaseAnalyticsProvider;

  public AnalyticsModule_FirebaseAnalyticsServiceFactory(AnalyticsModule module,
      Provider<Optional<FirebaseAnalytics>> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsService get() {
    // The provider is resolved on every call, so the analytics handle is requested before the
    // service is constructed; this class keeps no instance of its own.
    return firebaseAnalyticsService(module, firebaseAnalyticsProvider.get());
  }

  public static AnalyticsModule_FirebaseAnalyticsServiceFactory create(AnalyticsModule module,
      Provider<Optional<FirebaseAnalytics>> firebaseAnalyticsProvider) {
    return new AnalyticsModule_FirebaseAnalyticsServiceFactory(module, firebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsService firebaseAnalyticsService(AnalyticsModule instance,
      Optional<FirebaseAnalytics> firebaseAnalytics) {
    return Preconditions.checkNotNull(instance.firebaseAnalyticsService(firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
