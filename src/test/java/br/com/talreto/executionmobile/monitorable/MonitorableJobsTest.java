/*
 * Runs the main screen and the monitorable screens against a BackendStub, which mainScreen starts
 * and stopBackend stops after each test. One test finishes a document on the server by a direct
 * HTTP call and checks that a refresh drops it. Another finalizes stops and finishes a document
 * first online and then with the app's URL on a closed port; it checks that the local queues fill
 * and then empty once the synchronization worker runs against the backend again. The remaining
 * tests check that a stop without locality still forms a group, and that the invoice list leads to
 * the details tabs and the item details.
 */
package br.com.talreto.executionmobile.monitorable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import br.com.talreto.backendstub.BackendStub;
import br.com.talreto.executionmobile.AppTestSupport;
import br.com.talreto.executionmobile.MainActivity;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.login.LoginActivity;
import br.com.talreto.executionmobile.monitorabledetails.MonitorableDetailsActivity;
import br.com.talreto.executionmobile.monitorabledetails.items.MonitorableItemDetailsActivity;
import br.com.talreto.executionmobile.monitorablelist.MonitorableListActivity;
import br.com.talreto.executionmobile.persistence.AppDatabase;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.executionmobile.transition.TransitionGroup;
import br.com.talreto.executionmobile.transition.TransitionGrouperService;
import br.com.talreto.executionmobile.transition.model.Transition;
import br.com.talreto.monitoring.monitorable.model.api.CompletionStatus;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionStatus;

import com.google.android.material.navigation.NavigationView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Main screen, stops finalized and monitorables finished (online, and queued offline for the
 * synchronization task), the list by type and the details screens, against a backend stand-in of
 * their own (these tests change its state).
 */
@Config(shadows = AppTestSupport.PlayServicesLocation.class)
public class MonitorableJobsTest extends AppTestSupport {

    /**
     * Stop addresses as the main screen lists them; rows are found, and screens waited for, by
     * these exact texts.
     */
    private static final String SAO_PAULO = "Avenida Marginal, 1000, Vila Leopoldina, São Paulo";
    private static final String JUNDIAI = "Rua do Rosário, 210, Centro, Jundiaí";
    private static final String SOROCABA = "Avenida Independência, 3500, Éden, Sorocaba";

    /**
     * Started only by mainScreen, so it stays null in tests that never open the main screen.
     */
    private BackendStub backend;

