/*
 * Injection factory for FirebasePreferenceListener. It keeps providers for the analytics and
 * crashlytics services. On each get it asks both providers for an instance and passes them to
 * newInstance, which calls the package-private constructor. create is a plain static constructor,
 * so each call yields a new factory.
 */
package br.com.talreto.executionmobile.preference;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;
import br.com.talreto.executionmobile.crashlytics.analytics.FirebaseCrashlyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebasePreferenceListener_Factory implements Factory<FirebasePreferenceListener> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsProvider;

  private final Provider<FirebaseCrashlyticsService> crashlyticsProvider;

  public FirebasePreferenceListener_Factory(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlyticsService> crashlyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public FirebasePreferenceListener get() {
    // Both providers are queried on every get, so the scope of each service binding decides
    // whether listeners share the same service instances.
    return newInstance(firebaseAnalyticsProvider.get(), crashlyticsProvider.get());
  }

  public static FirebasePreferenceListener_Factory create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlyticsService> crashlyticsProvider) {
    return new FirebasePreferenceListener_Factory(firebaseAnalyticsProvider, crashlyticsProvider);
  }

  public static FirebasePreferenceListener newInstance(
      FirebaseAnalyticsService firebaseAnalytics, FirebaseCrashlyticsService crashlytics) {
    return new FirebasePreferenceListener(firebaseAnalytics, crashlytics);
  }
}
