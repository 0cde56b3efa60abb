/*
 * Drives MainActivity's navigation drawer, remote-config prompts and connectivity banner in a
 * logged-in session. Each test checks the activity started, the preferences left behind or the
 * texts shown. Logout is tried against open work hours and then unsent ones: toggleFirstWorkHours
 * changes state through WorkHoursControlActivity, and logoutRefusal reads the modal that blocks
 * the logout. Remote config values are set as defaults before a fresh MainActivity starts. Network
 * state is flipped through the ConnectivityManager shadow and a CONNECTIVITY_CHANGE broadcast.
 */
package br.com.talreto.executionmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MenuItem;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.workhourscontrol.WorkHoursControlActivity;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The main screen's drawer items (logout, privacy policy), update prompt and connectivity banner. */
public class MainActivityTest extends AppTestSupport {

    /**
     * Looks up a drawer menu entry by its id in the NavigationView's menu.
     */
    private static MenuItem item(MainActivity main, int id) {
        return ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(id);
    }

    @Test
    public void logoutClearsTheSessionAndOpensSplash() throws Exception {
        final MainActivity main = loggedIn();
        final String token = preferences().getToken();
        // Earlier started activities are dropped, so the next one read belongs to the logout.
        dropStarted();
        main.onNavigationItemSelected(item(main, R.id.nav_logout));
        assertEquals(SplashScreen.class.getName(), nextStarted(main).getComponent().getClassName());
        // Logout empties the token and the user but keeps the backend URL.
        assertEquals("", preferences().getToken());
        assertEquals("", preferences().getUser());
        assertEquals(backend().url(), preferences().getUrl());
    }

    @Test
    public void logoutIsRefusedWhileWorkHoursAreOpenOrRecordsUnsent() throws Exception {
        final MainActivity main = loggedIn();
        final WorkHoursControlActivity hours = start(WorkHoursControlActivity.class);
        toggleFirstWorkHours(hours);
        assertTrue(logoutRefusal(main).contains(main.getString(R.string.logout_pending_work_hours_control_started)));

        // With the app pointed at the offline URL, the end-of-work record stays queued, and that
        // is what the second refusal reports.
        preferences().setUrl(offlineUrl());
        toggleFirstWorkHours(hours); // ends them offline: the end record waits to be sent
        assertTrue(logoutRefusal(main).contains(main.getString(R.string.logout_pending_tasks)));
    }

    /** Flips the first work-hours switch and confirms, as the driver does. */
    private static void toggleFirstWorkHours(WorkHoursControlActivity hours) {
        final RecyclerView list = hours.findViewById(R.id.activity_work_hours_control_recycler_view);
        // The list fills asynchronously, so the helper waits for a first row before reading its
        // switch.
        waitFor(() -> list.getChildCount() > 0);
        final CompoundButton started = list.getChildAt(0).findViewById(R.id.activity_work_hours_control_item_started);
        final boolean wasStarted = started.isChecked();
        // The click asks for confirmation, and the positive button of the newest dialog accepts
        // it.
        started.performClick();
        final Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row is looked up again on each poll, since the RecyclerView may rebind its views; a
        // flipped switch shows the change was applied.
        waitFor(() -> list.getChildCount() > 0 && ((CompoundButton) list.getChildAt(0)
                .findViewById(R.id.activity_work_hours_control_item_started)).isChecked() != wasStarted);
        pause(500);
    }

    /** Selects logout and returns the texts of the modal that refuses it, checking nothing was opened. */
    private static String logoutRefusal(MainActivity main) {
        // The dialog shown before is kept, so the wait below accepts only a new AlertDialog.
        final Dialog before = ShadowDialog.getLatestDialog();
        dropStarted();
        main.onNavigationItemSelected(item(main, R.id.nav_logout));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        // A refused logout must not start any activity.
        assertNull(Shadows.shadowOf(app()).getNextStartedActivity());
        final Dialog modal = ShadowDialog.getLatestDialog();
        final String texts = String.join("\n", texts(modal.getWindow().getDecorView()));
        // Dismissing the modal leaves no stale dialog for the next call.
        modal.dismiss();
        return texts;
    }

    @Test
    public void privacyPolicyItemAndUpdatePromptFollowRemoteConfig() throws Exception {
        // With no remote config values set, the privacy entry stays hidden and no update prompt
        // appears.
        final MainActivity defaults = loggedIn();
        pause(500);
        assertFalse(item(defaults, R.id.nav_privacy_policy).isVisible());
        assertFalse(texts(defaults).contains(defaults.getString(R.string.new_version_available)));

        final Map<String, Object> server = new HashMap<>();
        server.put("privacy_policy_url", "https://example.com/privacy");
        server.put("latest_version_code", 1986);
        server.put("latest_version_download_link", "https://example.com/app.apk");
        // The values are given as remote config defaults; a new MainActivity is then started and
        // awaited until it shows both the privacy entry and the update prompt.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(server);
        final MainActivity main = start(MainActivity.class);
        waitFor(() -> item(main, R.id.nav_privacy_policy).isVisible()
                && texts(main).contains(main.getString(R.string.new_version_available)));
        dropStarted();
        main.onNavigationItemSelected(item(main, R.id.nav_privacy_policy));
        // The privacy entry opens the configured URL with an ACTION_VIEW intent.
        final Intent privacy = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://example.com/privacy", privacy.getDataString());
    }

    @Test
    public void connectivityBannerShowsWhileTheNetworkIsDown() throws Exception {
        final MainActivity main = loggedIn();
        final String banner = main.getString(R.string.connection_unavailable);
        pause(500);
        assertFalse(texts(main).contains(banner));

        final ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected network info is saved so it can be restored afterwards.
        final NetworkInfo connected = connectivity.getActiveNetworkInfo();
        // A disconnected Wi-Fi network becomes the active one, and the broadcast then tells the
        // app's receivers that the state changed.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        waitFor(() -> texts(main).contains(banner));

        // Restoring the saved network and broadcasting again must hide the banner.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(connected);
        app().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        waitFor(() -> !texts(main).contains(banner));
    }
}
