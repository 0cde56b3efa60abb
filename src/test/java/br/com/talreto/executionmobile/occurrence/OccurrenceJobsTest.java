/*
 * Runs the occurrence flows from the main screen against backend(). It picks a cause by search and
 * sends the new occurrence form with a comment and a picture, checks how a cause's default time
 * fills the form, and sends the quick spent occurrence online and the quick delay offline until
 * the synchronization worker sends it. Each result is read back from the backend, through sent and
 * backendGet, by the server id the app stored. The public static helpers below drive dialogs,
 * clicks, searches and the gallery through Robolectric shadows.
 */
package br.com.talreto.executionmobile.occurrence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.AppTestSupport;
import br.com.talreto.executionmobile.MainActivity;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.ObjectMapperModule;
import br.com.talreto.executionmobile.event.EventActivity;
import br.com.talreto.executionmobile.occurrence.selection.OccurrenceCauseSelectionActivity;
import br.com.talreto.executionmobile.persistence.AppDatabase;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestMonitorableOccurrence;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrence;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.List;
import java.util.zip.ZipInputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Occurrences from the main screen: a cause picked by search and the new occurrence form sent, the
 * quick "spent" and "delay" occurrences, and one kept offline and sent by the synchronization task.
 */
@Config(shadows = AppTestSupport.PlayServicesLocation.class)
public class OccurrenceJobsTest extends AppTestSupport {

    /** The first stop of the device's trip, as the main screen shows it. */
    public static final String SAO_PAULO = "Avenida Marginal, 1000, Vila Leopoldina, São Paulo";

