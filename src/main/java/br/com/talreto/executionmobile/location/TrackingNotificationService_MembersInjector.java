/*
 * Sets the four injected fields of TrackingNotificationService from providers. injectMembers pulls
 * one value from each provider and assigns it through the matching static helper, in the order
 * notification service, signal repository, location service, preferences. The fields are
 * package-private, so the assignments work only because this class shares their package. The
 * static helpers can also set a single field without building an injector.
 */
package br.com.talreto.executionmobile.location;

import br.com.talreto.executionmobile.notifications.NotificationService;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.executionmobile.signal.SignalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field of the service.
 */
public final class TrackingNotificationService_MembersInjector implements MembersInjector<TrackingNotificationService> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<SignalRepository> signalRepositoryProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public TrackingNotificationService_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<SignalRepository> signalRepositoryProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.signalRepositoryProvider = signalRepositoryProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TrackingNotificationService> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<SignalRepository> signalRepositoryProvider,
      Provider<LocationService> locationServiceProvider, Provider<Preferences> preferencesProvider) {
    return new TrackingNotificationService_MembersInjector(notificationServiceProvider, signalRepositoryProvider, locationServiceProvider, preferencesProvider);
  }

  /**
   * Each call asks every provider afresh, so a new instance may be injected each time, depending
   * on the provider's scope.
   */
  @Override
  public void injectMembers(TrackingNotificationService instance) {
    injectNotificationService(instance, notificationServiceProvider.get());
    injectSignalRepository(instance, signalRepositoryProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Direct field assignment; no null check is made on the value.
   */
  public static void injectNotificationService(TrackingNotificationService instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectSignalRepository(TrackingNotificationService instance,
      SignalRepository signalRepository) {
    instance.signalRepository = signalRepository;
  }

  public static void injectLocationService(TrackingNotificationService instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }

  public static void injectPreferences(TrackingNotificationService instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }
}
