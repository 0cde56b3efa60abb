/*
 * Fills the three injected fields of MonitorableListActivity: the view model factory, the remote
 * message handler and the modal service. injectMembers asks each provider for a value, in that
 * order, and hands it to a static setter that writes straight into the activity's field.
 */
package br.com.talreto.executionmobile.monitorablelist;

import androidx.lifecycle.ViewModelProvider;

import br.com.talreto.executionmobile.exception.RemoteMessageHandler;
import br.com.talreto.executionmobile.modal.ModalService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the activity's injectable fields directly, so those fields cannot be private.
 */
public final class MonitorableListActivity_MembersInjector implements MembersInjector<MonitorableListActivity> {
  /**
   * Providers are stored instead of instances, so get() runs on every injection and the provider's
   * scoping decides whether the same object comes back.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteMessageHandler> remoteMessageHandlerProvider;

  private final Provider<ModalService> modalServiceProvider;

  public MonitorableListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteMessageHandler> remoteMessageHandlerProvider,
      Provider<ModalService> modalServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteMessageHandlerProvider = remoteMessageHandlerProvider;
    this.modalServiceProvider = modalServiceProvider;
  }

  public static MembersInjector<MonitorableListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteMessageHandler> remoteMessageHandlerProvider,
      Provider<ModalService> modalServiceProvider) {
    return new MonitorableListActivity_MembersInjector(viewModelFactoryProvider, remoteMessageHandlerProvider, modalServiceProvider);
  }

  /**
   * Until this runs, the three fields are still null, so the activity must be injected before it
   * reads any of them.
   */
  @Override
  public void injectMembers(MonitorableListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRemoteMessageHandler(instance, remoteMessageHandlerProvider.get());
    injectModalService(instance, modalServiceProvider.get());
  }

  /**
   * The static setters take a value directly, with no provider, so a single field can be assigned
   * on its own; each one is a plain field write.
   */
  public static void injectViewModelFactory(MonitorableListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRemoteMessageHandler(MonitorableListActivity instance,
      RemoteMessageHandler remoteMessageHandler) {
    instance.remoteMessageHandler = remoteMessageHandler;
  }

  public static void injectModalService(MonitorableListActivity instance,
      ModalService modalService) {
    instance.modalService = modalService;
  }
}
