/*
 * Dagger module supplying one app-wide FirebaseRemoteConfig with default settings and in-app
 * defaults loaded from an XML resource.
 */
package br.com.talreto.executionmobile.remoteconfig;

import br.com.talreto.executionmobile.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RemoteConfigModule {

    @Provides
    @Singleton
    public FirebaseRemoteConfig firebaseRemoteConfig() {
        FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Both setters return asynchronously and are not awaited, so the instance may be returned
        // before settings and defaults are applied.
        firebaseRemoteConfig.setConfigSettingsAsync(settings.build());
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        return firebaseRemoteConfig;
    }
}
