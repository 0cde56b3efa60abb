/*
 * Robolectric tests of the comment screen, for comments on a stop and on an occurrence. Each test
 * logs in through the AppTestSupport helpers, drives the screens with click and follow, and checks
 * results by querying the app database off the main thread through column and sentId. Comments by
 * the other driver are posted straight to the backend before login, so the app has something to
 * fetch. Offline sending is checked by switching the preferences offline and then running the
 * synchronization worker by its factory name. heldDatabaseReads swaps the shared ArchTaskExecutor
 * delegate, so its returned task must run before the test ends.
 */
package br.com.talreto.executionmobile.comment;

import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.SAO_PAULO;
import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.attachmentOnBackend;
import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.click;
import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.layout;
import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.offline;
import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.pickFromGallery;
import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.png;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.AppTestSupport;
import br.com.talreto.executionmobile.MainActivity;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.attachment.AttachmentActivity;
import br.com.talreto.executionmobile.event.EventActivity;
import br.com.talreto.executionmobile.event.EventJobsTest;
import br.com.talreto.executionmobile.persistence.AppDatabase;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.executionmobile.transition.comment.TransitionComment;
import br.com.talreto.executionmobile.transition.comment.TransitionCommentRepository;

import com.google.android.material.navigation.NavigationView;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.joda.time.DateTime;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * Comments on a stop: the other driver's comment fetched and its attachment downloaded (a ZIP,
 * unpacked and shown), one sent with a picture from the gallery and a photo, and one queued
 * offline and sent by the synchronization task. Comments on an occurrence, from the event history;
 * and a resend the backend refuses.
 */
public class CommentJobsTest extends AppTestSupport {

    @Test
    public void commentsFetchedWithAttachmentsSentAndQueuedOffline() throws Exception {
        // The camera and storage permissions are granted up front, so the camera and gallery flows
        // are not stopped by runtime permission checks.
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        final byte[] photo = png();
        // The comment exists on the backend before login, so the first fetch brings it in;
        // fetchedId is the backend's id, later matched against server_id.
        final int fetchedId = commentByAnotherDriver("transition/101", "Portão fechado, aguardar", photo);
        final MainActivity main = loggedIn();
        // The trip list must show the stop before its card can be clicked.
        waitFor(() -> texts(main).contains(SAO_PAULO));
        // The first stop, opened, and its comments.
        click(main.findViewById(R.id.relative_layout_background_card_white));
        // The comment button exists only once the opened card has been laid out, hence the wait.
        waitFor(() -> main.findViewById(R.id.button_comment_click) != null);
        click(main.findViewById(R.id.button_comment_click));
        final CommentActivity comments = follow(main, CommentActivity.class);
        waitFor(() -> texts(comments).contains("Portão fechado, aguardar"));

        // The fetched comment's attachments are downloaded as a ZIP, unpacked and shown.
        final RecyclerView shown = firstCommentsAttachments(comments);
        final AppDatabase db = graph(AppDatabase.class);
        // Maps the backend id to the local row id, because the attachment DAO looks attachments up
        // by the local comment id.
        final Integer fetched = column(db, "SELECT id FROM transition_comment WHERE server_id = ?", fetchedId);
        // The DAO runs off the main thread; only the first path is read, as one attachment was
        // posted.
        final String path = inBackground(() -> db.getTransitionAttachmentDao().findPathByCommentId(fetched)).get(0);
        // Equal bytes show the stored file is the unpacked picture, not the downloaded archive.
        assertArrayEquals(photo, Files.readAllBytes(Paths.get(path)));
        // Forces measure and layout so the list has child views to inspect.
        layout(shown);
        assertEquals(1, shown.getChildCount());
        assertEquals(1080, shown.getChildAt(0).getWidth());
        // The content description carries the file path, which ties the shown view to the stored
        // file.
        assertEquals(path, shown.getChildAt(0).getContentDescription());

        // Sent with a picture from the gallery and a photo from the camera.
        pickFromGallery(comments, comments.findViewById(R.id.attach_file_icon), photo);
        click(comments.findViewById(R.id.attach_camera_icon));
        // The camera click started an activity for result; its intent carries the output Uri where
        // the app expects the photo.
        final ShadowActivity.IntentForResult camera = Shadows.shadowOf(comments).getNextStartedActivityForResult();
        final Uri taken = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // Serves the PNG bytes for that Uri, so the app reads a real image when it opens the
        // camera output.
        Shadows.shadowOf(app().getContentResolver()).registerInputStreamSupplier(taken, () -> new ByteArrayInputStream(photo));
        // The result comes back with null data, so the app must rely on the output Uri it chose
        // itself.
        Shadows.shadowOf(comments).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Two pending attachments: one from the gallery and one from the camera.
        assertEquals(2, ((RecyclerView) comments.findViewById(R.id.attachment_comments_recycler_view)).getAdapter().getItemCount());
        send(comments, "Chegamos ao portão");
        // server_id is filled in only after the backend accepts the comment, so waiting on it
        // waits for the upload.
        waitFor(() -> sentId(db, "Chegamos ao portão") != null);

        // Offline the comment is kept, and the synchronization task sends it later.
        final Preferences preferences = graph(Preferences.class);
        // offline changes the preferences so the backend is out of reach; restoring the URL below
        // is what lets the later synchronization get through.
        offline(preferences);
        send(comments, "Sem sinal aqui");
        // The comment is stored exactly once on the device while offline.
        waitFor(() -> column(db, "SELECT count(*) FROM transition_comment WHERE content = ?", "Sem sinal aqui") == 1);
        assertNull(sentId(db, "Sem sinal aqui"));
        preferences.setUrl(backend().url());
        // The assertion right after has no waitFor, so it relies on runWork finishing the
        // synchronization before it returns.
        runWork("SynchronizationWorkerFactory");
        assertTrue(sentId(db, "Sem sinal aqui") != null);
    }

