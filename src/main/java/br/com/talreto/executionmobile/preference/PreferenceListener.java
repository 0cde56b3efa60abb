/*
 * Receives preference lifecycle events: created once a Preferences object is built, change
 * callbacks with old and new values, and preferenceCleared.
 */
package br.com.talreto.executionmobile.preference;

interface PreferenceListener {

    void created(Preferences preferences);

    void userChanged(String oldUser, String newUser);

    void urlChanged(String oldUrl, String newUrl);

    void deviceIdChanged(String newDeviceId);

    void setForcedLogout(boolean forcedLogout);

    void preferenceCleared();

}
