/*
 * Fills SplashScreen's injected LoginService and Preferences fields from providers. injectMembers
 * fetches one instance from each provider per call, login service first and then preferences, and
 * the static setters let a caller assign either field directly.
 */
package br.com.talreto.executionmobile;

import br.com.talreto.executionmobile.login.LoginService;
import br.com.talreto.executionmobile.preference.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreen_MembersInjector implements MembersInjector<SplashScreen> {
  private final Provider<LoginService> loginServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public SplashScreen_MembersInjector(Provider<LoginService> loginServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SplashScreen> create(Provider<LoginService> loginServiceProvider,
      Provider<Preferences> preferencesProvider) {
    return new SplashScreen_MembersInjector(loginServiceProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(SplashScreen instance) {
    // Both fields must be set before SplashScreen.onCreate, which reads preferences and calls
    // loginService straight away.
    injectLoginService(instance, loginServiceProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectLoginService(SplashScreen instance, LoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectPreferences(SplashScreen instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
