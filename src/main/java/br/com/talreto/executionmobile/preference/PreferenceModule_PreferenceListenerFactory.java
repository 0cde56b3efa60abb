/*
 * Injection factory for the PreferenceListener binding. It stores the module together with
 * providers for both listener types. On each get it forwards the providers themselves, not
 * instances, to PreferenceModule.preferenceListener, so the module decides which listener is
 * built. The static preferenceListener wraps that call with a null check.
 */
package br.com.talreto.executionmobile.preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_PreferenceListenerFactory implements Factory<PreferenceListener> {
  private final PreferenceModule module;

  private final Provider<FirebasePreferenceListener> firebasePreferenceListenerProvider;

  private final Provider<DefaultPreferenceListener> defaultPreferenceListenerProvider;

  public PreferenceModule_PreferenceListenerFactory(PreferenceModule module,
      Provider<FirebasePreferenceListener> firebasePreferenceListenerProvider,
      Provider<DefaultPreferenceListener> defaultPreferenceListenerProvider) {
    this.module = module;
    this.firebasePreferenceListenerProvider = firebasePreferenceListenerProvider;
    this.defaultPreferenceListenerProvider = defaultPreferenceListenerProvider;
  }

  @Override
  public PreferenceListener get() {
    // Passing Provider objects defers construction, so a listener is built only when the module
    // calls get on one of them.
    return preferenceListener(module, firebasePreferenceListenerProvider, defaultPreferenceListenerProvider);
  }

  public static PreferenceModule_PreferenceListenerFactory create(PreferenceModule module,
      Provider<FirebasePreferenceListener> firebasePreferenceListenerProvider,
      Provider<DefaultPreferenceListener> defaultPreferenceListenerProvider) {
    return new PreferenceModule_PreferenceListenerFactory(module, firebasePreferenceListenerProvider, defaultPreferenceListenerProvider);
  }

  public static PreferenceListener preferenceListener(PreferenceModule instance,
      Provider<FirebasePreferenceListener> firebasePreferenceListenerProvider,
      Provider<DefaultPreferenceListener> defaultPreferenceListenerProvider) {
    // A null listener from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.preferenceListener(firebasePreferenceListenerProvider, defaultPreferenceListenerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
