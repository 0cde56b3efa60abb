/*
 * Supplies RemoteMessageHandler instances to Dagger, taking a TranslateService and a ModalService
 * from their providers on each request.
 */
package br.com.talreto.executionmobile.exception;

import br.com.talreto.executionmobile.formatter.TranslateService;
import br.com.talreto.executionmobile.modal.ModalService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
             public final class RemoteMessageHandler_Factory implements Factory<RemoteMessageHandler> {
  private final Provider<TranslateService> translateServiceProvider;

  private final Provider<ModalService> modalServiceProvider;

  public RemoteMessageHandler_Factory(Provider<TranslateService> translateServiceProvider,
      Provider<ModalService> modalServiceProvider) {
    this.translateServiceProvider = translateServiceProvider;
    this.modalServiceProvider = modalServiceProvider;
  }

  @Override
  public RemoteMessageHandler get() {
    // A new handler is constructed on every get() call. What the providers return decides whether
    // the services inside are shared.
    return newInstance(translateServiceProvider.get(), modalServiceProvider.get());
  }

  public static RemoteMessageHandler_Factory create(
      Provider<TranslateService> translateServiceProvider,
      Provider<ModalService> modalServiceProvider) {
    // create only stores the providers; nothing is resolved until get() runs.
    return new RemoteMessageHandler_Factory(translateServiceProvider, modalServiceProvider);
  }

  // Direct constructor call for when both services are already available.
  public static RemoteMessageHandler newInstance(TranslateService translateService,
      ModalService modalService) {
    return new RemoteMessageHandler(translateService, modalService);
  }
}
