package br.com.talreto.executionmobile.location;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.modal.ModalService;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.executionmobile.remoteconfig.RemoteConfigKeys;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Starts and stops the tracking of the device: fused location updates are delivered to
 * TrackingNotificationService, which stores each location as a signal, and a periodic worker asks
 * for the updates again while tracking is on.
 */
@Singleton
public class LocationService {

    /**
     * MainActivity reads the result of the location settings resolution under this code.
     */
    public static final int REQUEST_CHECK_SETTINGS = 1;
    /**
     * The permission result reaches the activity's onRequestPermissionsResult under this code.
     */
    static final int REQUEST_LOCATION_PERMISSION = 2;

    /**
     * Used while Remote Config has no value (getLong returns 0).
     */
    static final long DEFAULT_INTERVAL_IN_MILLIS = 60_000;
    /**
     * Defaults to half of the regular default interval.
     */
    static final long DEFAULT_FASTEST_INTERVAL_IN_MILLIS = 30_000;

    /**
     * Both permissions are asked for together. Either one counts as granted in
     * hasLocationPermission.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private final Context context;
    private final FirebaseRemoteConfig firebaseRemoteConfig;
    private final ModalService modalService;
    private final Preferences preferences;
    private final LocationWorkerScheduler locationWorkerScheduler;

    @Inject
    LocationService(Context context,
                    FirebaseRemoteConfig firebaseRemoteConfig,
                    ModalService modalService,
                    Preferences preferences,
                    LocationWorkerScheduler locationWorkerScheduler) {
        this.context = context;
        this.firebaseRemoteConfig = firebaseRemoteConfig;
        this.modalService = modalService;
        this.preferences = preferences;
        this.locationWorkerScheduler = locationWorkerScheduler;
    }

    /**
     * Without the location permission it is asked for, and tracking starts on a later call once it
     * is granted. The activity is also asked to switch the location settings on when they do not
     * meet the request.
     */
    public void startTracking(Activity activity) {
        if (!hasLocationPermission(activity)) {
            // True after the user has denied once without blocking further requests, so the
            // warning explains the need before asking again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                modalService.modalFactoryWith(activity)
                        .warning(activity.getString(R.string.location_settings_resolution_denied),
                                () -> ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, REQUEST_LOCATION_PERMISSION))
                        .show();
            } else {
                ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, REQUEST_LOCATION_PERMISSION);
            }
            return;
        }

        // The settings check does not hold back the request below. Both start in the same call,
        // and a resolution, if needed, runs afterwards.
        checkLocationSettings(activity);
        requestLocationUpdates();
        // The return value of requestLocationUpdates is ignored, because the permission was
        // checked just above.
        locationWorkerScheduler.schedule();
    }

    /**
     * Stops the updates, the worker and the tracking service, and records that tracking is off.
     */
    public void stopTracking() {
        Timber.d("Stopping location tracking");
        // The flag is cleared first, so it already reads false if a later step throws.
        preferences.setRequestingLocationUpdates(false);
        // Updates are removed by an equal PendingIntent, which is why createTrackingIntent builds
        // the same one each time.
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(createTrackingIntent(context));
        locationWorkerScheduler.cancel();
        context.stopService(new Intent(context, TrackingNotificationService.class));
    }

    /**
     * Null when the location permission is not granted.
     */
    @Nullable
    public Task<Location> getLastLocation(Context context) {
        if (!hasLocationPermission(context)) {
            Timber.w("Location permission not granted");
            // Callers must handle null.
            return null;
        }
        return LocationServices.getFusedLocationProviderClient(context).getLastLocation();
    }

    /**
     * High accuracy updates at the intervals set in Remote Config, in milliseconds.
     */
    public LocationRequest createLocationRequest() {
        // With no Remote Config values, updates come every 60 s, and at most every 30 s.
        return LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(getMillis(RemoteConfigKeys.SIGNAL_LOCATION_REQUEST_INTERVAL_IN_MILLIS, DEFAULT_INTERVAL_IN_MILLIS))
                .setFastestInterval(getMillis(RemoteConfigKeys.SIGNAL_LOCATION_REQUEST_FASTEST_INTERVAL_IN_MILLIS, DEFAULT_FASTEST_INTERVAL_IN_MILLIS));
    }

    /**
     * The intent that delivers location results to TrackingNotificationService; the same intent is
     * built for requesting and for removing updates. Mutable, because the location result is added
     * to it.
     */
    public PendingIntent createTrackingIntent(Context context) {
        Intent intent = new Intent(context, TrackingNotificationService.class);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // From Android 12 on, mutability must be stated explicitly, and FLAG_MUTABLE lets the
        // location result be added to the intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        // From Android 8 on, the intent starts the service as a foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Request code 0 with an equal intent yields the same PendingIntent every time, and
            // FLAG_UPDATE_CURRENT keeps it while refreshing its extras.
            return PendingIntent.getForegroundService(context, 0, intent, flags);
        }
        return PendingIntent.getService(context, 0, intent, flags);
    }

    /**
     * Asks for updates when the permission is granted and records that tracking is on; returns
     * whether the updates were asked for.
     */
    boolean requestLocationUpdates() {
        if (!hasLocationPermission(context)) {
            Timber.w("Location permission not granted, updates not requested");
            return false;
        }
        Timber.d("Requesting location updates");
        LocationServices.getFusedLocationProviderClient(context)
                .requestLocationUpdates(createLocationRequest(), createTrackingIntent(context));
        // Set only after the request has been made.
        preferences.setRequestingLocationUpdates(true);
        return true;
    }

    private void checkLocationSettings(Activity activity) {
        LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addLocationRequest(createLocationRequest())
                .build();
        LocationServices.getSettingsClient(activity)
                .checkLocationSettings(request)
                .addOnFailureListener(activity, e -> {
                    if (!(e instanceof ResolvableApiException)) {
                        Timber.w(e, "Location settings cannot be resolved");
                        return;
                    }
                    try {
                        ((ResolvableApiException) e).startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException sendException) {
                        Timber.w(sendException, "Failed to start location settings resolution");
                    }
                });
    }

    private long getMillis(String key, long defaultValue) {
        long value = firebaseRemoteConfig.getLong(key);
        // Zero counts as unset, so a configured 0 is also replaced by the default.
        if (value == 0) {
            Timber.w("FirebaseRemoteConfig seems to not have been initialized, using default value for %s", key);
            return defaultValue;
        }
        return value;
    }

    private static boolean hasLocationPermission(Context context) {
        // Either permission is enough; with coarse alone, locations are approximate.
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
