/*
 * Dagger members injector that fills the five @Inject fields of CommentActivity from providers.
 * create builds it from one provider per field. injectMembers asks each provider once, in the
 * order factory, preferences, attachment service, message handler and modal service, and assigns
 * the results through the static inject methods. Those methods write the package-private fields
 * directly, which only works because the injector sits in the activity's package.
 */
package br.com.talreto.executionmobile.comment;

import androidx.lifecycle.ViewModelProvider;

import br.com.talreto.executionmobile.exception.RemoteMessageHandler;
import br.com.talreto.executionmobile.modal.ModalService;
import br.com.talreto.executionmobile.occurrence.attachment.AttachmentService;
import br.com.talreto.executionmobile.preference.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  /**
   * Providers are stored here without being called, so each instance is obtained when
   * injectMembers runs rather than when the injector is built.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<RemoteMessageHandler> remoteMessageHandlerProvider;

  private final Provider<ModalService> modalServiceProvider;

  public CommentActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<RemoteMessageHandler> remoteMessageHandlerProvider,
      Provider<ModalService> modalServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.remoteMessageHandlerProvider = remoteMessageHandlerProvider;
    this.modalServiceProvider = modalServiceProvider;
  }

  public static MembersInjector<CommentActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<RemoteMessageHandler> remoteMessageHandlerProvider,
      Provider<ModalService> modalServiceProvider) {
    return new CommentActivity_MembersInjector(viewModelFactoryProvider, preferencesProvider, attachmentServiceProvider, remoteMessageHandlerProvider, modalServiceProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    // Each injection calls get anew, so for an unscoped binding every injected activity gets a
    // fresh instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAttachmentService(instance, attachmentServiceProvider.get());
    injectRemoteMessageHandler(instance, remoteMessageHandlerProvider.get());
    injectModalService(instance, modalServiceProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance; the value is assigned as
   * given.
   */
  public static void injectViewModelFactory(CommentActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(CommentActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAttachmentService(CommentActivity instance,
      AttachmentService attachmentService) {
    instance.attachmentService = attachmentService;
  }

  public static void injectRemoteMessageHandler(CommentActivity instance,
      RemoteMessageHandler remoteMessageHandler) {
    instance.remoteMessageHandler = remoteMessageHandler;
  }

  public static void injectModalService(CommentActivity instance, ModalService modalService) {
    instance.modalService = modalService;
  }
}
