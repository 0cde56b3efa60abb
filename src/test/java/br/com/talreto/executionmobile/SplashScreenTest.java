/*
 * Checks two things about start-up. The first is what the application has set up by the time a
 * test runs: at least one Timber tree, four unique WorkManager jobs in ENQUEUED state, and a
 * NetworkStateChangeReceiver registered for connectivity changes. The second is where SplashScreen
 * sends the user: ConfigurationActivity, MainActivity or LoginActivity, depending on the stored
 * URL and token. The routing test keeps one Preferences instance across launches and changes only
 * the URL or token between them, so each case builds on the state the previous one left.
 */
package br.com.talreto.executionmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import br.com.talreto.executionmobile.configuration.ConfigurationActivity;
import br.com.talreto.executionmobile.connection.NetworkStateChangeReceiver;
import br.com.talreto.executionmobile.login.LoginActivity;
import br.com.talreto.executionmobile.preference.Preferences;

import java.util.List;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import timber.log.Timber;

/** App start (CPLApplication.onCreate) and SplashScreen's routing by the stored URL and token. */
public class SplashScreenTest extends AppTestSupport {

    @Test
    public void appStartPlantsLoggingSchedulesTheFourJobsAndRegistersTheReceiver() throws Exception {
        assertTrue(Timber.treeCount() > 0);
        final WorkManager workManager = WorkManager.getInstance(app());
        // These are unique-work names, and each may be enqueued after the application starts, so
        // the loop waits for each name to appear before checking the state of its first WorkInfo
        // only.
        for (String tag : new String[] {"SynchronizationWorkerFactory", "LogSenderWorkerFactory",
                "ResendSignalWorkerFactory", "RemoveOldSignalWorkerFactory"}) {
            waitFor(() -> !infos(workManager, tag).isEmpty());
            assertEquals(WorkInfo.State.ENQUEUED, infos(workManager, tag).get(0).getState());
        }
        boolean registered = false;
        // The flag is set if any registered wrapper has both the receiver class and the
        // connectivity action, and the |= keeps later non-matching receivers from clearing it.
        for (ShadowApplication.Wrapper wrapper : Shadows.shadowOf(app()).getRegisteredReceivers()) {
            registered |= wrapper.getBroadcastReceiver() instanceof NetworkStateChangeReceiver
                    && wrapper.getIntentFilter().hasAction("android.net.conn.CONNECTIVITY_CHANGE");
        }
        assertTrue(registered);
    }

    /**
     * Blocks on WorkManager's future through inBackground; for a name not yet enqueued the list is
     * empty, which is the condition waitFor polls on.
     */
    private static List<WorkInfo> infos(WorkManager workManager, String tag) {
        return inBackground(() -> workManager.getWorkInfosForUniqueWork(tag).get());
    }

    @Test
    public void routesByUrlAndToken() throws Exception {
        final SplashScreen first = start(SplashScreen.class);
        assertEquals("no URL", ConfigurationActivity.class.getName(), nextStarted(first).getComponent().getClassName());
        final Preferences preferences = first.preferences;

        // From here the cases are ordered: the offline case relies on the valid token set here,
        // and the invalid-token case needs the real URL restored first.
        loggedIn();
        assertEquals("valid token", MainActivity.class.getName(), route());

        final String url = preferences.getUrl();
        preferences.setUrl(offlineUrl());
        assertEquals("offline", MainActivity.class.getName(), route());

        preferences.setUrl(url);
        preferences.setToken("expired");
        assertEquals("invalid token", LoginActivity.class.getName(), route());

        // An empty string, not null, is the no-token value these preferences use.
        preferences.setToken("");
        assertEquals("no token", LoginActivity.class.getName(), route());
    }

    private static String route() {
        // Clears intents started by earlier launches so nextStarted returns the one this new
        // SplashScreen starts.
        dropStarted();
        return nextStarted(start(SplashScreen.class)).getComponent().getClassName();
    }
}