    @After
    public void stopBackend() {
        // The null check covers aFirstStopWithoutLocalityStillStartsAGroup, which starts no
        // backend.
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * Order matters: the backend starts first because configure gives the device its URL, and
     * returning only once the Jundiaí stop shows means the device's monitorables have loaded.
     */
    private MainActivity mainScreen() throws Exception {
        backend = BackendStub.start();
        fcmTokenRegistered();
        final LoginActivity login = configure(DEVICE, backend.url());
        typeLogin(login, USER, PASSWORD);
        final MainActivity main = follow(login, MainActivity.class);
        waitFor(() -> texts(main).contains(JUNDIAI));
        return main;
    }

    /**
     * Whether the drawer offers that monitorable type; the tests read it to see which types the
     * device currently holds.
     */
    private static boolean drawerShows(MainActivity main, int item) {
        return ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(item).isVisible();
    }

    @Test
    public void mainScreenShowsTheDeviceMonitorablesByTypeAndRefreshes() throws Exception {
        final MainActivity main = mainScreen();
        assertTrue(texts(main).containsAll(List.of(SAO_PAULO, SOROCABA)));
        assertTrue(drawerShows(main, R.id.nav_trip) && drawerShows(main, R.id.nav_document) && drawerShows(main, R.id.nav_invoice));
        final AppDatabase db = graph(AppDatabase.class);
        // Monitorable 20 is the document finished below, and monitorable 2 must be stored with
        // parent 1.
        assertEquals("CTE-3001", inBackground(() -> db.getMonitorableDao().findById(20)).getCode());
        assertEquals(Integer.valueOf(1), inBackground(() -> db.getMonitorableDao().findById(2)).getParentId());

        // The document is finished elsewhere; a swipe shows the server's current monitorables.
        final HttpURLConnection finish = (HttpURLConnection) new URL(backend.url()
                + "monitoring-business-rules/monitorable/finishMonitorablesById").openConnection();
        // setDoOutput makes HttpURLConnection send a POST; the body is a JSON array of monitorable
        // ids, and user.token carries the token the login stored.
        finish.setDoOutput(true);
        finish.setRequestProperty("Content-Type", "application/json");
        finish.setRequestProperty("user.token", graph(Preferences.class).getToken());
        try (OutputStream body = finish.getOutputStream()) {
            body.write("[20]".getBytes());
        }
        // getResponseCode completes the exchange; a 200 means the server has taken the finishing
        // before the refresh asks for the list.
        assertEquals(200, finish.getResponseCode());
        swipe(main.findViewById(R.id.refreshSwipe));
        // The list can be empty for a moment while the refresh loads, so the wait is for the refreshed list.
        waitFor(() -> !texts(main).contains(SOROCABA) && texts(main).contains(JUNDIAI));
        // With document 20 finished, the drawer no longer offers the document type.
        assertFalse(drawerShows(main, R.id.nav_document));
        assertTrue(texts(main).contains(JUNDIAI));
    }

    /**
     * Calls the listener that SwipeRefreshLayout keeps in its private mListener field, which is
     * what a pull gesture ends in, without simulating the gesture; it fails if no listener is set.
     */
    private static void swipe(SwipeRefreshLayout layout) throws Exception {
        final java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void stopsAndFinishingAreSentOrQueuedOfflineForSynchronization() throws Exception {
        // Location permission lets the app record where the device was when a stop is finalized;
        // the backend later receives those coordinates.
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        final MainActivity main = mainScreen();
        final AppDatabase db = graph(AppDatabase.class);
        final Preferences preferences = graph(Preferences.class);

        finalizeStop(main, JUNDIAI);
        // Stop 104 is the Jundiaí row; online, its finalization goes out at once, so the finalized
        // queue stays empty.
        waitFor(() -> inBackground(() -> db.getTransitionDao().findById(104)).getStatus() == TransitionStatus.FINALIZED);
        assertEquals(Collections.emptyList(), inBackground(() -> db.getTransitionFinalizedDao().findAll()));

        // Offline: the stop and the finishing are stored and queued.
        try (ServerSocket closed = new ServerSocket(0)) {
            preferences.setUrl("http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        finalizeStop(main, SAO_PAULO);
        // Offline, the finalization of stop 101 waits in the finalized queue, while the stop
        // itself is already FINALIZED on the device.
        waitFor(() -> inBackground(() -> db.getTransitionFinalizedDao().findAll()).size() == 1);
        assertEquals(TransitionStatus.FINALIZED, inBackground(() -> db.getTransitionDao().findById(101)).getStatus());

        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_document));
        final MonitorableListActivity list = follow(main, MonitorableListActivity.class);
        waitFor(() -> texts(list).contains("CTE-3001"));
        // findViewById takes the first finish icon in the list, and confirm accepts the dialog it
        // opens.
        list.findViewById(R.id.imageViewMonitorableFinish).performClick();
        confirm();
        waitFor(() -> inBackground(() -> db.getMonitorableFinishDao().findAll()).size() == 1);
        // The finishing is queued, yet document 20 already shows as FINISHED on the device.
        assertEquals(CompletionStatus.FINISHED, inBackground(() -> db.getMonitorableDao().findById(20)).getCompletionStatus());

        // Back online, the synchronization task sends both; the queues empty as the server accepts them.
        preferences.setUrl(backend.url());
        runWork("SynchronizationWorkerFactory");
        assertEquals(Collections.emptyList(), inBackground(() -> db.getTransitionFinalizedDao().findAll()));
        assertEquals(Collections.emptyList(), inBackground(() -> db.getMonitorableFinishDao().findAll()));
        // The queued stop reaches the backend with where the device was, as the online one does.
        assertEquals(-23.53, backend.finalization(101).getLatitude(), 0);
        assertEquals(-46.73, backend.finalization(101).getLongitude(), 0);
    }

    /**
     * Climbs from the view that shows the address through its parents until one holds the arrival
     * check icon, which is the stop's row, then presses that icon and confirms.
     */
    private static void finalizeStop(MainActivity main, String address) {
        View row = find(main.getWindow().getDecorView(), address);
        while (row.findViewById(R.id.image_view_icon_check_arrival) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.image_view_icon_check_arrival).performClick();
        confirm();
    }

    /**
     * Waits for the latest dialog to show, accepts it, then resets ShadowDialog so the next
     * confirm waits for a new dialog instead of pressing this one again.
     */
    private static void confirm() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowDialog.reset();
    }

    @Test
    public void aFirstStopWithoutLocalityStillStartsAGroup() throws Exception {
        // A stop in execution carrying the address "Rua A, 10" and nulls in most other fields.
        final Transition stop = new Transition(1, "S1", "Coleta", TransitionStatus.IN_EXECUTION, DateTime.now(),
                null, null, null, null, null, 1, null, null, "Rua A, 10");
        // groupTransitions answers with LiveData that is filled later, so the test waits for a
        // value before reading it.
        final LiveData<List<TransitionGroup>> groups = graph(TransitionGrouperService.class).groupTransitions(List.of(stop));
        waitFor(() -> groups.getValue() != null);
        assertEquals(1, groups.getValue().size());
        assertEquals("Rua A, 10", groups.getValue().get(0).getAddress());
    }

    /** A phone's height, so the item's extensions fit below its fields. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void listByTypeOpensDetailsTabsAndItemDetails() throws Exception {
        final MainActivity main = mainScreen();
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_invoice));
        final MonitorableListActivity list = follow(main, MonitorableListActivity.class);
        waitFor(() -> texts(list).containsAll(List.of("NF-5001", "NF-5002")));

        // Opens the details of the first invoice row, which the next wait expects to be NF-5001.
        list.findViewById(R.id.imageViewMonitorableInfo).performClick();
        final MonitorableDetailsActivity details = follow(list, MonitorableDetailsActivity.class);
        waitFor(() -> texts(details).contains("NF-5001") && texts(details).contains("Supermercado Bom Preço - CLI-CAMP"));
        final ViewPager pager = details.findViewById(R.id.activity_monitorable_details_monitorable_viewPager);
        pager.setCurrentItem(1);
        waitFor(() -> texts(details).contains("Arroz tipo 1 5kg - ARROZ-5KG"));
        pager.setCurrentItem(2);
        waitFor(() -> texts(details).contains("PED-123"));

        ((ViewGroup) details.findViewById(R.id.fragment_monitorable_details_items)).getChildAt(0)
                .findViewById(R.id.fragment_monitorable_item_details).performClick();
        final MonitorableItemDetailsActivity item = follow(details, MonitorableItemDetailsActivity.class);
        waitFor(() -> texts(item).contains("L2404"));
    }
}
