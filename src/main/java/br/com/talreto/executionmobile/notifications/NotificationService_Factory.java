package br.com.talreto.executionmobile.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationService; the singleton scoping is applied by the component, so
 * each direct get() builds a new service.
 */
public final class NotificationService_Factory implements Factory<NotificationService> {
  private final Provider<Context> contextProvider;

  public NotificationService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationService get() {
    // The context is fetched on every call. Which kind of Context arrives is decided by the
    // binding that supplies the provider.
    return newInstance(contextProvider.get());
  }

  public static NotificationService_Factory create(Provider<Context> contextProvider) {
    return new NotificationService_Factory(contextProvider);
  }

  public static NotificationService newInstance(Context context) {
    return new NotificationService(context);
  }
}
