/*
 * Builds LocationService objects for the dependency graph from five providers. The constructor or
 * create() only stores the providers. Each get() then pulls one value from every provider, in
 * constructor-parameter order, and passes them to newInstance, which calls the LocationService
 * constructor. No instance is kept here, so whether LocationService is shared depends on whoever
 * holds this factory.
 */
package br.com.talreto.executionmobile.location;

import android.content.Context;

import br.com.talreto.executionmobile.modal.ModalService;
import br.com.talreto.executionmobile.preference.Preferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LocationService. It builds a new instance on every get(); the single shared
 * instance comes from the component wrapping this factory in DoubleCheck.
 */
public final class LocationService_Factory implements Factory<LocationService> {
  /**
   * The providers are stored, not resolved, so no dependency is created until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<ModalService> modalServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<LocationWorkerScheduler> locationWorkerSchedulerProvider;

  public LocationService_Factory(Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ModalService> modalServiceProvider, Provider<Preferences> preferencesProvider,
      Provider<LocationWorkerScheduler> locationWorkerSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.modalServiceProvider = modalServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.locationWorkerSchedulerProvider = locationWorkerSchedulerProvider;
  }

  @Override
  public LocationService get() {
    // A fresh value is requested from each provider on every call, so a provider that does not
    // cache hands over a new dependency object each time.
    return newInstance(contextProvider.get(), firebaseRemoteConfigProvider.get(), modalServiceProvider.get(), preferencesProvider.get(), locationWorkerSchedulerProvider.get());
  }

  public static LocationService_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ModalService> modalServiceProvider, Provider<Preferences> preferencesProvider,
      Provider<LocationWorkerScheduler> locationWorkerSchedulerProvider) {
    return new LocationService_Factory(contextProvider, firebaseRemoteConfigProvider, modalServiceProvider, preferencesProvider, locationWorkerSchedulerProvider);
  }

  /**
   * The scheduler parameter is typed Object because LocationWorkerScheduler is package-private, so
   * callers in other packages can still pass it. The cast restores the type and throws
   * ClassCastException for any other object.
   */
  public static LocationService newInstance(Context context,
      FirebaseRemoteConfig firebaseRemoteConfig, ModalService modalService,
      Preferences preferences, Object locationWorkerScheduler) {
    return new LocationService(context, firebaseRemoteConfig, modalService, preferences, (LocationWorkerScheduler) locationWorkerScheduler);
  }
}
