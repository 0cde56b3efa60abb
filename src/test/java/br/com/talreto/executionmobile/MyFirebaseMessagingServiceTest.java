/*
 * Exercises MyFirebaseMessagingService the way FCM delivery would. push builds the message bundle,
 * delivers it to a freshly created service and checks the notification posted. It then runs the
 * single SyncJobService work item the message enqueued by calling onHandleWork reflectively inside
 * inBackground. WorkRecordingJobScheduler, installed through @Config, records that item when it is
 * enqueued. Each test gets its own BackendStub, started before and stopped after it, and
 * configures a second device on it. Backend data that the pushes refer to is created through
 * multipart REST posts made with OkHttp under another driver's token.
 */
package br.com.talreto.executionmobile;

import static br.com.talreto.executionmobile.BackgroundWorkTest.count;
import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import br.com.talreto.backendstub.BackendStub;
import br.com.talreto.executionmobile.api.ObjectMapperModule;
import br.com.talreto.executionmobile.login.LoginActivity;
import br.com.talreto.executionmobile.notifications.SyncJobService;
import br.com.talreto.executionmobile.persistence.AppDatabase;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableEventIdentifier;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestMonitorableOccurrence;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrence;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

/**
 * Push messages as FCM delivers them to MyFirebaseMessagingService: each topic enqueues the
 * SyncJobService work that syncs what the message names, and shows the topic's notification; a
 * new token reaches the backend. JobScheduler's part (handing the enqueued work to the job
 * service) is played by the test. Runs on a backend of its own, as it adds data.
 */
@Config(shadows = MyFirebaseMessagingServiceTest.WorkRecordingJobScheduler.class)
public class MyFirebaseMessagingServiceTest extends AppTestSupport {

