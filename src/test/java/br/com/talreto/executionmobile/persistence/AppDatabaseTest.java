/*
 * Builds the app's Room database through PersistenceModule over a file that already holds an
 * unrelated table, then checks the DAO queries the jobs read from: monitorables with their
 * transitions, occurrences waiting for a server id, signals to send, and comments with their
 * attachments. Blocking DAO calls run on a separate thread through onWorker, and an
 * ArchTaskExecutor delegate runs LiveData work at once. That delegate switches onMainThread for
 * the length of each task, so value() can observe a LiveData and read its last value
 * synchronously. open() installs the delegate before the database is created, and close() shuts
 * the database before it removes the delegate.
 */
package br.com.talreto.executionmobile.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;

import br.com.talreto.executionmobile.attachment.AttachmentOccurrence;
import br.com.talreto.executionmobile.attachment.AttachmentTransition;
import br.com.talreto.executionmobile.event.OccurrenceMonitorable;
import br.com.talreto.executionmobile.model.LatLong;
import br.com.talreto.executionmobile.monitorable.model.LateStatus;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.executionmobile.monitorable.model.MonitorableFinish;
import br.com.talreto.executionmobile.occurrence.Occurrence;
import br.com.talreto.executionmobile.occurrence.comment.OccurrenceComment;
import br.com.talreto.executionmobile.occurrence.comment.OccurrenceCommentWithOccurrenceServerId;
import br.com.talreto.executionmobile.signal.Signal;
import br.com.talreto.executionmobile.transition.comment.TransitionComment;
import br.com.talreto.executionmobile.transition.model.Transition;
import br.com.talreto.monitoring.monitorable.model.api.CompletionStatus;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The database the app builds, and the queries its jobs read their work from. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    /**
     * Every timestamp is an offset from this fixed instant, so the ordering checks do not depend
     * on the clock.
     */
    private final DateTime t0 = new DateTime(1714554000000L);
    /**
     * A fresh database is created for each test in open() and closed in close().
     */
    private AppDatabase db;
    /**
     * This is what the delegate's isMainThread reports. It is true only while a task posted to the
     * main thread runs.
     */
    private boolean onMainThread;

    @Before
    public void open() {
        // Room's LiveData queries run at once on the calling thread, which plays the part of a
        // worker for Room and of the main thread for LiveData.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { onThread(false, runnable); }
            @Override public void postToMainThread(Runnable runnable) { onThread(true, runnable); }
            @Override public boolean isMainThread() { return onMainThread; }
        });
        Application app = RuntimeEnvironment.getApplication();
        // A file that already holds a table makes Room validate the schema it creates.
        try (SQLiteDatabase earlier = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("execution_mobile.db"), null)) {
            earlier.execSQL("CREATE TABLE earlier (a INTEGER)");
        }
        // The database is created after the delegate is set, so the LiveData it returns dispatches
        // through that delegate.
        db = new PersistenceModule().createDatabase(app);
    }

    @After
    public void close() {
        db.close();
        // Passing null makes ArchTaskExecutor go back to its default executor, so the next test
        // starts without this test's delegate.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private void onThread(boolean main, Runnable runnable) {
        // The previous flag is restored after the task, so a task run from inside another task
        // does not leave the outer one with the wrong thread flag.
        boolean was = onMainThread;
        onMainThread = main;
        runnable.run();
        onMainThread = was;
    }

    /** Room refuses the main thread, so the queries run on a worker, as the app's jobs do. */
    private static void onWorker(Runnable body) throws Throwable {
        // A one-element array carries the failure out of the lambda, because a captured local
        // variable cannot be reassigned.
        Throwable[] failure = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                body.run();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        worker.start();
        // join() keeps the test method waiting until the body ends. The rethrow below then reports
        // any assertion error from the worker as the test's own failure.
        worker.join();
        if (failure[0] != null) throw failure[0];
    }

    private <T> T value(LiveData<T> liveData) {
        List<T> values = new ArrayList<>();
        // observeForever is called while the flag reports the main thread. Since the delegate runs
        // the query and its post back inline, values is filled before the call returns; get()
        // throws if nothing was delivered.
        onThread(true, () -> liveData.observeForever(values::add));
        return values.get(values.size() - 1);
    }

    private Transition transition(int id, int monitorableId, DateTime expected) {
        // The same instant fills all three time arguments. The contains check in the first test
        // relies on Transition.equals comparing field values, because it is given a separately
        // built copy.
        return new Transition(id, "T-" + id, "Parada " + id, TransitionStatus.IN_EXECUTION, expected, expected,
                expected, null, new LatLong(-23.5, -46.6), null, monitorableId, null, null, "Rua " + id);
    }

    @Test
    public void opensValidatedAndReadsMonitorablesWithTheirTransitions() throws Throwable {
        onWorker(() -> {
            try (Cursor c = db.getOpenHelper().getReadableDatabase()
                    .query("select name from sqlite_master where name = ?", new Object[] {"earlier"})) {
                assertTrue("schema validation did not run on this file", c.moveToFirst());
            }
            // Only monitorable 2 has transitions, yet the lookup by id 1 returns both of them.
            // Monitorable 2 carries 1 in the argument position where the trips carry null, so the
            // query also reaches monitorables that point to 1.
            db.getMonitorableDao().insert(Arrays.asList(
                    new Monitorable(1, "V-1", StandardMonitorableType.TRIP, LateStatus.IN_TIME, CompletionStatus.CREATED, null, true),
                    new Monitorable(2, "NF-2", StandardMonitorableType.INVOICE, LateStatus.DELAYED, CompletionStatus.CREATED, 1, false),
                    new Monitorable(3, "V-3", StandardMonitorableType.TRIP, LateStatus.IN_TIME, CompletionStatus.CREATED, null, true)));
            // Transition 12 is inserted before 11, so the order checked below comes from the
            // expected timestamp (t0+1h before t0+2h) and not from insertion order.
            db.getTransitionDao().insert(Arrays.asList(transition(12, 2, t0.plusHours(2)),
                    transition(11, 2, t0.plusHours(1)), transition(31, 3, t0)));
            // The finish row for monitorable 3 is what leaves it out of findAllActive, so only 1
            // and 2 are active.
            db.getMonitorableFinishDao().insert(new MonitorableFinish(3));

            List<Transition> ofTrip = value(db.getTransitionDao().findByMonitorableIds(Collections.singletonList(1)));
            assertEquals(2, ofTrip.size());
            assertTrue(ofTrip.contains(transition(11, 2, t0.plusHours(1))));
            List<Transition> ordered = value(db.getTransitionDao().findByMonitorableIdOrderByExpectedTimestamp(2));
            assertEquals(Arrays.asList(11, 12), Arrays.asList(ordered.get(0).getId(), ordered.get(1).getId()));
            assertEquals(LateStatus.DELAYED, db.getMonitorableDao().findById(2).getLateStatus());

            List<Integer> active = new ArrayList<>();
            for (Monitorable m : value(db.getMonitorableDao().findAllActive())) active.add(m.getId());
            assertEquals(Arrays.asList(1, 2), active);
            // Of the stored ids 1, 2 and 3, only 3 is outside the given list.
            assertEquals(Collections.singletonList(3), db.getMonitorableDao().findIdsNotIn(Arrays.asList(1, 2)));
        });
    }

    @Test
    public void occurrencesPendingSyncUntilTheServerIdIsSet() throws Throwable {
        onWorker(() -> {
            // The second constructor argument is the server id: null keeps this occurrence
            // pending, and the occurrence below is created already sent with 90.
            int pending = db.getOccurrenceDao().insert(new Occurrence(null, null, null, t0, null, null, null,
                    new LatLong(-23.5, -46.6), "Rua A")).intValue();
            int sent = db.getOccurrenceDao().insert(new Occurrence(null, 90, null, t0, null, null, null, null, null)).intValue();
            db.getMonitorableDao().insert(new Monitorable(1, "V-1", StandardMonitorableType.TRIP, LateStatus.IN_TIME,
                    CompletionStatus.CREATED, null, true));
            // Both occurrences are linked to monitorable 1, yet the lookup by monitorable returns
            // only the one that already has a server id.
            db.getOccurrenceMonitorableIdentifierDao().insert(Arrays.asList(
                    new OccurrenceMonitorable(pending, 1), new OccurrenceMonitorable(sent, 1)));

            List<Occurrence> toSend = db.getOccurrenceDao().findAllWhereRemoteServerIdIsNull();
            assertEquals(1, toSend.size());
            assertEquals(Integer.valueOf(pending), toSend.get(0).getId());
            assertEquals("Rua A", toSend.get(0).getAddress());
            assertEquals(Collections.singletonList(sent),
                    db.getOccurrenceDao().findAllIdsWhereRemoteServerIdIsNotNullByMonitorableId(1));

            // Once 91 is set, nothing is left pending and the local id can be found again from the
            // server id.
            db.getOccurrenceDao().updateRemoteServerId(pending, 91);
            assertEquals(Long.valueOf(0), db.getOccurrenceDao().countWhereRemoteServerIdIsNull());
            assertEquals(Integer.valueOf(pending), db.getOccurrenceDao().findIdByServerId(91));
        });
    }

    @Test
    public void signalsNotYetSentInTimeOrderWithinRetriesAndLimit() throws Throwable {
        onWorker(() -> {
            // The signals with null server ids are inserted late first, so the batch order comes
            // from the signal time. The last one, with server id 55, is already sent.
            Signal late = new Signal(1.0, 1.0, t0.plusMinutes(2), null);
            Signal early = new Signal(2.0, 2.0, t0.plusMinutes(1), null);
            Signal tried = new Signal(3.0, 3.0, t0, null);
            // A retry count of 1 puts this signal outside a limit of 1 but within a limit of 2.
            // That shows the query keeps only signals whose count is below its first argument.
            tried.incrementRetry();
            for (Signal s : Arrays.asList(late, early, tried, new Signal(4.0, 4.0, t0, 55L))) {
                db.getSignalDao().insert(s);
            }

            // With a retry limit of 1 and a row limit of 10, only early (t0+1m) and late (t0+2m)
            // qualify, in time order.
            List<Signal> batch = db.getSignalDao().findAllWhereServerIdIsNullOrderBySignalTimeAndCanRetry(1, 10);
            assertEquals(Arrays.asList(t0.plusMinutes(1), t0.plusMinutes(2)),
                    Arrays.asList(batch.get(0).getSignalTime(), batch.get(1).getSignalTime()));
            // With a retry limit of 2, all three unsent signals qualify, but the row limit of 1
            // returns only the first.
            assertEquals(1, db.getSignalDao().findAllWhereServerIdIsNullOrderBySignalTimeAndCanRetry(2, 1).size());

            for (Signal s : batch) {
                // Each server id is derived from the local id, for example 101 for id 1. The
                // update stores it, so these two signals stop counting as unsent.
                s.setServerId(100L + s.getId());
                db.getSignalDao().update(s);
            }
            assertFalse(db.getSignalDao().existsSignalWhereServerIdIsNullAndCanRetry(1));
            // After the update only the tried signal remains unsent, and a limit of 2 is the only
            // one that lets it through.
            assertTrue(db.getSignalDao().existsSignalWhereServerIdIsNullAndCanRetry(2));
        });
    }

    @Test
    public void commentsToSendWithTheirAttachments() throws Throwable {
        onWorker(() -> {
            int occurrenceId = db.getOccurrenceDao().insert(new Occurrence(null, 77, null, t0, null, null, null, null, null)).intValue();
            // The last argument is true for c-1 and false for c-2, and only c-1 comes back as a
            // comment to send.
            int commentId = (int) db.getOccurrenceCommentDao().insert(
                    new OccurrenceComment(null, "c-1", "motorista", "Avaria", t0, occurrenceId, true));
            db.getOccurrenceCommentDao().insert(new OccurrenceComment(null, "c-2", "motorista", "Ok", t0, occurrenceId, false));
            // The path /f/a.jpg is stored twice, but the lookup below returns it once next to
            // /f/b.jpg.
            db.getAttachmentDao().insert(Arrays.asList(new AttachmentOccurrence(commentId, "/f/a.jpg"),
                    new AttachmentOccurrence(commentId, "/f/a.jpg"), new AttachmentOccurrence(commentId, "/f/b.jpg")));
            // Recording a send error text keeps c-1 among the comments to send.
            db.getOccurrenceCommentDao().updateSendErrorByUuid("offline", "c-1");

            List<OccurrenceCommentWithOccurrenceServerId> toSend = db.getOccurrenceCommentDao().findCommentsToSend();
            assertEquals(1, toSend.size());
            assertEquals(77, toSend.get(0).getOccurrenceServerId());
            assertEquals("c-1", toSend.get(0).getOccurrenceComment().getUuid());
            List<String> paths = db.getAttachmentDao().findPathByCommentId(toSend.get(0).getOccurrenceComment().getId());
            Collections.sort(paths);
            assertEquals(Arrays.asList("/f/a.jpg", "/f/b.jpg"), paths);

            // This overload, which takes a number, stores 500 as the comment's server id, and that
            // takes c-1 off the send list.
            db.getOccurrenceCommentDao().updateSendErrorByUuid("c-1", 500);
            assertEquals(0, db.getOccurrenceCommentDao().countCommentsToSend());
            assertEquals(Integer.valueOf(500), db.getOccurrenceCommentDao().findByUuid("c-1").getServerId());

            // Transition comments wait while they have no server id.
            int transitionCommentId = (int) db.getTransitionCommentDao().insert(
                    new TransitionComment(null, "t-1", "motorista", "Portão fechado", t0, 11, true));
            // t-2 is created with server id 9, so only t-1, which has none, is found to send.
            db.getTransitionCommentDao().insert(new TransitionComment(9, "t-2", "central", "Ok", t0, 11, false));
            db.getTransitionAttachmentDao().insert(new AttachmentTransition(transitionCommentId, "/f/c.jpg"));
            List<TransitionComment> transitionToSend = db.getTransitionCommentDao().findCommentsToSend();
            assertEquals(1, transitionToSend.size());
            assertEquals(Collections.singletonList("/f/c.jpg"),
                    db.getTransitionAttachmentDao().findPathByCommentId(transitionToSend.get(0).getId()));
        });
    }
}
