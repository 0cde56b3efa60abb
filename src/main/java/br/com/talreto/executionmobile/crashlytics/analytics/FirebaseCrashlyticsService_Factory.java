/*
 * Builds FirebaseCrashlyticsService from a provider of the qualified FirebaseCrashlytics instance.
 * get asks the provider each time and constructs a new service. newInstance calls the
 * package-private constructor with an instance passed in directly.
 */
package br.com.talreto.executionmobile.crashlytics.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseCrashlyticsService_Factory implements Factory<FirebaseCrashlyticsService> {
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public FirebaseCrashlyticsService_Factory(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public FirebaseCrashlyticsService get() {
    // Returns a fresh service on each call, writing to whatever Crashlytics instance the provider
    // returns.
    return newInstance(firebaseCrashlyticsProvider.get());
  }

  public static FirebaseCrashlyticsService_Factory create(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new FirebaseCrashlyticsService_Factory(firebaseCrashlyticsProvider);
  }

  public static FirebaseCrashlyticsService newInstance(FirebaseCrashlytics firebaseCrashlytics) {
    return new FirebaseCrashlyticsService(firebaseCrashlytics);
  }
}
