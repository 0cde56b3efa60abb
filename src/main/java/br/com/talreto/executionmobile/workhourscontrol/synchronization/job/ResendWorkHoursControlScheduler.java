/*
 * Registers and cancels the periodic background job that resends stored work-hours records. Both
 * calls use the same TAG from the worker factory, so cancel removes the work that schedule
 * enqueued.
 */
package br.com.talreto.executionmobile.workhourscontrol.synchronization.job;

import br.com.talreto.executionmobile.workmanager.Scheduler;
import br.com.talreto.executionmobile.workmanager.WorkScheduler;
import br.com.talreto.executionmobile.workmanager.WorkSchedulerParams;

public class ResendWorkHoursControlScheduler implements Scheduler {

    private final WorkScheduler workScheduler;

    public ResendWorkHoursControlScheduler(final WorkScheduler workScheduler) {
        this.workScheduler = workScheduler;
    }

    @Override
    public void schedule() {
        // Enqueues the factory's Worker class to repeat every 10 minutes under TAG.
        workScheduler.enqueuePeriodic(new WorkSchedulerParams(ResendWorkHoursControlWorkerFactory.TAG, ResendWorkHoursControlWorkerFactory.Worker.class)
                .setRepeatIntervalInMinutes(10L));
    }

    @Override
    public void cancel() {
        // Cancels by tag. The worker calls this once no record remains to resend.
        workScheduler.cancel(ResendWorkHoursControlWorkerFactory.TAG);
    }

}
