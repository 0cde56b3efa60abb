/*
 * Assigns LoginActivity's loginService and modalService fields from two providers. injectMembers
 * pulls one value from each provider, login service first, and assigns it directly through the
 * static helpers. The fields are package-private, so this class must stay in the same package. A
 * fresh provider value is requested on every injection.
 */
package br.com.talreto.executionmobile.login;

import br.com.talreto.executionmobile.modal.ModalService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginService> loginServiceProvider;

  private final Provider<ModalService> modalServiceProvider;

  public LoginActivity_MembersInjector(Provider<LoginService> loginServiceProvider,
      Provider<ModalService> modalServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.modalServiceProvider = modalServiceProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginService> loginServiceProvider,
      Provider<ModalService> modalServiceProvider) {
    return new LoginActivity_MembersInjector(loginServiceProvider, modalServiceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectModalService(instance, modalServiceProvider.get());
  }

  public static void injectLoginService(LoginActivity instance, LoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectModalService(LoginActivity instance, ModalService modalService) {
    instance.modalService = modalService;
  }
}
