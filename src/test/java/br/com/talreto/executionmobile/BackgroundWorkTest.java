/*
 * Runs each background worker once through WorkManager against the test backend, then checks the
 * local Room tables and what the backend received. The signal tests seed rows through SignalDao
 * inside inBackground, run the resend or removal work by its tag, and read the rows back. The
 * failure test first points the configured URL at a local HttpServer. The work-hours test logs in,
 * queues one record and schedules the resend before running it. The static count helper is shared
 * with MyFirebaseMessagingServiceTest for querying the database.
 */
package br.com.talreto.executionmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.util.Log;

import br.com.talreto.executionmobile.login.LoginActivity;
import br.com.talreto.executionmobile.logsender.LogSenderWorkerFactory;
import br.com.talreto.executionmobile.persistence.AppDatabase;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.executionmobile.signal.Signal;
import br.com.talreto.executionmobile.signal.SignalDao;
import br.com.talreto.executionmobile.signal.job.RemoveOldSignalWorkerFactory;
import br.com.talreto.executionmobile.signal.job.ResendSignalWorkerFactory;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.WorkHoursControlSynchronization;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.WorkHoursControlSynchronizationDao;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.job.ResendWorkHoursControlScheduler;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.job.ResendWorkHoursControlWorkerFactory;
import br.com.talreto.tracking.mobile.model.rest.RestMobileSignal;
import br.com.talreto.workhourscontrol.model.api.WorkRecordType;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The periodic work CPLApplication schedules (and the work-hours resend), each run once as
 * WorkManager runs it, against the backend stand-in.
 */
public class BackgroundWorkTest extends AppTestSupport {

    @Test
    public void resendSendsUnsentSignalsInTimeOrderWithinTheRetryLimitAndRate() throws Exception {
        configure(DEVICE);
        final SignalDao dao = graph(SignalDao.class);
        // A random latitude in (-21, -20] marks this test's signals, so the assertions below can
        // filter out signals that other tests left on the shared backend.
        final double latitude = -20 - Math.random();
        final Signal exhausted = new Signal(latitude, 99.0, DateTime.now().minusHours(1), null);
        // Ten retries put this signal past the resend limit. It is also the oldest, an hour back,
        // so if the limit were ignored it would be sent first and break the expected order.
        for (int i = 0; i < 10; i++) {
            exhausted.incrementRetry();
        }
        inBackground(() -> {
            dao.insert(exhausted);
            // Rows are inserted newest first. Longitude i gets a time 20 - i minutes ago, so
            // longitude 10 is 10 minutes old and longitude 0 is 20 minutes old, and only sending
            // by time yields 0 through 10.
            for (int i = 10; i >= 0; i--) {
                dao.insert(new Signal(latitude, (double) i, DateTime.now().minusMinutes(20 - i), null));
            }
            return null;
        });

        // Eleven sends at ten per second leave ten gaps of 100 ms, one second in all; the check
        // below allows 0.9 s for timer slack.
        final long start = System.nanoTime();
        runWork(ResendSignalWorkerFactory.TAG);

        // 10 per second: 11 sends take a second at least.
        assertTrue(System.nanoTime() - start >= 900_000_000L);
        // Collects the longitudes of this test's signals in the order the backend received them.
        final List<Double> sent = new ArrayList<>();
        for (RestMobileSignal signal : backend().signals()) {
            if (((Double) latitude).equals(signal.getLatitude())) {
                sent.add(signal.getLongitude());
            }
        }
        assertEquals(List.of(0.0, 1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0, 9.0, 10.0), sent);
        // Only the exhausted signal should still lack a server id; each of the eleven sent ones
        // got one.
        assertEquals(1, inBackground(dao::findAll).stream().filter(s -> s.getServerId() == null).count());
    }

