/*
 * Injection factory for the Preferences binding. Each get resolves the Context and
 * PreferenceListener providers and passes both, with the module, to the static preferences method,
 * which calls PreferenceModule.preferences and rejects a null result.
 */
package br.com.talreto.executionmobile.preference;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_PreferencesFactory implements Factory<Preferences> {
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceListener> preferenceListenerProvider;

  public PreferenceModule_PreferencesFactory(PreferenceModule module,
      Provider<Context> contextProvider, Provider<PreferenceListener> preferenceListenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceListenerProvider = preferenceListenerProvider;
  }

  @Override
  public Preferences get() {
    // Java evaluates arguments left to right, so the Context is resolved before the listener
    // provider builds or returns its listener.
    return preferences(module, contextProvider.get(), preferenceListenerProvider.get());
  }

  public static PreferenceModule_PreferencesFactory create(PreferenceModule module,
      Provider<Context> contextProvider, Provider<PreferenceListener> preferenceListenerProvider) {
    return new PreferenceModule_PreferencesFactory(module, contextProvider, preferenceListenerProvider);
  }

  public static Preferences preferences(PreferenceModule instance, Context context,
      Object preferenceListener) {
    return Preconditions.checkNotNull(instance.preferences(context, (PreferenceListener) preferenceListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
