/*
 * Builds LocationWorkerFactory objects for the dependency graph from providers of the analytics
 * service, Preferences and LocationService. create() or the constructor keeps the providers. get()
 * resolves all three and passes them to newInstance(), which calls the package-private injected
 * constructor and is reachable from this package.
 */
package br.com.talreto.executionmobile.location;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;
import br.com.talreto.executionmobile.preference.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LocationWorkerFactory. Each call to get() creates a new instance from the
 * three providers.
 */
public final class LocationWorkerFactory_Factory implements Factory<LocationWorkerFactory> {
  /**
   * Held as a provider, so LocationService is not obtained until get() is called.
   */
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<LocationService> locationServiceProvider;

  public LocationWorkerFactory_Factory(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LocationService> locationServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LocationWorkerFactory get() {
    // The providers are resolved in constructor-parameter order on every call, and no instance is
    // cached here.
    return newInstance(firebaseAnalyticsServiceProvider.get(), preferencesProvider.get(), locationServiceProvider.get());
  }

  public static LocationWorkerFactory_Factory create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LocationService> locationServiceProvider) {
    return new LocationWorkerFactory_Factory(firebaseAnalyticsServiceProvider, preferencesProvider, locationServiceProvider);
  }

  /**
   * Lets code that already holds the three dependencies build a factory without going through
   * providers.
   */
  public static LocationWorkerFactory newInstance(FirebaseAnalyticsService firebaseAnalyticsService,
      Preferences preferences, LocationService locationService) {
    return new LocationWorkerFactory(firebaseAnalyticsService, preferences, locationService);
  }
}
