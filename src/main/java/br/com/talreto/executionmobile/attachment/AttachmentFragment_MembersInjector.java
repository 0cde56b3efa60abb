/*
 * Fills the two injectable fields of an AttachmentFragment from Dagger providers. A caller builds
 * this with create or the constructor, then calls injectMembers once per fragment instance. Each
 * call asks both providers for a value and assigns the view model factory first, then the remote
 * message handler. The static inject methods let other code set one field directly without holding
 * any provider.
 */
package br.com.talreto.executionmobile.attachment;

import androidx.lifecycle.ViewModelProvider;

import br.com.talreto.executionmobile.exception.RemoteMessageHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentFragment_MembersInjector implements MembersInjector<AttachmentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteMessageHandler> remoteMessageHandlerProvider;

  public AttachmentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteMessageHandler> remoteMessageHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteMessageHandlerProvider = remoteMessageHandlerProvider;
  }

  public static MembersInjector<AttachmentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteMessageHandler> remoteMessageHandlerProvider) {
    return new AttachmentFragment_MembersInjector(viewModelFactoryProvider, remoteMessageHandlerProvider);
  }

  @Override
  public void injectMembers(AttachmentFragment instance) {
    // get() runs on every injection, so whether two fragments share the same factory depends on
    // the provider's scope, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRemoteMessageHandler(instance, remoteMessageHandlerProvider.get());
  }

  public static void injectViewModelFactory(AttachmentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRemoteMessageHandler(AttachmentFragment instance,
      RemoteMessageHandler remoteMessageHandler) {
    instance.remoteMessageHandler = remoteMessageHandler;
  }
}
