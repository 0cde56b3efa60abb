/*
 * Enqueues a periodic work for the tag "probe" and checks that it carries both that tag and
 * WorkScheduler.TAG. A second enqueue with the same parameters keeps the same work id. Work is
 * looked up as unique work named after the tag. Cancelling "probe" leaves the
 * LogSenderWorkerFactory work enqueued, and cancelAllWork cancels that one too.
 */
package br.com.talreto.executionmobile.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import br.com.talreto.executionmobile.AppTestSupport;
import br.com.talreto.executionmobile.logsender.LogSenderWorkerFactory;

import java.util.List;

import org.junit.Test;

/** WorkScheduler keeps one periodic work per tag, and cancels by tag or all at once. */
public class WorkSchedulerTest extends AppTestSupport {

    private static List<WorkInfo> work(String tag) {
        // Future.get() blocks, so the lookup runs through inBackground.
        return inBackground(() -> WorkManager.getInstance(app()).getWorkInfosForUniqueWork(tag).get());
    }

    @Test
    public void schedulesOnceByTagAndCancels() throws Exception {
        final WorkScheduler scheduler = graph(WorkScheduler.class);
        final WorkSchedulerParams params = new WorkSchedulerParams("probe", LogSenderWorkerFactory.Worker.class).setRepeatIntervalInMinutes(30);
        scheduler.enqueuePeriodic(params);
        waitFor(() -> work("probe").size() == 1);
        final WorkInfo first = work("probe").get(0);
        assertTrue(first.getTags().contains("probe") && first.getTags().contains(WorkScheduler.TAG));

        scheduler.enqueuePeriodic(params); // kept as it is
        // The pause gives a second enqueue time to take effect, if it were going to replace the
        // work, before the id is compared.
        pause(300);
        assertEquals(1, work("probe").size());
        assertEquals(first.getId(), work("probe").get(0).getId());

        scheduler.cancel("probe");
        waitFor(() -> work("probe").get(0).getState() == WorkInfo.State.CANCELLED);
        // Cancelling by tag touches only "probe"; the app's LogSenderWorkerFactory work stays
        // enqueued until cancelAllWork.
        assertEquals(WorkInfo.State.ENQUEUED, work("LogSenderWorkerFactory").get(0).getState());

        scheduler.cancelAllWork();
        waitFor(() -> work("LogSenderWorkerFactory").get(0).getState() == WorkInfo.State.CANCELLED);
    }
}