    @Test
    public void occurrenceCommentsFetchedSentWithAPictureAndKeptOffline() throws Exception {
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        final byte[] photo = png();
        // The occurrence's backend id forms the owner path "occurrence/<id>" for the comment
        // posted below.
        final int occurrence = EventJobsTest.reportByAnotherDriver(backend(), "Avaria no baú");
        commentByAnotherDriver("occurrence/" + occurrence, "Porta do baú emperrada", photo);
        final MainActivity main = loggedIn();
        waitFor(() -> texts(main).contains(SAO_PAULO));
        // Calls the navigation handler directly instead of opening the drawer and clicking.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_historic));
        final EventActivity history = follow(main, EventActivity.class);
        // The history label joins the cause twice, because reportByAnotherDriver uses the cause
        // for each field of the entity.
        waitFor(() -> find(history.getWindow().getDecorView(), "Avaria no baú - Avaria no baú") != null);
        View event = find(history.getWindow().getDecorView(), "Avaria no baú - Avaria no baú");
        // Walks up from the label to the ancestor row that holds the comment counter.
        while (event.findViewById(R.id.quantity_comments_text_view) == null) {
            event = (View) event.getParent();
        }
        click(event.findViewById(R.id.quantity_comments_text_view));
        final CommentActivity comments = follow(history, CommentActivity.class);
        waitFor(() -> texts(comments).contains("Porta do baú emperrada"));
        // Waits until the occurrence comment's attachment reaches the viewer list.
        firstCommentsAttachments(comments);

        // Sent with a picture from the gallery, which reaches the backend.
        pickFromGallery(comments, comments.findViewById(R.id.attach_file_icon), photo);
        send(comments, "Trocando de veículo");
        final AppDatabase db = graph(AppDatabase.class);
        final String sent = "SELECT server_id FROM occurrence_comment WHERE content = ?";
        waitFor(() -> column(db, sent, "Trocando de veículo") != null);
        // attachmentOnBackend fetches the image stored for the comment's server id; checking its
        // width compares the uploaded picture itself, not only the comment text.
        assertEquals(4, attachmentOnBackend("occurrence/comment/" + column(db, sent, "Trocando de veículo")).getWidth());

        // Offline the comment is kept on the device and shown.
        offline(graph(Preferences.class));
        send(comments, "Sem sinal na estrada");
        // The unsent comment still shows in the list; it has no server id yet.
        waitFor(() -> texts(comments).contains("Sem sinal na estrada"));
        assertNull(column(db, sent, "Sem sinal na estrada"));

        // Sent before the occurrence has loaded, it is kept on the device too.
        final Runnable release = heldDatabaseReads();
        try {
            click(event.findViewById(R.id.quantity_comments_text_view));
            send(follow(history, CommentActivity.class), "Enviado antes de carregar");
        } finally {
            release.run();
        }
        // After the release, exactly one row shows the early comment was stored and not lost or
        // doubled.
        waitFor(() -> column(db, "SELECT count(*) FROM occurrence_comment WHERE content = ?", "Enviado antes de carregar") == 1);
    }