    /** JobScheduler keeping the work enqueued with each job, for the test to hand to the service. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class WorkRecordingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * A shared static list that push clears before each delivery, so its size shows how many
         * work items one message enqueued.
         */
        static final List<JobWorkItem> WORK = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem work) {
            // The item is recorded before delegating, so the shadow still schedules the job as
            // usual.
            WORK.add(work);
            return super.enqueue(job, work);
        }
    }

    /**
     * Matches the topic that push sets in the "from" field.
     */
    private static final String DEVICE_2 = "device-002";
    /**
     * Serializes posted bodies and parses responses with the mapper that ObjectMapperModule
     * builds.
     */
    private static final ObjectMapper JSON = new ObjectMapperModule().objectMapper();
    private static final OkHttpClient HTTP = new OkHttpClient();

    /**
     * Backend for the current test only; passing its URL to configure points the app at it.
     */
    private BackendStub own;

    @After
    public void stopOwnBackend() {
        own.stop();
    }

    @Before
    public void startOwnBackend() {
        // A new backend per test keeps the data these tests add away from other tests.
        own = BackendStub.start();
    }

    @Test
    public void eachTopicSyncsWhatItNamesAndNotifies() throws Exception {
        final LoginActivity login = configure(DEVICE_2, own.url());
        typeLogin(login, "motorista2", "senha456");
        follow(login, MainActivity.class);
        final AppDatabase db = graph(AppDatabase.class);
        // Logging in syncs the driver's data, and monitorable 30 appearing marks that sync as
        // done.
        waitFor(() -> count(db, "select count(*) from monitorable where id = ?", 30) == 1);

        // A sync refetches what the driver's backend lists, after the local copy was lost.
        inBackground(() -> { db.clearAllTables(); return null; });
        // MONITORABLE_STARTED carries no MONITORABLE_ID, yet monitorable 30 must come back, so
        // this topic's sync cannot depend on an id.
        push("Monitoramento iniciado", "TOPIC", "MONITORABLE_STARTED");
        waitFor(() -> count(db, "select count(*) from monitorable where id = ?", 30) == 1);
        inBackground(() -> { db.clearAllTables(); return null; });
        push("Monitoramento finalizado", "TOPIC", "MONITORABLE_FINISHED", "MONITORABLE_ID", "30");
        waitFor(() -> count(db, "select count(*) from monitorable where id = ?", 30) == 1);
        // Each remaining topic carries id 30 and its notification title, and is checked the same
        // way after the tables are cleared again.
        final String[][] others = {{"MONITORABLE_UPDATED", "Monitoramento atualizado"},
                {"MONITORABLE_CANCELLED", "Monitoramento cancelado"}, {"TRANSITION_FINALIZED", "Parada finalizada"}};
        for (String[] topic : others) {
            // Clearing before each push makes sure the row found afterwards came from that push's
            // sync.
            inBackground(() -> { db.clearAllTables(); return null; });
            push(topic[1], "TOPIC", topic[0], "MONITORABLE_ID", "30");
            waitFor(() -> count(db, "select count(*) from monitorable where id = ?", 30) == 1);
        }

        // What another user records on the backend comes down by its id.
        final String token = inBackground(() -> anotherDriverToken(own));
        // The token above was fetched through inBackground for another driver, so this occurrence
        // is recorded by a user other than the one logged in.
        final RestOccurrence occurrence = new RestOccurrence(null, UUID.randomUUID().toString(), null, DateTime.now(),
                DateTime.now(), null, new RestExternalEntity(1, "TRANSITO", "Trânsito intenso", null), null, null, null, null,
                Collections.emptySet(), Collections.emptyList(), null);
        // The backend assigns the occurrence id, which is read from occurrenceIdentifier.id in the
        // response. If either field were missing, Jackson's path chain would give 0 through asInt.
        final int occurrenceId = post("monitoring-business-rules/occurrence/create", token, "occurrence",
                new RestMonitorableOccurrence(Collections.singletonList(
                        new RestMonitorableEventIdentifier("VIAGEM-2001", StandardMonitorableType.TRIP)), occurrence))
                .path("occurrenceIdentifier").path("id").asInt();
        push("Nova ocorrência", "TOPIC", "OCCURRENCE_CREATED", "OCCURRENCE_ID", String.valueOf(occurrenceId));
        // The local copy is matched by remote_server_id, the backend id the push named.
        waitFor(() -> count(db, "select count(*) from occurrence where remote_server_id = ?", occurrenceId) == 1);

        // The comment endpoint answers with the new comment's id as the whole JSON body, hence
        // asInt on the root node.
        final int occurrenceCommentId = post("monitoring-business-rules/occurrence/" + occurrenceId + "/comment", token,
                "comment", comment("Pista liberada")).asInt();
        push("Novo comentário", "TOPIC", "OCCURRENCE_COMMENT_CREATED", "COMMENT_ID", String.valueOf(occurrenceCommentId));
        waitFor(() -> count(db, "select count(*) from occurrence_comment where server_id = ? and content = ?",
                occurrenceCommentId, "Pista liberada") == 1);

        final int transitionCommentId = post("monitoring-business-rules/transition/131/comment", token,
                "comment", comment("Portão 3")).asInt();
        // The synced comment must be stored locally with both its server id and transition id 131.
        push("Novo comentário", "TOPIC", "TRANSITION_COMMENT_CREATED", "COMMENT_ID", String.valueOf(transitionCommentId));
        waitFor(() -> count(db, "select count(*) from transition_comment where server_id = ? and transition_id = ?",
                transitionCommentId, 131) == 1);
    }

    @Test
    public void newTokenUpdatesTheDeviceOnTheBackend() throws Exception {
        configure(DEVICE_2, own.url());
        final String token = "token-" + UUID.randomUUID();
        // The service is created and onNewToken is called on it directly.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken(token);
        // A random token ensures the matching backend value was sent by this test and not left
        // over from before.
        waitFor(() -> token.equals(own.deviceConfiguration(DEVICE_2).getFcmToken()));
    }

    /**
     * Delivers the message to the service as FCM does, checks the notification it shows, then runs the work it enqueued as JobScheduler would.
     */
    private static void push(String title, String... data) throws Exception {
        // Arguments after the title are key/value pairs; an odd count would make data[i + 1]
        // throw.
        final Bundle bundle = new Bundle();
        // "from" names the topic of device-002, the device configured as DEVICE_2.
        bundle.putString("from", "/topics/device-002");
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        WorkRecordingJobScheduler.WORK.clear();
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(bundle));

        // The notification posted under id 2 must carry the expected title.
        final Notification notification = Shadows.shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(2);
        assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE));
        // Exactly one work item must be enqueued per message.
        assertEquals(1, WorkRecordingJobScheduler.WORK.size());
        final SyncJobService service = Robolectric.buildService(SyncJobService.class).create().get();
        // onHandleWork is not public, so it is reached by reflection and made accessible.
        final Method onHandleWork = SyncJobService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        final Intent work = WorkRecordingJobScheduler.WORK.get(0).getIntent();
        // The work runs through inBackground, as every database and network step in these tests
        // does.
        inBackground(() -> onHandleWork.invoke(service, work));
    }

    /**
     * Each comment gets a fresh random UUID and the current time, so calls differ only in content.
     */
    private static RestComment comment(String content) {
        return new RestComment(null, UUID.randomUUID().toString(), null, content, DateTime.now(), false, null);
    }

    private JsonNode post(String path, String token, String part, Object value) throws Exception {
        // The value is sent as JSON in a single multipart form part with no file name, and the
        // token goes in the user.token header.
        final RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(part, null, RequestBody.create(MediaType.get("application/json"), JSON.writeValueAsBytes(value)))
                .build();
        return execute(new Request.Builder().url(own.url() + path).header("user.token", token).post(body));
    }

    private static JsonNode execute(Request.Builder request) throws Exception {
        return inBackground(() -> {
            // The response is closed by try-with-resources, and any status other than 200 fails
            // the test before the body is parsed.
            try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
                assertEquals(200, response.code());
                return JSON.readTree(response.body().bytes());
            }
        });
    }
}
