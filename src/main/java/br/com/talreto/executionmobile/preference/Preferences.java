/*
 * Persists session and sync state in one private SharedPreferences file: auth and FCM tokens,
 * current user and server URL, device id, last-download timestamps, the location-updates flag, a
 * per-install unique id and a forced-logout flag. Every setter takes a fresh editor and commits
 * synchronously. After committing, the user, URL, device-id and forced-logout setters and the
 * clear method notify the PreferenceListener. User and URL writes are skipped when the value is
 * unchanged, and otherwise save the previous value under an "old" key in the same commit.
 */
package br.com.talreto.executionmobile.preference;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.talreto.executionmobile.api.UuidUtils;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import org.joda.time.DateTime;

public class Preferences {

    /**
     * Name of the SharedPreferences file itself; every other constant is a key inside that file.
     */
    private static final String PREFERENCE_KEY_NAME =
            "br.com.talreto.executionmobile.PREFERENCE";

    private static final String PREFERENCE_KEY_USER =
            "br.com.talreto.executionmobile.occurrence.COMMENTS";

    private static final String PREFERENCE_KEY_OLD_USER =
            "br.com.talreto.executionmobile.occurrence.OLD_USER";

    private static final String PREFERENCE_KEY_URL =
            "br.com.talreto.executionmobile.occurrence.URL";

    private static final String PREFERENCE_KEY_OLD_URL =
            "br.com.talreto.executionmobile.occurrence.OLD_URL";

    private static final String PREFERENCE_KEY_DEVICE_ID =
            "br.com.talreto.executionmobile.DEVICEID";

    private static final String PREFERENCE_KEY_TOKEN =
            "br.com.talreto.executionmobile.TOKEN";

    private static final String PREFERENCE_KEY_FCM =
            "br.com.talreto.executionmobile.FCM";

    private static final String PREFERENCE_KEY_LAST_DOWNLOAD_OCCURRENCE =
            "br.com.talreto.executionmobile.PREFERENCE_KEY_LAST_DOWNLOAD_OCCURRENCE";

    private static final String PREFERENCE_KEY_LAST_DOWNLOAD_TRANSITION_COMMENT =
            "br.com.talreto.executionmobile.PREFERENCE_KEY_LAST_DOWNLOAD_TRANSITION_COMMENT";

    private static final String PREFERENCE_KEY_REQUESTING_LOCATION_UPDATES =
            "br.com.talreto.executionmobile.PREFERENCE_KEY_REQUESTING_LOCATION_UPDATES";

    private static final String PREFERENCE_KEY_UNIQUE_ID =
            "br.com.talreto.executionmobile.PREFERENCE_KEY_UNIQUE_ID";

    private static final String PREFERENCE_KEY_FORCED_LOGOUT =
            "br.com.talreto.executionmobile.PREFERENCE_KEY_FORCED_LOGOUT";

    /**
     * Used on every read and write to look the preferences file up again, so no SharedPreferences
     * instance is held here.
     */
    private final Context context;

    /**
     * Receives change callbacks, always after the matching commit has been written.
     */
    private final PreferenceListener preferenceListener;

    Preferences(Context context, PreferenceListener preferenceListener) {
        this.context = context;
        this.preferenceListener = preferenceListener;
    }

    public String getToken() {
        // Yields "" both when no token was ever stored and after clearPreferencesData has removed
        // it.
        return getSharedPreferences().getString(PREFERENCE_KEY_TOKEN, "");
    }

    public void setToken(String token) {
        getEditor().putString(PREFERENCE_KEY_TOKEN, token).commit();
    }

    public void setFCMToken(String token) {
        getEditor().putString(PREFERENCE_KEY_FCM, token).commit();
    }

    public String getUser() {
        return getSharedPreferences().getString(PREFERENCE_KEY_USER, "");
    }

    public String getOldUser() {
        return getSharedPreferences().getString(PREFERENCE_KEY_OLD_USER, "");
    }

    public void setUser(String user) {
        String previousUser = getUser();
        // firstNonNull treats null as "", so setUser(null) while nothing is stored returns here
        // with no write and no callback; setUser("ana") over stored "ana" also returns.
        if (previousUser.equals(MoreObjects.firstNonNull(user, ""))) {
            return;
        }
        // Current and old user are written in one commit, so a reader never sees the new user
        // paired with a stale old value.
        getEditor()
                .putString(PREFERENCE_KEY_USER, user)
                .putString(PREFERENCE_KEY_OLD_USER, previousUser)
                .commit();
        // The listener gets the raw argument, so it may receive null as the new user when the
        // stored value was non-empty.
        preferenceListener.userChanged(previousUser, user);
    }

