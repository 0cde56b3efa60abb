/*
 * Builds MapsFragmentService instances for injection: get() takes a FirebaseAnalyticsService from
 * the stored provider and passes it to newInstance, which calls the package-private constructor.
 * create wraps a provider in a factory, and newInstance can be used directly when the dependency
 * is already at hand.
 */
package br.com.talreto.executionmobile.maps;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapsFragmentService_Factory implements Factory<MapsFragmentService> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public MapsFragmentService_Factory(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  @Override
  public MapsFragmentService get() {
    // Nothing is cached, so each call returns a new service.
    return newInstance(firebaseAnalyticsServiceProvider.get());
  }

  public static MapsFragmentService_Factory create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new MapsFragmentService_Factory(firebaseAnalyticsServiceProvider);
  }

  public static MapsFragmentService newInstance(
      FirebaseAnalyticsService firebaseAnalyticsService) {
    return new MapsFragmentService(firebaseAnalyticsService);
  }
}
