/*
 * Supplies URLInterceptor to Dagger. get() resolves Preferences from its provider on every call
 * and passes it to newInstance, which builds a new URLInterceptor. create() wraps the provider in
 * a new factory.
 */
package br.com.talreto.executionmobile.api;

import br.com.talreto.executionmobile.preference.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class URLInterceptor_Factory implements Factory<URLInterceptor> {
  private final Provider<Preferences> preferencesProvider;

  public URLInterceptor_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public URLInterceptor get() {
    return newInstance(preferencesProvider.get());
  }

  public static URLInterceptor_Factory create(Provider<Preferences> preferencesProvider) {
    return new URLInterceptor_Factory(preferencesProvider);
  }

  public static URLInterceptor newInstance(Preferences preferences) {
    return new URLInterceptor(preferences);
  }
}