    @Test
    public void resendCountsServerFailuresAndDropsRejectedSignals() throws Exception {
        configure(DEVICE);
        final SignalDao dao = graph(SignalDao.class);
        inBackground(() -> {
            dao.insert(new Signal(-21.0, -47.0, DateTime.now().minusMinutes(2), null));
            dao.insert(new Signal(-21.0, -48.0, DateTime.now().minusMinutes(1), null));
            return null;
        });
        // A server that is failing, and rejects the second signal as a bad request.
        final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            final boolean rejected = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).contains("-48.0");
            exchange.sendResponseHeaders(rejected ? 400 : 503, -1);
            exchange.close();
        });
        server.start();
        // The server is stopped in finally, so a failing run does not leave the port bound.
        try {
            graph(Preferences.class).setUrl("http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/");
            runWork(ResendSignalWorkerFactory.TAG);
        } finally {
            server.stop(0);
        }

        // Row 0 is the -47.0 signal that got a 503: it counts one retry and stays unsent. Row 1
        // was refused with 400, so it keeps zero retries and gets server id -1 instead of null,
        // which takes it out of the unsent set.
        final List<Signal> signals = inBackground(dao::findAll);
        assertEquals(Integer.valueOf(1), signals.get(0).getRetry());
        assertEquals(null, signals.get(0).getServerId());
        assertEquals(Integer.valueOf(0), signals.get(1).getRetry());
        assertEquals(Long.valueOf(-1), signals.get(1).getServerId());
    }

    @Test
    public void removalDeletesSignalsOlderThanTheRemovalPeriod() throws Exception {
        final SignalDao dao = graph(SignalDao.class);
        inBackground(() -> {
            // Ages of 73 and 71 hours lie on either side of the removal period, so only the row
            // with longitude -1.0 is deleted.
            dao.insert(new Signal(-22.0, -1.0, DateTime.now().minusHours(73), 1L));
            dao.insert(new Signal(-22.0, -2.0, DateTime.now().minusHours(71), null));
            return null;
        });

        // This worker is run by its class's simple name rather than a TAG constant.
        runWork(RemoveOldSignalWorkerFactory.class.getSimpleName());

        assertEquals(List.of(-2.0), inBackground(dao::findAll).stream().map(Signal::getLongitude).collect(Collectors.toList()));
    }

    @Test
    public void logSenderLogsTheErrorThatSendsTheLogs() {
        // No configure call comes before this run. The send is expected to fail and log that
        // failure as an error mentioning LogSenderException, which ShadowLog captures.
        runWork(LogSenderWorkerFactory.class.getSimpleName());

        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.type == Log.ERROR && log.msg.contains("LogSenderException")));
    }

    @Test
    public void workHoursResendSendsQueuedRecordsAndStopsWhenNoneIsLeft() throws Exception {
        final LoginActivity login = configure(DEVICE);
        typeLogin(login, USER, PASSWORD);
        follow(login, MainActivity.class);
        // Millis are zeroed so the isEqual check below does not depend on the backend keeping
        // milliseconds.
        final DateTime recordDate = DateTime.now().minusMinutes(5).withMillisOfSecond(0);
        final WorkHoursControlSynchronizationDao dao = graph(WorkHoursControlSynchronizationDao.class);
        inBackground(() -> {
            dao.insert(new WorkHoursControlSynchronization(WorkRecordType.START_WORK, recordDate));
            return null;
        });
        graph(ResendWorkHoursControlScheduler.class).schedule();

        final String tag = ResendWorkHoursControlWorkerFactory.class.getSimpleName();
        runWork(tag);

        assertTrue(backend().workRecords().stream().anyMatch(record ->
                record.getType() == WorkRecordType.START_WORK && record.getRecordDate().isEqual(recordDate)));
        // Once the queue is empty, the worker is expected to cancel its own unique work; get(0)
        // reads the single WorkInfo under that name.
        assertEquals(false, (boolean) inBackground(dao::exists));
        waitFor(() -> inBackground(() -> WorkManager.getInstance(app()).getWorkInfosForUniqueWork(tag).get())
                .get(0).getState() == WorkInfo.State.CANCELLED);
    }

    /**
     * Runs a single-value query inside inBackground and returns the first column of the first row.
     * It is meant for count(*) queries, which always yield one row; on an empty cursor moveToFirst
     * would leave getInt with no row to read.
     */
    static int count(AppDatabase db, String sql, Object... args) {
        return inBackground(() -> {
            try (Cursor cursor = db.query(sql, args)) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        });
    }
}
