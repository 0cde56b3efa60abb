/*
 * Mirrors preference state into Firebase Crashlytics and Analytics and logs each step with Timber.
 * created replays the current user, server URL, device id and unique id through the same handlers
 * used for later changes, then records the build type, so both services start in step with the
 * stored preferences. userChanged derives the authenticated flag from the new user and clears
 * forced logout on login; preferenceCleared reuses it with nulls to mark the session as signed
 * out.
 */
package br.com.talreto.executionmobile.preference;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;
import br.com.talreto.executionmobile.crashlytics.analytics.FirebaseCrashlyticsService;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import javax.inject.Inject;

import timber.log.Timber;

class FirebasePreferenceListener implements PreferenceListener {

    private final FirebaseAnalyticsService firebaseAnalytics;
    private final FirebaseCrashlyticsService crashlytics;

    @Inject
    FirebasePreferenceListener(FirebaseAnalyticsService firebaseAnalytics,
                               FirebaseCrashlyticsService crashlytics) {
        this.firebaseAnalytics = firebaseAnalytics;
        this.crashlytics = crashlytics;
    }

    @Override
    public void created(Preferences preferences) {
        Timber.d("Preferences loaded");

        userChanged(preferences.getOldUser(), preferences.getUser());
        urlChanged(preferences.getOldUrl(), preferences.getUrl());
        deviceIdChanged(preferences.getDeviceId());
        setUniqueId(preferences.getUniqueId());

        updateBuildType();
    }

    private void updateBuildType() {
        firebaseAnalytics.updateBuildType();
        crashlytics.updateBuildConfig();
    }

    @Override
    public void userChanged(String oldUser, String newUser) {
        // A null new user is sent as an empty string, while the old user is passed through
        // unchanged, null included.
        crashlytics.setUserIdentifier(oldUser, MoreObjects.firstNonNull(newUser, ""));

        // Null and empty both count as signed out; for example, newUser "" gives authenticated
        // false.
        boolean authenticated = !Strings.isNullOrEmpty(newUser);
        crashlytics.setAuthenticated(authenticated);

        // Logging in clears any earlier forced-logout mark in Crashlytics; signing out leaves that
        // mark as it was.
        if (authenticated) {
            setForcedLogout(false);
        }

        Timber.d("user changed from %s to %s", oldUser, newUser);
        Timber.d("authenticated? %s", authenticated);
    }

    @Override
    public void urlChanged(String oldUrl, String newUrl) {
        crashlytics.setServerUrl(oldUrl, newUrl);
        firebaseAnalytics.setServerUrl(newUrl);
        Timber.d("url changed from %s to %s", oldUrl, newUrl);
    }

    @Override
    public void deviceIdChanged(String newDeviceId) {
        crashlytics.setDeviceId(newDeviceId);
        Timber.d("device changed: %s", newDeviceId);
    }

    @Override
    public void setForcedLogout(boolean forcedLogout) {
        crashlytics.setForcedLogout(forcedLogout);
        Timber.d("forced logout: %s", forcedLogout);
    }

    private void setUniqueId(String uniqueId) {
        crashlytics.setUniqueId(uniqueId);
        Timber.d("unique id: %s", uniqueId);
    }

    @Override
    public void preferenceCleared() {
        Timber.d("Preferences cleared");

        userChanged(null, null);
    }
}