    /** Holds the app's background database reads until the returned task lets them run. */
    private static Runnable heldDatabaseReads() {
        // A copy-on-write list lets the app add tasks from any thread while the release task
        // iterates over them.
        final List<Runnable> held = new CopyOnWriteArrayList<>();
        // Only disk IO is intercepted; main-thread posting keeps the default behaviour.
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                held.add(runnable);
            }
        });
        return () -> {
            // The delegate is cleared before replaying, so the replayed tasks go to the default
            // executor instead of back into the held list.
            ArchTaskExecutor.getInstance().setDelegate(null);
            held.forEach(ArchTaskExecutor.getInstance()::executeOnDiskIO);
        };
    }

    /**
     * A comment kept on a stop the backend no longer has: its resend is refused, the comment is
     * marked with the reason, and the driver is told.
     */
    @Test
    public void refusedResendMarksTheComment() throws Exception {
        loggedIn();
        final AppDatabase db = graph(AppDatabase.class);
        inBackground(() -> {
            // Inserted through the repository on a background thread, bypassing the screen, so
            // only the synchronization task can try to send it.
            graph(TransitionCommentRepository.class).insertOrUpdate(new TransitionComment(null, "c0ffee00-0000-0000-0000-000000000001",
                    USER, "Parada cancelada?", DateTime.now(), 9999, false), Collections.emptyList());
            return null;
        });
        // startWork does not wait for the worker, hence the waits that follow.
        startWork("SynchronizationWorkerFactory");
        final String marked = "SELECT count(*) FROM transition_comment WHERE content = ? AND send_error_message IS NOT NULL";
        waitFor(() -> column(db, marked, "Parada cancelada?") == 1);
        final NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under the id of the string resource, and its title is that
        // same string.
        waitFor(() -> Shadows.shadowOf(notifications).getNotification(R.string.background_task_transition_comment_send) != null);
        assertEquals(app().getString(R.string.background_task_transition_comment_send), Shadows.shadowOf(notifications)
                .getNotification(R.string.background_task_transition_comment_send).extras.getString(Notification.EXTRA_TITLE));
    }

    /** Opens the first comment's attachments in the viewer; its list once it holds the one attachment. */
    private static RecyclerView firstCommentsAttachments(CommentActivity comments) {
        // Lays out the comment list so its first row exists, then opens that row's attachments.
        final RecyclerView list = comments.findViewById(R.id.comments_recycler_view);
        layout(list);
        click(list.getChildAt(0).findViewById(R.id.item_comment_attachment));
        final RecyclerView shown = follow(comments, AttachmentActivity.class).findViewById(R.id.fragment_attachment_recyclerView);
        // The adapter may still be null until the attachments load, so both are checked.
        waitFor(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 1);
        return shown;
    }

    /**
     * Types the text and clicks send without waiting; callers wait on the database or the screen.
     */
    private static void send(CommentActivity comments, String text) {
        ((EditText) comments.findViewById(R.id.edit_text_comments)).setText(text);
        click(comments.findViewById(R.id.floatingActionButton_send));
    }

    /** The server id the app stored for its comment. */
    private static Integer sentId(AppDatabase db, String content) {
        return column(db, "SELECT server_id FROM transition_comment WHERE content = ?", content);
    }

    /**
     * Reads the first column of the first row off the main thread; returns null when there is no
     * row or the value is NULL, so callers can wait for a non-null value.
     */
    private static Integer column(AppDatabase db, String sql, Object argument) {
        return inBackground(() -> {
            try (android.database.Cursor cursor = db.query(sql, new Object[]{argument})) {
                return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : null;
            }
        });
    }

    /** The other driver comments on the trip's first stop or an occurrence (the owner's path), with a photo; returns the comment's id. */
    private static int commentByAnotherDriver(String owner, String text, byte[] photo) throws Exception {
        // Builds a multipart form with a JSON "comment" part and a PNG "attachments" part, flagged
        // hasAttachments, signed with the other driver's token.
        final OkHttpClient client = new OkHttpClient();
        final String token = anotherDriverToken(backend());
        final String comment = "{\"uuid\":\"" + java.util.UUID.randomUUID() + "\",\"content\":\"" + text + "\",\"hasAttachments\":true}";
        final RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("comment", null, RequestBody.create(MediaType.parse("application/json"), comment))
                .addFormDataPart("attachments", "portao.png", RequestBody.create(MediaType.parse("image/png"), photo))
                .build();
        try (Response response = client.newCall(new Request.Builder().url(backend().url() + "monitoring-business-rules/" + owner + "/comment")
                .header("user.token", token).post(body).build()).execute()) {
            // The backend answers with the bare comment id; it is trimmed and parsed, and a
            // non-numeric body throws NumberFormatException.
            return Integer.parseInt(response.body().string().trim());
        }
    }
}
