package br.com.talreto.executionmobile.comment;

import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.SAO_PAULO;
import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.click;
import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.layout;
import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.offline;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.AppTestSupport;
import br.com.talreto.executionmobile.MainActivity;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.attachment.AttachmentActivity;
import br.com.talreto.executionmobile.persistence.AppDatabase;
import br.com.talreto.executionmobile.preference.Preferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * Comments on a stop: the other driver's comment fetched and its attachment downloaded (a ZIP,
 * unpacked and shown), one sent with a picture from the gallery and a photo, and one queued
 * offline and sent by the synchronization task.
 */
public class CommentJobsTest extends AppTestSupport {

    @Test
    public void commentsFetchedWithAttachmentsSentAndQueuedOffline() throws Exception {
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        final byte[] photo = png();
        final int fetchedId = commentByAnotherDriver("Portão fechado, aguardar", photo);
        final MainActivity main = loggedIn();
        waitFor(() -> texts(main).contains(SAO_PAULO));
        // The first stop, opened, and its comments.
        click(main.findViewById(R.id.relative_layout_background_card_white));
        waitFor(() -> main.findViewById(R.id.button_comment_click) != null);
        click(main.findViewById(R.id.button_comment_click));
        final CommentActivity comments = follow(main, CommentActivity.class);
        waitFor(() -> texts(comments).contains("Portão fechado, aguardar"));

        // The fetched comment's attachments are downloaded as a ZIP, unpacked and shown.
        final RecyclerView list = comments.findViewById(R.id.comments_recycler_view);
        layout(list);
        click(list.getChildAt(0).findViewById(R.id.item_comment_attachment));
        final AttachmentActivity viewer = follow(comments, AttachmentActivity.class);
        final RecyclerView shown = viewer.findViewById(R.id.fragment_attachment_recyclerView);
        waitFor(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 1);
        final AppDatabase db = graph(AppDatabase.class);
        final Integer fetched = column(db, "SELECT id FROM transition_comment WHERE server_id = ?", fetchedId);
        final String path = inBackground(() -> db.getTransitionAttachmentDao().findPathByCommentId(fetched)).get(0);
        assertArrayEquals(photo, Files.readAllBytes(Paths.get(path)));

        // Sent with a picture from the gallery and a photo from the camera.
        final Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        Shadows.shadowOf(app().getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(photo));
        click(comments.findViewById(R.id.attach_file_icon));
        answer(comments, new Intent().setData(picked));
        click(comments.findViewById(R.id.attach_camera_icon));
        final ShadowActivity.IntentForResult camera = Shadows.shadowOf(comments).getNextStartedActivityForResult();
        final Uri taken = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        Shadows.shadowOf(app().getContentResolver()).registerInputStreamSupplier(taken, () -> new ByteArrayInputStream(photo));
        Shadows.shadowOf(comments).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(2, ((RecyclerView) comments.findViewById(R.id.attachment_comments_recycler_view)).getAdapter().getItemCount());
        send(comments, "Chegamos ao portão");
        waitFor(() -> sentId(db, "Chegamos ao portão") != null);

        // Offline the comment is kept, and the synchronization task sends it later.
        final Preferences preferences = graph(Preferences.class);
        offline(preferences);
        send(comments, "Sem sinal aqui");
        waitFor(() -> column(db, "SELECT count(*) FROM transition_comment WHERE content = ?", "Sem sinal aqui") == 1);
        assertNull(sentId(db, "Sem sinal aqui"));
        preferences.setUrl(backend().url());
        runWork("SynchronizationWorkerFactory");
        assertTrue(sentId(db, "Sem sinal aqui") != null);
    }

    private static void answer(Activity activity, Intent data) {
        final ShadowActivity.IntentForResult request = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        Shadows.shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    private static void send(CommentActivity comments, String text) {
        ((EditText) comments.findViewById(R.id.edit_text_comments)).setText(text);
        click(comments.findViewById(R.id.floatingActionButton_send));
    }

    /** The server id the app stored for its comment. */
    private static Integer sentId(AppDatabase db, String content) {
        return column(db, "SELECT server_id FROM transition_comment WHERE content = ?", content);
    }

    private static Integer column(AppDatabase db, String sql, Object argument) {
        return inBackground(() -> {
            try (android.database.Cursor cursor = db.query(sql, new Object[]{argument})) {
                return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : null;
            }
        });
    }

    private static byte[] png() {
        final Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff336699);
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return bytes.toByteArray();
    }

    /** The other driver comments on the first stop of the trip, with a photo; returns the comment's id. */
    private static int commentByAnotherDriver(String text, byte[] photo) throws Exception {
        final OkHttpClient client = new OkHttpClient();
        final String token;
        try (Response response = client.newCall(new Request.Builder().url(backend().url() + "authentication/login")
                .post(new FormBody.Builder().add("username", "motorista2").add("password", "senha456").build()).build()).execute()) {
            token = new br.com.talreto.executionmobile.api.ObjectMapperModule().objectMapper().readTree(response.body().string()).get("token").asText();
        }
        final String comment = "{\"uuid\":\"" + java.util.UUID.randomUUID() + "\",\"content\":\"" + text + "\",\"hasAttachments\":true}";
        final RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("comment", null, RequestBody.create(MediaType.parse("application/json"), comment))
                .addFormDataPart("attachments", "portao.png", RequestBody.create(MediaType.parse("image/png"), photo))
                .build();
        try (Response response = client.newCall(new Request.Builder().url(backend().url() + "monitoring-business-rules/transition/101/comment")
                .header("user.token", token).post(body).build()).execute()) {
            return Integer.parseInt(response.body().string().trim());
        }
    }
}
