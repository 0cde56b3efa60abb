/*
 * Sends user properties and named events to Firebase Analytics, writing each one to the Timber
 * debug log first. Public methods build a property value or a Bundle and funnel into two private
 * helpers, setUserProperty and logEvent, which are the only code touching the Firebase handle and
 * which skip the Firebase call when the Optional is absent. Worker notifications record the
 * worker's class name, plus the result for the end event.
 */
package br.com.talreto.executionmobile.analytics;

import android.net.Uri;
import android.os.Bundle;

import androidx.work.ListenableWorker;

import com.google.common.base.Optional;
import com.google.firebase.analytics.FirebaseAnalytics;

import timber.log.Timber;

public class FirebaseAnalyticsService {
    private static final String LOGIN_EVENT = "login";
    private static final String LOGOUT_EVENT = "logout";

    private static final String SERVER_URL_PROPERTY = "SERVER_URL";
    private static final String SERVER_HOST_PROPERTY = "SERVER_HOST";
    private static final String SERVER_APP_CONTEXT_PROPERTY = "SERVER_APP_CONTEXT";
    private static final String BUILD_TYPE_PROPERTY = "BUILD_TYPE";
    private static final String IS_DEBUG_PROPERTY = "IS_DEBUG";

    private static final String WORKER_START_EVENT = "WORKER_START";
    private static final String WORKER_END_EVENT = "WORKER_END";
    private static final String WORKER_STOP_EVENT = "WORKER_STOP";
    private static final String GOOGLE_MAPS_REVERSE_GEOCODING_EVENT = "GOOGLE_MAPS_REVERSE_GEOCODING";
    private static final String GOOGLE_MAPS_DIRECTIONS_API_EVENT = "GOOGLE_MAPS_DIRECTIONS_API";
    private static final String GOOGLE_MAPS_DYNAMIC_MAP_EVENT = "GOOGLE_MAPS_DYNAMIC_MAP";

    private static final String WORKER_EVENT_CLASS = "WORKER_EVENT_CLASS";
    private static final String WORKER_EVENT_RESULT_CLASS = "WORKER_EVENT_RESULT_CLASS";


    /**
     * May be absent; the two private helpers check it on every call, so public methods never need
     * to.
     */
    private final Optional<FirebaseAnalytics> firebaseAnalytics;

    FirebaseAnalyticsService(@AnalyticsModule.FirebaseAnalyticsQualifier Optional<FirebaseAnalytics> firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public void setServerUrl(String serverUrl) {
        setUserProperty(SERVER_URL_PROPERTY, serverUrl);

        // The full URL is stored first and its host separately, so the host stays complete even
        // when the URL exceeds the 35-character cut applied in setUserProperty.
        final Uri uri = Uri.parse(serverUrl);
        final String serverHost = uri == null ? null : uri.getHost();
        // A string with no scheme or authority, such as a bare word, parses with a null host and
        // is recorded as the literal text "<null>".
        setUserProperty(SERVER_HOST_PROPERTY, serverHost == null ? "<null>" : serverHost);
    }

    public void setServerApplicationContext(String serverApplicationContext) {
        setUserProperty(SERVER_APP_CONTEXT_PROPERTY, serverApplicationContext);
    }


    public void updateBuildType() {
        Timber.d("updateBuildType");
        // Both values are fixed: this always reports release and false and reads no build
        // configuration.
        setUserProperty(BUILD_TYPE_PROPERTY, "release");
        setUserProperty(IS_DEBUG_PROPERTY, String.valueOf(false));
    }


    private void setUserProperty(String property, String value) {
        Timber.d("setUserProperty(%s, %s)", property, value);

        if (firebaseAnalytics.isPresent()) {
            // Values longer than 35 characters keep only their first 35; a 50-character URL keeps
            // characters 0 to 34. Null passes through unchanged.
            this.firebaseAnalytics.get().setUserProperty(property,
                    value == null || value.length() <= 35 ? value : value.substring(0, 35));
        }
    }

    public void notifyWorkerStartEvent(Class<? extends ListenableWorker> worker) {
        final Bundle bundle = new Bundle();
        bundle.putString(WORKER_EVENT_CLASS, worker.getName());

        logEvent(WORKER_START_EVENT, bundle);
    }

    public void notifyWorkerEndEvent(Class<? extends ListenableWorker> worker, ListenableWorker.Result result) {
        final Bundle bundle = new Bundle();
        bundle.putString(WORKER_EVENT_CLASS, worker.getName());
        // The result is recorded as its toString() text, so the wording depends on WorkManager's
        // Result class.
        bundle.putString(WORKER_EVENT_RESULT_CLASS, result.toString());

        logEvent(WORKER_END_EVENT, bundle);
    }

    public void notifyWorkerStopEvent(Class<? extends ListenableWorker> worker) {
        final Bundle bundle = new Bundle();
        bundle.putString(WORKER_EVENT_CLASS, worker.getName());

        logEvent(WORKER_STOP_EVENT, bundle);
    }

    /**
     * Map, login and logout events carry an empty Bundle; only the event name tells them apart.
     */
    public void notifyGoogleMapsReverseGeocodingEvent() {
        final Bundle bundle = new Bundle();
        logEvent(GOOGLE_MAPS_REVERSE_GEOCODING_EVENT, bundle);
    }

    public void notifyGoogleMapsDirectionsEvent() {
        final Bundle bundle = new Bundle();
        logEvent(GOOGLE_MAPS_DIRECTIONS_API_EVENT, bundle);
    }

    public void notifyGoogleMapsDynamicMapEvent() {
        final Bundle bundle = new Bundle();
        logEvent(GOOGLE_MAPS_DYNAMIC_MAP_EVENT, bundle);
    }

    public void notifyLoginEvent() {
        final Bundle bundle = new Bundle();
        logEvent(LOGIN_EVENT, bundle);
    }

    public void notifyLogoutEvent() {
        final Bundle bundle = new Bundle();
        logEvent(LOGOUT_EVENT, bundle);
    }

    private void logEvent(String eventName, Bundle bundle) {
        Timber.d("logEvent(%s, %s)", eventName, bundle);

        // When the handle is absent, the event reaches only the debug log.
        if (firebaseAnalytics.isPresent()) {
            this.firebaseAnalytics.get().logEvent(eventName, bundle);
        }
    }
}
