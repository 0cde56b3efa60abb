/*
 * Fills the two @Inject fields of EventActivity. injectMembers takes one value from each provider
 * on every call, factory first and then message handler. It writes them through the static
 * helpers, which can also be called directly with values already at hand.
 */
package br.com.talreto.executionmobile.event;

import androidx.lifecycle.ViewModelProvider;

import br.com.talreto.executionmobile.exception.RemoteMessageHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventActivity_MembersInjector implements MembersInjector<EventActivity> {
  /**
   * Providers are asked at injection time, not at construction, so the fields get whatever the
   * providers yield then.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteMessageHandler> remoteMessageHandlerProvider;

  public EventActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteMessageHandler> remoteMessageHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteMessageHandlerProvider = remoteMessageHandlerProvider;
  }

  public static MembersInjector<EventActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteMessageHandler> remoteMessageHandlerProvider) {
    return new EventActivity_MembersInjector(viewModelFactoryProvider, remoteMessageHandlerProvider);
  }

  @Override
  public void injectMembers(EventActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRemoteMessageHandler(instance, remoteMessageHandlerProvider.get());
  }

  public static void injectViewModelFactory(EventActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the package-private field directly, which works only because this class sits in the
    // same package as the activity.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRemoteMessageHandler(EventActivity instance,
      RemoteMessageHandler remoteMessageHandler) {
    instance.remoteMessageHandler = remoteMessageHandler;
  }
}
