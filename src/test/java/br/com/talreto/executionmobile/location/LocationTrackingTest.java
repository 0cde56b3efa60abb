/*
 * Has two tests. One grants fine location and logs in, then checks that the updates flag is set
 * before and after running the location work. It then checks that stopTracking clears the flag,
 * stops TrackingNotificationService and cancels the unique work. The other starts that service
 * with an intent carrying a LocationResult of two fixes. It waits until both fixes are stored with
 * a server id, then checks that the backend received them for the device.
 */
package br.com.talreto.executionmobile.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.location.Location;

import br.com.talreto.executionmobile.AppTestSupport;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.executionmobile.signal.SignalDao;
import br.com.talreto.tracking.mobile.model.rest.RestMobileSignal;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.gms.location.LocationResult;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * Tracking: the main screen starts it (updates asked for, location worker scheduled), stopping
 * ends it, and the location results Play services delivers to TrackingNotificationService become
 * signals stored and sent.
 */
public class LocationTrackingTest extends AppTestSupport {

    @Test
    public void mainScreenStartsTrackingAndStopTrackingEndsIt() throws Exception {
        // Permission is granted before loggedIn, as the flag is expected to be set as soon as the
        // session is set up.
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        loggedIn();
        final Preferences preferences = graph(Preferences.class);
        assertTrue(preferences.isRequestingLocationUpdates());
        // Running the scheduled location work must leave the flag set.
        runWork(LocationWorkerFactory.TAG);
        assertTrue(preferences.isRequestingLocationUpdates());

        graph(LocationService.class).stopTracking();

        assertFalse(preferences.isRequestingLocationUpdates());
        assertEquals(TrackingNotificationService.class.getName(),
                Shadows.shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        // Cancellation shows up asynchronously, so the first WorkInfo of the unique work is polled
        // until CANCELLED.
        waitFor(() -> inBackground(() -> WorkManager.getInstance(app()).getWorkInfosForUniqueWork(LocationWorkerFactory.TAG).get())
                .get(0).getState() == WorkInfo.State.CANCELLED);
    }

    @Test
    public void locationResultsBecomeSignalsStoredAndSent() throws Exception {
        loggedIn();
        // Math.random gives a value in [0, 1), so the latitude falls in (-24, -23], for example
        // -23.41. It marks these fixes so the filters below skip signals left by other tests.
        final double latitude = -23 - Math.random();
        // The intent mirrors a Play services delivery, with the LocationResult under its extra key
        // and two fixes at the same latitude.
        final Intent delivery = new Intent(app(), TrackingNotificationService.class)
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT",
                        LocationResult.create(Arrays.asList(location(latitude, -46.6), location(latitude, -46.7))));

        final TrackingNotificationService service = Robolectric.buildService(TrackingNotificationService.class, delivery)
                .create().startCommand(0, 1).get();

        // Starting the command is expected to put the service in the foreground with the
        // active-tracking title.
        final Notification foreground = Shadows.shadowOf(service).getLastForegroundNotification();
        assertEquals(app().getString(R.string.persistent_notification_active_title), foreground.extras.getString(Notification.EXTRA_TITLE));
        final SignalDao dao = graph(SignalDao.class);
        // A stored fix counts only once its server id is non-null, and both fixes must reach that
        // state.
        waitFor(() -> inBackground(dao::findAll).stream().filter(s -> s.getServerId() != null && s.getLatitude() == latitude).count() == 2);
        final List<RestMobileSignal> sent = backend().signals();
        // Calling equals on the boxed local latitude gives false, not an exception, if a signal's
        // latitude is null.
        assertEquals(2, sent.stream().filter(s -> DEVICE.equals(s.getDeviceId()) && ((Double) latitude).equals(s.getLatitude())).count());
    }

    /**
     * A fix from the fused provider, stamped with the current time.
     */
    private static Location location(double latitude, double longitude) {
        final Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
