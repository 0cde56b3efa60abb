/*
 * Supplies TracingInterceptor to Dagger. get() resolves Preferences from its provider and passes
 * it to newInstance, which calls the constructor. Each get() creates a new interceptor; the
 * class's Singleton scope is applied by the wrapping component, not here.
 */
package br.com.talreto.executionmobile.api;

import br.com.talreto.executionmobile.preference.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracingInterceptor_Factory implements Factory<TracingInterceptor> {
  private final Provider<Preferences> preferencesProvider;

  public TracingInterceptor_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TracingInterceptor get() {
    return newInstance(preferencesProvider.get());
  }

  public static TracingInterceptor_Factory create(Provider<Preferences> preferencesProvider) {
    return new TracingInterceptor_Factory(preferencesProvider);
  }

  public static TracingInterceptor newInstance(Preferences preferences) {
    return new TracingInterceptor(preferences);
  }
}
