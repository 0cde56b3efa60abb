/*
 * Foreground Android service that keeps a tracking notification visible and turns location results
 * delivered by intents into signals. onCreate injects dependencies and enters the foreground. Each
 * onStartCommand enters the foreground again and, if the intent carries a LocationResult, passes
 * each location to SignalRepository.createSignal. When the app's task is removed, it posts a
 * tracking-stopped notification. If preferences still request updates and a location permission is
 * held, it then re-registers fused location updates using the request and intent that
 * LocationService builds.
 */
package br.com.talreto.executionmobile.location;

import android.Manifest;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;

import br.com.talreto.executionmobile.notifications.NotificationIds;
import br.com.talreto.executionmobile.notifications.NotificationService;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.executionmobile.signal.SignalRepository;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.common.base.Stopwatch;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import timber.log.Timber;

public class TrackingNotificationService extends Service {

    @Inject
    LocationService locationService;

    @Inject
    NotificationService notificationService;

    @Inject
    SignalRepository signalRepository;

    @Inject
    Preferences preferences;

    private Stopwatch stopwatch;

    @Override
    public IBinder onBind(Intent intent) {
        Timber.d("onBind");
        // This is used for clients to bind
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("onCreate");

        // Started before injection so that the first onStartCommand log shows how long the service
        // took from creation to its first command.
        stopwatch = Stopwatch.createStarted();
        // Must run before createNotification, which reads the injected notificationService field;
        // reversing the two would dereference a null field.
        AndroidInjection.inject(this);
        createNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStartCommand executed after %s from creation", stopwatch == null ? "<null>" : stopwatch);
        // startForeground is repeated on every start command, not only in onCreate, so the service
        // is in the foreground for each delivery.
        createNotification();

        if(!LocationResult.hasResult(intent)) {
            Timber.w("Location not present on intent");
            // START_STICKY asks the system to recreate the service after it is killed, even when
            // this intent carried no location.
            return START_STICKY;
        }

        final LocationResult locationResult = LocationResult.extractResult(intent);
        Timber.d("LocationResult: %s", locationResult);

        // One signal is created per location, in the order the batch lists them; an empty batch
        // creates none.
        for (final Location location : locationResult.getLocations()) {

            signalRepository.createSignal(location);
        }
        return START_STICKY;
    }

    private void createNotification() {
        final Notification notification = notificationService.createTrackingActiveNotification();
        startForeground(NotificationIds.TRACKING_NOTIFICATION_ID, notification);
        Timber.d("Creating notification id %s and starting on foreground. Notification %s", NotificationIds.TRACKING_NOTIFICATION_ID, notification);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Timber.d("onTaskRemoved");
        notificationService.createTrackingStoppedNotification();
        super.onTaskRemoved(rootIntent);

        tryRelaunchLocationUpdate();
    }

    private void tryRelaunchLocationUpdate() {
        // Relaunch only when the stored preference says location updates are wanted.
        if(!preferences.isRequestingLocationUpdates()){
            return;
        }

        // Either fine or coarse permission is enough; the method gives up only when both are
        // denied.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        final FusedLocationProviderClient fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this);

        // Registers updates through the intent built by LocationService for this context.
        fusedLocationProviderClient.requestLocationUpdates(locationService.createLocationRequest(), locationService.createTrackingIntent(this));
    }
}