    /**
     * Location for the occurrence's position, camera and storage for attaching a picture.
     */
    @Before
    public void grantPermissions() {
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void causeFoundBySearchAndNewOccurrenceSent() throws Exception {
        final OccurrenceCauseSelectionActivity selection = causeSelection();
        final RecyclerView causes = selection.findViewById(R.id.occurrence_cause_selection_recycler_view);

        // The search matches any part of the name, in any case; an empty search lists all again.
        search(selection, R.id.occurrence_cause_selection_toolbar, "xyz");
        waitFor(() -> causes.getAdapter().getItemCount() == 0 && selection.findViewById(R.id.occurrence_cause_is_empty_message).isShown());
        search(selection, R.id.occurrence_cause_selection_toolbar, "");
        waitFor(() -> causes.getAdapter().getItemCount() == 6);

        final NewOccurrenceActivity form = formOfTheCauseFound(selection, "PED");
        // The form is ready once it shows the cause and has preselected at least one monitorable.
        waitFor(() -> texts(form).contains("Pedágio") && !form.monitorableSelection.getSelectedItems().isEmpty());
        ((EditText) form.findViewById(R.id.text_input_edit_text_finance_impact)).setText("12.5");
        ((EditText) form.findViewById(R.id.edit_text_comment)).setText("Pedágio da rodovia");
        // Attaches the 4×4 PNG from png(); its width is checked again on the backend below.
        pickFromGallery(form, form.findViewById(R.id.button_uploadImageOccurrence), png());
        click(form.findViewById(R.id.button_saveOccurrence));
        confirm();
        follow(form, EventActivity.class);

        // Exactly one occurrence may have a server id, and that is the one just sent; sent reads
        // it back from the backend.
        final RestMonitorableOccurrence sent = sent(only(inBackground(() -> db().getOccurrenceDao().findAllWhereServerIdNotNull())));
        assertEquals(List.of("VIAGEM-1001", "CTE-3001"), codes(sent));
        final RestOccurrence occurrence = sent.getOccurrence();
        assertEquals("Pedágio", occurrence.getCause().getName());
        // The 12.5 typed in the finance field becomes the value delta, and this cause sets no time
        // delta.
        assertEquals(Double.valueOf(12.5), occurrence.getImpact().getValueDelta());
        assertNull(occurrence.getImpact().getTimeDelta());
        assertEquals("Pedágio da rodovia", only(occurrence.getComments()).getContent());
        // 4 is the width png() drew, so the attachment must decode on the backend to the same
        // size.
        assertEquals(4, attachmentOnBackend("occurrence/comment/" + only(occurrence.getComments()).getId()).getWidth());
        assertEquals(-23.53, occurrence.getWhere().getLatitude(), 0);
    }

    @Test
    public void causeDefaultTimeOfOverADayFillsTheDaysAndHoursPickers() throws Exception {
        // The cause's default of 25 hours shows as 1 day and 1 hour.
        final NewOccurrenceActivity form = formOfTheCauseFound(causeSelection(), "MEC");
        waitFor(() -> texts(form).contains("Problema mecânico"));
        assertEquals(1, form.numberPickerDays.getValue());
        assertEquals(1, form.numberPickerHours.getValue());
    }

    /** The cause list the main screen's occurrence button opens, once it lists all six causes. */
    private static OccurrenceCauseSelectionActivity causeSelection() throws Exception {
        final MainActivity main = loggedIn();
        click(main.findViewById(R.id.floatingActionButton_occurrence));
        final OccurrenceCauseSelectionActivity selection = follow(main, OccurrenceCauseSelectionActivity.class);
        final RecyclerView causes = selection.findViewById(R.id.occurrence_cause_selection_recycler_view);
        // Waiting for all six causes means later searches filter a fully loaded list.
        waitFor(() -> causes.getAdapter().getItemCount() == 6);
        return selection;
    }

    /** Searches the cause list until it shows one cause, and opens the new occurrence form of that cause. */
    private static NewOccurrenceActivity formOfTheCauseFound(OccurrenceCauseSelectionActivity selection, String text) {
        final RecyclerView causes = selection.findViewById(R.id.occurrence_cause_selection_recycler_view);
        search(selection, R.id.occurrence_cause_selection_toolbar, text);
        waitFor(() -> causes.getAdapter().getItemCount() == 1);
        // The RecyclerView creates no child views until it is measured and laid out, so without
        // this getChildAt(0) would return null.
        layout(causes);
        click(causes.getChildAt(0));
        return follow(selection, NewOccurrenceActivity.class);
    }

    @Test
    public void quickSpentSentAndDelayKeptOfflineThenSentBySynchronization() throws Exception {
        final MainActivity main = loggedIn();
        waitFor(() -> texts(main).contains(SAO_PAULO));
        click(main.findViewById(R.id.floatingActionButton_spent));
        // Picks the 50 option of the spent dialog, which becomes a value delta of 50.
        click(dialog(OccurrenceSpentDialog.class).findViewById(R.id.occurrence_spent_image_50));
        confirm();
        // texts(modal()) is empty while no modal shows, so this polls until the success message
        // appears.
        waitFor(() -> texts(modal()).contains(main.getString(R.string.operation_success)));
        final RestMonitorableOccurrence spentOn = sent(only(inBackground(() -> db().getOccurrenceDao().findAllWhereServerIdNotNull())));
        assertEquals(List.of("VIAGEM-1001", "CTE-3001"), codes(spentOn));
        final RestOccurrence spent = spentOn.getOccurrence();
        // The quick occurrence's cause is named by the app's own string resource.
        assertEquals(main.getString(R.string.occurrence_cause_spent), spent.getCause().getName());
        assertEquals(Double.valueOf(50), spent.getImpact().getValueDelta());

        // Offline the delay is kept on the device, and the driver is told so.
        final Preferences preferences = graph(Preferences.class);
        offline(preferences);
        click(main.findViewById(R.id.floatingActionButton_delay));
        // The 1h option of the delay dialog, later sent as a time delta of 3,600,000 ms (60 × 60 ×
        // 1000).
        click(dialog(OccurrenceDelayDialog.class).findViewById(R.id.occurrence_delay_image_1h));
        confirm();
        waitFor(() -> texts(modal()).contains(main.getString(R.string.operation_save_but_pendent_synchronization)));
        // With no server reached, the delay is the only stored occurrence without a remote server
        // id.
        final Occurrence kept = only(inBackground(() -> db().getOccurrenceDao().findAllWhereRemoteServerIdIsNull()));

        preferences.setUrl(backend().url());
        runWork("SynchronizationWorkerFactory");
        assertEquals(Long.valueOf(0), inBackground(() -> db().getOccurrenceDao().countWhereRemoteServerIdIsNull()));
        // Read again by uuid, because the kept copy was loaded before it had a server id.
        final RestOccurrence delay = sent(inBackground(() -> db().getOccurrenceDao().findByUuid(kept.getUuid()))).getOccurrence();
        assertEquals(Long.valueOf(3_600_000), delay.getImpact().getTimeDelta());
        // The backend holds the uuid the device generated, so the synchronized occurrence is that
        // same one, not a new one.
        assertEquals(kept.getUuid(), delay.getUuid());
    }

    // Helpers shared by the job tests of occurrences, attachments, comments and events.

    public static AppDatabase db() throws Exception {
        return graph(AppDatabase.class);
    }

    /** Points the app at a closed port, as when the device has no connection. */
    public static void offline(Preferences preferences) throws Exception {
        // Port 0 lets the system choose a free port; closing the socket with the try leaves
        // nothing listening there, and the trailing slash matches backend().url(), to which paths
        // are appended directly.
        try (ServerSocket closed = new ServerSocket(0)) {
            preferences.setUrl("http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
    }

    /** The occurrence as the backend holds it, by the server id the app stored. */
    public static RestMonitorableOccurrence sent(Occurrence occurrence) throws Exception {
        // Needs an occurrence that has a remote server id; the query asks the backend for the
        // occurrence together with the monitorables it is tied to.
        return backendGet("monitoring/occurrence/occurrence-with-monitorable?occurrenceId=" + occurrence.getRemoteServerId(),
                RestMonitorableOccurrence.class);
    }

    private static List<String> codes(RestMonitorableOccurrence occurrence) {
        // The source ids of the occurrence's monitorables, in the order the backend lists them, so
        // assertions compare sequences.
        return occurrence.getMonitorableIdentifiers().stream().map(identifier -> identifier.getSourceId()).collect(java.util.stream.Collectors.toList());
    }

    /**
     * A GET with the logged-in user's token, parsed by the mapper from ObjectMapperModule so the
     * REST types read as the app reads them.
     */
    public static <T> T backendGet(String path, Class<T> type) throws Exception {
        final HttpURLConnection connection = (HttpURLConnection) new URL(backend().url() + path).openConnection();
        connection.setRequestProperty("user.token", graph(Preferences.class).getToken());
        return new ObjectMapperModule().objectMapper().readValue(connection.getInputStream(), type);
    }

    /** The first picture of a comment's attachments (the path names the comment), from the ZIP the backend hands out. */
    public static Bitmap attachmentOnBackend(String comment) throws Exception {
        final HttpURLConnection connection = (HttpURLConnection) new URL(backend().url() + "monitoring-business-rules/" + comment + "/downloadAttachments").openConnection();
        connection.setRequestProperty("user.token", graph(Preferences.class).getToken());
        // Only the first entry is read: readAllBytes on a ZipInputStream stops at the end of the
        // current entry, and decodeByteArray returns null if those bytes are not a picture.
        try (ZipInputStream zip = new ZipInputStream(connection.getInputStream())) {
            zip.getNextEntry();
            final byte[] picture = zip.readAllBytes();
            return android.graphics.BitmapFactory.decodeByteArray(picture, 0, picture.length);
        }
    }

    /** Picks the picture in the gallery the button opens, handed back to the activity as Android does. */
    public static void pickFromGallery(Activity activity, View button, byte[] picture) {
        final Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // The content resolver serves the given bytes for this URI, so the activity can read the
        // picture it is handed.
        Shadows.shadowOf(app().getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(picture));
        click(button);
        final ShadowActivity.IntentForResult request = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // The launch is also queued among started activities; taking it out keeps later checks of
        // started activities from meeting the gallery.
        Shadows.shadowOf(activity).getNextStartedActivity();
        // Delivers RESULT_OK with the URI as data to the activity's result handling for the
        // original request.
        Shadows.shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    public static byte[] png() {
        // A 4×4 bitmap filled with one colour and encoded as PNG; PNG is lossless, so the quality
        // of 100 has no effect.
        final Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff336699);
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return bytes.toByteArray();
    }

    public static <T> T only(List<T> list) {
        // The list's text is the failure message, so a wrong count shows what was found.
        assertEquals(String.valueOf(list), 1, list.size());
        return list.get(0);
    }

    /** Presses the positive button of the confirmation the app shows. */
    public static void confirm() {
        // Polls until an AlertDialog shows, then presses its positive button through click so the
        // looper runs what the press sets off.
        waitFor(() -> modal() != null);
        click(modal().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Clicks as the driver does: ButterKnife takes one click per frame, so the frame is let run. */
    public static void click(View view) {
        view.performClick();
        // Running the main looper until idle executes the work the click posted before the test
        // goes on.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The app's modal on screen, if any. */
    public static AlertDialog modal() {
        // Goes through every dialog shown so far and keeps the last AlertDialog still showing, so
        // the newest wins; null when none shows.
        AlertDialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                shown = (AlertDialog) dialog;
            }
        }
        return shown;
    }

    public static void search(android.app.Activity activity, int toolbar, String text) {
        final Toolbar bar = activity.findViewById(toolbar);
        final SearchView search = (SearchView) bar.getMenu().findItem(R.id.activity_menu_toolbar_search).getActionView();
        // With submit false, setQuery changes the text and fires the query-text-change callback
        // without a submit.
        search.setQuery(text, false);
    }

    public static <T extends Dialog> T dialog(Class<T> type) {
        // Returns the first showing dialog of the type, and fails the test at once, without
        // waiting, when there is none.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    public static void layout(View view) {
        // Fixed at 1080×1920 pixels, exact in both directions, whatever size the views ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    public static List<String> texts(Dialog dialog) {
        final List<String> texts = new java.util.ArrayList<>();
        // A null dialog gives an empty list, so waits can poll texts(modal()) before any modal
        // appears.
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Buttons and edit fields are TextViews too, so their texts are collected as well.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth-first over the children, so texts come in view-tree order.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
