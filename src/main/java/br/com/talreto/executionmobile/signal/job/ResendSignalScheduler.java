/*
 * Enqueues or cancels the periodic signal resend work. Both methods use
 * ResendSignalWorkerFactory.TAG, so cancel removes what schedule added.
 */
package br.com.talreto.executionmobile.signal.job;

import br.com.talreto.executionmobile.workmanager.Scheduler;
import br.com.talreto.executionmobile.workmanager.WorkScheduler;
import br.com.talreto.executionmobile.workmanager.WorkSchedulerParams;

public class ResendSignalScheduler implements Scheduler {

    private final WorkScheduler workScheduler;

    public ResendSignalScheduler(WorkScheduler workScheduler) {
        this.workScheduler = workScheduler;
    }

    @Override
    public void schedule() {
        WorkSchedulerParams params =
                new WorkSchedulerParams(ResendSignalWorkerFactory.TAG, ResendSignalWorkerFactory.Worker.class)
                        .setRepeatIntervalInMinutes(10);
        workScheduler.enqueuePeriodic(params);
    }

    @Override
    public void cancel() {
        workScheduler.cancel(ResendSignalWorkerFactory.TAG);
    }
}
