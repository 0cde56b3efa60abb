/*
 * Sets the dialog service field on a SignatureActivity instance. injectMembers asks the provider
 * for a ModalService on each call and writes it straight into the activity's package-private
 * field. The static create and injectModalService allow the same wiring without a caller building
 * the injector by hand.
 */
package br.com.talreto.executionmobile.signature;

import br.com.talreto.executionmobile.modal.ModalService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignatureActivity_MembersInjector implements MembersInjector<SignatureActivity> {
  private final Provider<ModalService> modalServiceProvider;

  public SignatureActivity_MembersInjector(Provider<ModalService> modalServiceProvider) {
    this.modalServiceProvider = modalServiceProvider;
  }

  public static MembersInjector<SignatureActivity> create(
      Provider<ModalService> modalServiceProvider) {
    return new SignatureActivity_MembersInjector(modalServiceProvider);
  }

  @Override
  public void injectMembers(SignatureActivity instance) {
    injectModalService(instance, modalServiceProvider.get());
  }

  public static void injectModalService(SignatureActivity instance, ModalService modalService) {
    instance.modalService = modalService;
  }
}
