/*
 * Provides TokenInterceptor to Dagger from a CurrentActivityProvider and Preferences, each held
 * behind its own javax.inject Provider. get() resolves both, in that order, and calls newInstance,
 * which invokes the package-visible constructor. create() just wraps the two providers.
 */
package br.com.talreto.executionmobile.api;

import br.com.talreto.executionmobile.di.CurrentActivityProvider;
import br.com.talreto.executionmobile.preference.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<Preferences> preferencesProvider;

  public TokenInterceptor_Factory(Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<Preferences> preferencesProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TokenInterceptor get() {
    // The Singleton scope on TokenInterceptor is not applied here: each get() builds a new
    // interceptor, so any sharing must come from the component that wraps this factory.
    return newInstance(currentActivityProvider.get(), preferencesProvider.get());
  }

  public static TokenInterceptor_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<Preferences> preferencesProvider) {
    return new TokenInterceptor_Factory(currentActivityProvider, preferencesProvider);
  }

  public static TokenInterceptor newInstance(CurrentActivityProvider currentActivityProvider,
      Preferences preferences) {
    return new TokenInterceptor(currentActivityProvider, preferences);
  }
}
