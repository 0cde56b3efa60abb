/*
 * Gives access to a device identifier read from Preferences and a constant provider identifier.
 */
package br.com.talreto.executionmobile.device;

import br.com.talreto.executionmobile.preference.Preferences;

public class DeviceService {

    private final Preferences preferences;

    DeviceService(Preferences preferences) {

        this.preferences = preferences;
    }

    public String getDeviceId(){

        return preferences.getDeviceId();
    }

    public String getProviderId () {

        // Fixed value that does not depend on stored preferences.
        return "mobile";
    }
}
