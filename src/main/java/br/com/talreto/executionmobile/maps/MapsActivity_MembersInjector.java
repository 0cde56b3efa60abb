/*
 * Fills the nine @Inject fields of a MapsActivity from Providers. The constructor, or create,
 * stores one Provider per field; injectMembers calls get() on each and hands the value to a static
 * setter that writes the field directly, which works because the fields are not private. Each
 * setter can also be called alone to set a single field. Injection must finish before onCreate
 * uses mapsFragmentService and before onMapReady uses the rest.
 */
package br.com.talreto.executionmobile.maps;

import androidx.lifecycle.ViewModelProvider;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;
import br.com.talreto.executionmobile.exception.RemoteMessageHandler;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.formatter.DateFormatter;
import br.com.talreto.executionmobile.location.LocationService;
import br.com.talreto.executionmobile.maps.service.MapsService;
import br.com.talreto.executionmobile.transition.TransitionService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapsActivity_MembersInjector implements MembersInjector<MapsActivity> {
  /**
   * Each provider field is final and is read anew on every injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MapsService> mapsServiceProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<TransitionService> transitionServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<RemoteMessageHandler> remoteMessageHandlerProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<MapsFragmentService> mapsFragmentServiceProvider;

  /**
   * Stores the providers only; no value is fetched until injectMembers runs.
   */
  public MapsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MapsService> mapsServiceProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<TransitionService> transitionServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<RemoteMessageHandler> remoteMessageHandlerProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MapsFragmentService> mapsFragmentServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mapsServiceProvider = mapsServiceProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.transitionServiceProvider = transitionServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.remoteMessageHandlerProvider = remoteMessageHandlerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.mapsFragmentServiceProvider = mapsFragmentServiceProvider;
  }

  /**
   * Static entry point that builds the injector from the same nine providers, in the same order as
   * the constructor.
   */
  public static MembersInjector<MapsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MapsService> mapsServiceProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<TransitionService> transitionServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<RemoteMessageHandler> remoteMessageHandlerProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MapsFragmentService> mapsFragmentServiceProvider) {
    return new MapsActivity_MembersInjector(
        viewModelFactoryProvider,
        mapsServiceProvider,
        dateFormatterProvider,
        transitionServiceProvider,
        locationServiceProvider,
        remoteMessageHandlerProvider,
        appExecutorsProvider,
        firebaseAnalyticsServiceProvider,
        mapsFragmentServiceProvider);
  }

  /**
   * Calls get() on each provider once per call, so whether two activities share an instance
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(MapsActivity instance) {
    // Fields are set one by one in this order; a provider that throws leaves the later fields
    // unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMapsService(instance, mapsServiceProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectTransitionService(instance, transitionServiceProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
    injectRemoteMessageHandler(instance, remoteMessageHandlerProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    injectMapsFragmentService(instance, mapsFragmentServiceProvider.get());
  }

  public static void injectViewModelFactory(
      MapsActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // Assigns the given value as is, so a null from the provider leaves the field null.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMapsService(MapsActivity instance, MapsService mapsService) {
    instance.mapsService = mapsService;
  }

  public static void injectDateFormatter(MapsActivity instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectTransitionService(
      MapsActivity instance, TransitionService transitionService) {
    instance.transitionService = transitionService;
  }

  public static void injectLocationService(
      MapsActivity instance, LocationService locationService) {
    instance.locationService = locationService;
  }

  public static void injectRemoteMessageHandler(
      MapsActivity instance, RemoteMessageHandler remoteMessageHandler) {
    instance.remoteMessageHandler = remoteMessageHandler;
  }

  public static void injectAppExecutors(MapsActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectFirebaseAnalyticsService(
      MapsActivity instance, FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }

  /**
   * The parameter is typed Object and cast on assignment; injectMembers passes it the value from
   * the MapsFragmentService provider.
   */
  public static void injectMapsFragmentService(
      MapsActivity instance, Object mapsFragmentService) {
    instance.mapsFragmentService = (MapsFragmentService) mapsFragmentService;
  }
}
