/*
 * Dagger Factory that builds ModalService through its package-private constructor. get asks the
 * provider for a NotificationService on every call and returns a new ModalService, so nothing is
 * cached here. newInstance allows construction without a provider.
 */
package br.com.talreto.executionmobile.modal;

import br.com.talreto.executionmobile.notifications.NotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModalService_Factory implements Factory<ModalService> {
  private final Provider<NotificationService> notificationServiceProvider;

  public ModalService_Factory(Provider<NotificationService> notificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public ModalService get() {
    return newInstance(notificationServiceProvider.get());
  }

  public static ModalService_Factory create(
      Provider<NotificationService> notificationServiceProvider) {
    return new ModalService_Factory(notificationServiceProvider);
  }

  public static ModalService newInstance(NotificationService notificationService) {
    return new ModalService(notificationService);
  }
}
