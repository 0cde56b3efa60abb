/*
 * Enqueues or cancels the periodic cleanup of old signals through WorkScheduler. Both methods use
 * RemoveOldSignalWorkerFactory.TAG, so cancel targets exactly the work that schedule added.
 */
package br.com.talreto.executionmobile.signal.job;

import br.com.talreto.executionmobile.workmanager.Scheduler;
import br.com.talreto.executionmobile.workmanager.WorkScheduler;
import br.com.talreto.executionmobile.workmanager.WorkSchedulerParams;

import java.util.concurrent.TimeUnit;

public class RemoveOldSignalScheduler implements Scheduler {

    private final WorkScheduler workScheduler;

    public RemoveOldSignalScheduler(WorkScheduler workScheduler) {
        this.workScheduler = workScheduler;
    }

    @Override
    public void schedule() {
        WorkSchedulerParams params =
                new WorkSchedulerParams(RemoveOldSignalWorkerFactory.TAG, RemoveOldSignalWorkerFactory.Worker.class)
                        .setRepeatIntervalInMinutes(TimeUnit.HOURS.toMinutes(6));
        workScheduler.enqueuePeriodic(params);
    }

    @Override
    public void cancel() {
        workScheduler.cancel(RemoveOldSignalWorkerFactory.TAG);
    }
}
