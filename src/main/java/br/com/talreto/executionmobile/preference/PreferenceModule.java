/*
 * Binds Preferences and PreferenceListener as singletons; building Preferences passes the listener
 * into its constructor and then calls created on it.
 */
package br.com.talreto.executionmobile.preference;

import android.content.Context;

import dagger.Provides;

import javax.inject.Provider;
import javax.inject.Singleton;

@dagger.Module
public class PreferenceModule {

    @Provides
    @Singleton
    public Preferences preferences(Context context, PreferenceListener preferenceListener) {
        Preferences preferences = new Preferences(context, preferenceListener);
        // created runs after the constructor returns, so the listener always sees a fully built
        // Preferences object.
        preferenceListener.created(preferences);

        return preferences;
    }

    @Provides
    @Singleton
    public PreferenceListener preferenceListener(
            Provider<FirebasePreferenceListener> firebaseListenerProvider,
            Provider<DefaultPreferenceListener> defaultListenerProvider
    ) {
        return firebaseListenerProvider.get();
    }

}
