/*
 * Holds the parameter names read from Firebase Remote Config. The string values are the lookup
 * keys, so renaming a constant is harmless, but changing a value makes the app read a different
 * parameter. Each unit is carried in the name: millis, minutes or hours.
 */
package br.com.talreto.executionmobile.remoteconfig;

public class RemoteConfigKeys {

    public static final String LATEST_VERSION_CODE = "latest_version_code";
    public static final String LATEST_VERSION_DOWNLOAD_LINK = "latest_version_download_link";
    public static final String PRIVACY_POLICY_URL = "privacy_policy_url";
    public static final String GOOGLE_MAPS_DIRECTIONS_ENABLED = "google_maps_directions_enabled";
    public static final String GOOGLE_MAPS_MAX_STOPS = "google_maps_max_stops";
    public static final String ENABLE_REVERSE_GEOCODING = "enable_reverse_geocoding";
    public static final String ATTACHMENT_COMPRESSION_ENABLED = "attachment_compression_enabled";
    public static final String ATTACHMENT_COMPRESSION_QUALITY = "attachment_compression_quality";
    public static final String ATTACHMENT_INVALID_CHARACTERS = "attachment_invalid_characters";
    /**
     * Both signal location intervals are in milliseconds, while the worker, sync and log-sender
     * intervals below are in minutes.
     */
    public static final String SIGNAL_LOCATION_REQUEST_INTERVAL_IN_MILLIS = "signal_location_request_interval_in_millis";
    public static final String SIGNAL_LOCATION_REQUEST_FASTEST_INTERVAL_IN_MILLIS = "signal_location_request_fastest_interval_in_millis";
    public static final String SIGNAL_SEND_LIMIT = "signal_send_limit";
    public static final String SIGNAL_SEND_LIMIT_PER_SECOND = "signal_send_limit_per_second";
    /**
     * Age is given in hours, for signals old enough to be removed.
     */
    public static final String SIGNAL_REMOVE_PERIOD_IN_HOURS = "signal_remove_period_in_hours";
    public static final String SIGNAL_MAX_RETRIES = "signal_max_retries";

    public static final String LOCATION_WORKER_INTERVAL_IN_MINUTES = "location_worker_interval_in_minutes";
    public static final String SYNCHRONIZATION_TASK_INTERVAL_IN_MINUTES = "synchronization_task_interval_in_minutes";
    public static final String RELEASE_HTTP_LOG_LEVEL = "release_http_log_level";
    public static final String LOG_SENDER_INTERVAL_IN_MINUTES = "log_sender_interval_in_minutes";

    /**
     * Throwing from the private constructor blocks instantiation even through reflection, so the
     * class serves only as a holder of constants.
     */
    private RemoteConfigKeys() {
        throw new AssertionError("Can't instantiate");
    }
}
