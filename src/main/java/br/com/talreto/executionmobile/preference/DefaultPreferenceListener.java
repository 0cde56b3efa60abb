/*
 * Each callback formats its arguments into a single Timber debug message and changes no other
 * state. created logs only the unique id of the new Preferences object, and setForcedLogout logs
 * the flag without storing it.
 */
package br.com.talreto.executionmobile.preference;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implementation that only logs preference changes.
 */
class DefaultPreferenceListener implements PreferenceListener {

    @Inject
    DefaultPreferenceListener() {
    }

    @Override
    public void created(Preferences preferences) {
        Timber.d("created %s", preferences.getUniqueId());
    }

    @Override
    public void userChanged(String oldUser, String newUser) {
        Timber.d("user changed from %s to %s", oldUser, newUser);
    }

    @Override
    public void urlChanged(String oldUrl, String newUrl) {
        Timber.d("url changed from %s to %s", oldUrl, newUrl);
    }

    @Override
    public void deviceIdChanged(String newDeviceId) {
        Timber.d("device changed: %s", newDeviceId);
    }

    @Override
    public void setForcedLogout(boolean forcedLogout) {
        Timber.d("forced logout: %s", forcedLogout);
    }

    @Override
    public void preferenceCleared() {
        Timber.d("preferenceCleared");
    }
}
