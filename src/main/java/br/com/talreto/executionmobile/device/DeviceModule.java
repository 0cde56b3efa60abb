/*
 * Dagger module that contributes DeviceService to the graph, built from the shared Preferences.
 */
package br.com.talreto.executionmobile.device;

import br.com.talreto.executionmobile.preference.Preferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DeviceModule {

    @Provides
    @Singleton
    protected DeviceService deviceService (Preferences preferences) {

        return new DeviceService(preferences);
    }
}