    public String getUrl() {
        return getSharedPreferences().getString(PREFERENCE_KEY_URL, "");
    }

    public String getOldUrl() {
        return getSharedPreferences().getString(PREFERENCE_KEY_OLD_URL, "");
    }

    public void setUrl(String url) {
        String previousUrl = getUrl();
        // Same no-change rule as setUser: null counts as "", and an equal URL causes no write and
        // no urlChanged callback.
        if (previousUrl.equals(MoreObjects.firstNonNull(url, ""))) {
            return;
        }
        getEditor()
                .putString(PREFERENCE_KEY_URL, url)
                .putString(PREFERENCE_KEY_OLD_URL, previousUrl)
                .commit();
        preferenceListener.urlChanged(previousUrl, url);
    }

    public void setDeviceId(String deviceId) {
        getEditor().putString(PREFERENCE_KEY_DEVICE_ID, deviceId).commit();
        // Unlike user and URL, this fires deviceIdChanged on every call, even when the same id is
        // set again.
        preferenceListener.deviceIdChanged(deviceId);
    }

    public String getDeviceId() {
        return getSharedPreferences().getString(PREFERENCE_KEY_DEVICE_ID, "");
    }

    public DateTime getLastDownloadOccurrenceTimestamp() {
        // A default of 0 means a never-recorded download reads as the epoch instant, so every item
        // is newer than it.
        long epochMilli = getSharedPreferences().getLong(PREFERENCE_KEY_LAST_DOWNLOAD_OCCURRENCE, 0);
        return new DateTime(epochMilli);
    }

    public void setLastDownloadOccurrenceTimestamp(DateTime lastDownload) {
        // Only epoch millis are stored, so the DateTime's zone is lost; the getter rebuilds it in
        // the default zone.
        getEditor().putLong(PREFERENCE_KEY_LAST_DOWNLOAD_OCCURRENCE, lastDownload.getMillis()).commit();
    }

    public DateTime getLastDownloadTransitionCommentTimestamp() {
        long epochMilli = getSharedPreferences().getLong(PREFERENCE_KEY_LAST_DOWNLOAD_TRANSITION_COMMENT, 0);
        return new DateTime(epochMilli);
    }

    public void setLastDownloadTransitionCommentTimestamp(DateTime lastDownload) {
        getEditor().putLong(PREFERENCE_KEY_LAST_DOWNLOAD_TRANSITION_COMMENT, lastDownload.getMillis()).commit();
    }

    public void setRequestingLocationUpdates(boolean requestingLocationUpdates) {
        getEditor().putBoolean(PREFERENCE_KEY_REQUESTING_LOCATION_UPDATES, requestingLocationUpdates).commit();
    }

    public boolean isRequestingLocationUpdates() {
        return getSharedPreferences().getBoolean(PREFERENCE_KEY_REQUESTING_LOCATION_UPDATES, false);
    }

    /**
     * Synchronized so two threads on this instance cannot both see an empty value and each store a
     * different id. The key is not removed by clearPreferencesData, so the id survives logout.
     */
    public synchronized String getUniqueId() {
        String uniqueId = getSharedPreferences().getString(PREFERENCE_KEY_UNIQUE_ID, "");
        // A missing or empty stored value both trigger generation of a new id.
        if (!Strings.isNullOrEmpty(uniqueId)) return uniqueId;

        String uuid = UuidUtils.generate();
        getEditor().putString(PREFERENCE_KEY_UNIQUE_ID, uuid).commit();
        return uuid;
    }

    public void setForcedLogout(boolean forcedLogout) {
        getEditor().putBoolean(PREFERENCE_KEY_FORCED_LOGOUT, forcedLogout).commit();
        // The listener is told on every call, whether the flag changed or not.
        preferenceListener.setForcedLogout(forcedLogout);
    }

    /**
     * Removes only these five keys; URL, old URL, old user, device id, unique id, FCM token and
     * forced logout are kept. Because the user is removed here, a later setUser("bob") reads "" as
     * previous and overwrites the old-user key with "".
     */
    public void clearPreferencesData() {
        getEditor()
                .remove(PREFERENCE_KEY_TOKEN)
                .remove(PREFERENCE_KEY_USER)
                .remove(PREFERENCE_KEY_LAST_DOWNLOAD_OCCURRENCE)
                .remove(PREFERENCE_KEY_LAST_DOWNLOAD_TRANSITION_COMMENT)
                .remove(PREFERENCE_KEY_REQUESTING_LOCATION_UPDATES)
                .commit();
        preferenceListener.preferenceCleared();
    }

    private SharedPreferences getSharedPreferences() {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(PREFERENCE_KEY_NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor() {
        // A new editor per call means each setter's changes go out in their own commit.
        return getSharedPreferences().edit();
    }
}
