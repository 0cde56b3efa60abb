/*
 * Fills MainActivity's twelve injected fields from matching Providers. The constructor and the
 * static create only store the providers without calling them. get is called only in
 * injectMembers, once per field each time an activity is injected, so the scope behind each
 * provider decides whether instances are shared. Each static inject method assigns a single field
 * directly and can be used alone.
 */
package br.com.talreto.executionmobile;

import androidx.lifecycle.ViewModelProvider;

import br.com.talreto.executionmobile.connection.ConnectionService;
import br.com.talreto.executionmobile.exception.RemoteMessageHandler;
import br.com.talreto.executionmobile.formatter.DurationFormatter;
import br.com.talreto.executionmobile.location.LocationService;
import br.com.talreto.executionmobile.login.LoginService;
import br.com.talreto.executionmobile.modal.ModalService;
import br.com.talreto.executionmobile.monitorable.MonitorableGrouperService;
import br.com.talreto.executionmobile.monitorable.repo.MonitorableTypeConverter;
import br.com.talreto.executionmobile.occurrence.OccurrenceRepository;
import br.com.talreto.executionmobile.occurrence.OccurrenceService;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements MembersInjector for MainActivity, so the injector can fill the fields of an activity
 * that the framework created, rather than constructing the activity itself.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * One final Provider per injected field, kept for the injector's whole lifetime and not called
   * until injectMembers runs.
   */
  private final Provider<OccurrenceRepository> occurrenceRepositoryProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<OccurrenceService> occurrenceServiceProvider;

  private final Provider<DurationFormatter> durationFormatterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MonitorableGrouperService> monitorableGrouperServiceProvider;

  private final Provider<MonitorableTypeConverter> monitorableTypeConverterProvider;

  private final Provider<RemoteMessageHandler> remoteMessageHandlerProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<ConnectionService> connectionServiceProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<ModalService> modalServiceProvider;

  /**
   * Stores the twelve providers in the same order as the fields; the order matters because the
   * parameters share types with nothing else but would be silently miswired if two of the same
   * type were ever swapped.
   */
  public MainActivity_MembersInjector(
      Provider<OccurrenceRepository> occurrenceRepositoryProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<OccurrenceService> occurrenceServiceProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MonitorableGrouperService> monitorableGrouperServiceProvider,
      Provider<MonitorableTypeConverter> monitorableTypeConverterProvider,
      Provider<RemoteMessageHandler> remoteMessageHandlerProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ModalService> modalServiceProvider) {
    this.occurrenceRepositoryProvider = occurrenceRepositoryProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.occurrenceServiceProvider = occurrenceServiceProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.monitorableGrouperServiceProvider = monitorableGrouperServiceProvider;
    this.monitorableTypeConverterProvider = monitorableTypeConverterProvider;
    this.remoteMessageHandlerProvider = remoteMessageHandlerProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.modalServiceProvider = modalServiceProvider;
  }

  /**
   * Static factory equal to the constructor, returned as the MembersInjector interface type so
   * callers do not depend on this class.
   */
  public static MembersInjector<MainActivity> create(
      Provider<OccurrenceRepository> occurrenceRepositoryProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<OccurrenceService> occurrenceServiceProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MonitorableGrouperService> monitorableGrouperServiceProvider,
      Provider<MonitorableTypeConverter> monitorableTypeConverterProvider,
      Provider<RemoteMessageHandler> remoteMessageHandlerProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ModalService> modalServiceProvider) {
    return new MainActivity_MembersInjector(occurrenceRepositoryProvider, locationServiceProvider, occurrenceServiceProvider, durationFormatterProvider, viewModelFactoryProvider, monitorableGrouperServiceProvider, monitorableTypeConverterProvider, remoteMessageHandlerProvider, loginServiceProvider, connectionServiceProvider, firebaseRemoteConfigProvider, modalServiceProvider);
  }

  /**
   * Calls get on every provider and assigns the result, so all twelve fields are set before the
   * activity's onCreate reads them, provided injection happens first.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Each line pairs one provider with the field of the same name; the order of these calls
    // follows the field order and no step depends on an earlier one.
    injectOccurrenceRepository(instance, occurrenceRepositoryProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
    injectOccurrenceService(instance, occurrenceServiceProvider.get());
    injectDurationFormatter(instance, durationFormatterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMonitorableGrouperService(instance, monitorableGrouperServiceProvider.get());
    injectMonitorableTypeConverter(instance, monitorableTypeConverterProvider.get());
    injectRemoteMessageHandler(instance, remoteMessageHandlerProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectConnectionService(instance, connectionServiceProvider.get());
    // The remote config instance set here is the one updateRemoteConfigs fetches into and later
    // reads values from.
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectModalService(instance, modalServiceProvider.get());
  }

  /**
   * Writes the field directly, which works because the activity's field is package-private and
   * this class is in the same package.
   */
  public static void injectOccurrenceRepository(MainActivity instance,
      OccurrenceRepository occurrenceRepository) {
    instance.occurrenceRepository = occurrenceRepository;
  }

  public static void injectLocationService(MainActivity instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }

  public static void injectOccurrenceService(MainActivity instance,
      OccurrenceService occurrenceService) {
    instance.occurrenceService = occurrenceService;
  }

  public static void injectDurationFormatter(MainActivity instance,
      DurationFormatter durationFormatter) {
    instance.durationFormatter = durationFormatter;
  }

  /**
   * The factory set here is what configureViewModel passes to ViewModelProviders to build the
   * activity's view model.
   */
  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMonitorableGrouperService(MainActivity instance,
      MonitorableGrouperService monitorableGrouperService) {
    instance.monitorableGrouperService = monitorableGrouperService;
  }

  public static void injectMonitorableTypeConverter(MainActivity instance,
      MonitorableTypeConverter monitorableTypeConverter) {
    instance.monitorableTypeConverter = monitorableTypeConverter;
  }

  public static void injectRemoteMessageHandler(MainActivity instance,
      RemoteMessageHandler remoteMessageHandler) {
    instance.remoteMessageHandler = remoteMessageHandler;
  }

  public static void injectLoginService(MainActivity instance, LoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * The connection service set here is shared by onResume, which writes the flag, and the
   * connectivity snackbar, which observes it.
   */
  public static void injectConnectionService(MainActivity instance,
      ConnectionService connectionService) {
    instance.connectionService = connectionService;
  }

  public static void injectFirebaseRemoteConfig(MainActivity instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  /**
   * Used by the back prompt, logout warnings, location error and the occurrence dialogs, so it
   * must be set before any of them run.
   */
  public static void injectModalService(MainActivity instance, ModalService modalService) {
    instance.modalService = modalService;
  }
}
