/*
 * Event history tests against a BackendStub created for each test and stopped after it, so
 * occurrences added by reportByAnotherDriver do not reach other tests. The test logs in against
 * that stub, marks a stop's arrival, opens the history, filters it by search, triggers a refresh
 * through the SwipeRefreshLayout listener read by reflection, and opens an event's monitorable
 * list. reportByAnotherDriver is public and static, and CommentJobsTest also calls it with the
 * shared backend.
 */
package br.com.talreto.executionmobile.event;

import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.SAO_PAULO;
import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.click;
import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.confirm;
import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.search;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.talreto.backendstub.BackendStub;
import br.com.talreto.executionmobile.AppTestSupport;
import br.com.talreto.executionmobile.MainActivity;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.ObjectMapperModule;
import br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableEventIdentifier;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestImpact;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestMonitorableOccurrence;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrence;

import com.google.android.material.navigation.NavigationView;

import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Event history: occurrences (here reported by another driver) and stops finalized on the device,
 * search by monitorable code, refresh from the backend and the list of an event's monitorables;
 * against a backend stand-in of its own, as the test changes its state.
 */
@Config(shadows = AppTestSupport.PlayServicesLocation.class)
public class EventJobsTest extends AppTestSupport {

    /**
     * JUnit creates an instance for each test method, so each test gets a fresh stub.
     */
    private final BackendStub backend = BackendStub.start();

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void historyShowsOccurrencesAndStopsSearchesRefreshesAndListsMonitorables() throws Exception {
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        fcmTokenRegistered();
        // The app is configured with this test's own stub URL, not the shared backend.
        final var login = configure(DEVICE, backend.url());
        typeLogin(login, USER, PASSWORD);
        final MainActivity main = follow(login, MainActivity.class);
        waitFor(() -> texts(main).contains(SAO_PAULO));
        reportByAnotherDriver(backend, "Trânsito intenso");
        View row = find(main.getWindow().getDecorView(), SAO_PAULO);
        // Walks up from the stop's label to the row holding the arrival check icon.
        while (row.findViewById(R.id.image_view_icon_check_arrival) == null) {
            row = (View) row.getParent();
        }
        click(row.findViewById(R.id.image_view_icon_check_arrival));
        // The confirmed arrival finalizes the stop on the device; it then shows in the history as
        // "Coleta".
        confirm();

        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_historic));
        final EventActivity history = follow(main, EventActivity.class);
        waitFor(() -> shows(history, "Trânsito intenso") && shows(history, "Coleta"));

        // Searching "cte" keeps the occurrence, which is tied to CTE-3001, and hides the stop, so
        // the filter matches monitorable codes.
        search(history, R.id.activity_event_toolbar, "cte");
        waitFor(() -> shows(history, "Trânsito intenso") && !shows(history, "Coleta"));

        reportByAnotherDriver(backend, "Pedágio");
        // mListener is a private field of SwipeRefreshLayout, read by reflection to start a
        // refresh without a swipe gesture; it depends on that field's name in the library.
        final java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(history.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        waitFor(() -> shows(history, "Pedágio"));

        View event = find(history.getWindow().getDecorView(), "Pedágio - Pedágio");
        while (event.findViewById(R.id.monitorables_linear_layout) == null) {
            event = (View) event.getParent();
        }
        click(event.findViewById(R.id.monitorables_linear_layout));
        final var dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MonitorableListDialog);
        // The dialog lists only the event's own monitorable, the document CTE-3001, and not the
        // trip VIAGEM-1001.
        assertTrue(String.join(" ", OccurrenceJobsTest.texts(dialog)).contains("CTE-3001"));
        assertFalse(String.join(" ", OccurrenceJobsTest.texts(dialog)).contains("VIAGEM-1001"));

        // Back returns to the main screen below instead of stacking another one.
        history.onBackPressed();
        // Back must start the main screen with FLAG_ACTIVITY_CLEAR_TOP, so an existing instance is
        // reused instead of another being stacked.
        assertTrue((Shadows.shadowOf(history).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** An occurrence on the trip's document, sent to the backend from the other driver's device; returns its id. */
    public static int reportByAnotherDriver(BackendStub backend, String cause) throws Exception {
        final OkHttpClient client = new OkHttpClient();
        final String token = anotherDriverToken(backend);
        // The cause fills each field of the entity, which is why history labels repeat it, as in
        // "Pedágio - Pedágio".
        final RestExternalEntity entity = new RestExternalEntity(cause, cause, cause);
        // The occurrence is tied only to document CTE-3001 and is dated now for both its
        // timestamps.
        final RestMonitorableOccurrence occurrence = new RestMonitorableOccurrence(
                List.of(new RestMonitorableEventIdentifier("CTE-3001", StandardMonitorableType.DOCUMENT)),
                new RestOccurrence(null, java.util.UUID.randomUUID().toString(), null, DateTime.now(), DateTime.now(), null, entity, entity,
                        new RestImpact(), null, null, Collections.emptySet(), Collections.emptyList(), null));
        final RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("occurrence", null, RequestBody.create(MediaType.parse("application/json"),
                        new ObjectMapperModule().objectMapper().writeValueAsBytes(occurrence)))
                .build();
        try (Response response = client.newCall(new Request.Builder().url(backend.url() + "monitoring-business-rules/occurrence/create")
                .header("user.token", token).post(body).build()).execute()) {
            // A failed post fails the test here, before the body is parsed.
            assertTrue(response.isSuccessful());
            // The response JSON carries both the occurrence and comment identifiers; only the
            // occurrence id is returned.
            return new ObjectMapperModule().objectMapper().readValue(response.body().string(), br.com.talreto.mbr.model.rest.MBRRestOccurrenceAndCommentIdentifiers.class).getOccurrenceIdentifier().getId();
        }
    }

    private static boolean shows(EventActivity history, String text) {
        // Substring match, so "Pedágio" also matches the label "Pedágio - Pedágio".
        return texts(history).stream().anyMatch(shown -> shown.contains(text));
    }
}
