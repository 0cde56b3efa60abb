/*
 * Schedules the periodic synchronization worker through WorkScheduler, tagged with
 * SynchronizationWorkerFactory.TAG so that cancel can remove it by the same tag. Before
 * enqueueing, it waits for Firebase Remote Config to finish initializing and then reads the repeat
 * interval from it.
 */
package br.com.talreto.executionmobile.synchronization;

import br.com.talreto.executionmobile.workmanager.Scheduler;
import br.com.talreto.executionmobile.workmanager.WorkScheduler;
import br.com.talreto.executionmobile.workmanager.WorkSchedulerParams;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;

import timber.log.Timber;

public class SynchronizationBackgroundServiceScheduler implements Scheduler {

    private final FirebaseRemoteConfig remoteConfig;
    private final WorkScheduler workScheduler;

    @Inject
    SynchronizationBackgroundServiceScheduler(final FirebaseRemoteConfig remoteConfig,
                                              final WorkScheduler workScheduler) {
        this.remoteConfig = remoteConfig;
        this.workScheduler = workScheduler;
    }

    @Override
    public void schedule() {
        // The complete listener fires after both success and failure, so the work is enqueued
        // either way. After a failure, getInterval supplies the fallback.
        remoteConfig.ensureInitialized()
                .addOnFailureListener(exception -> Timber.w(exception,
                        "Failed to load firebase remote configs"))
        .addOnCompleteListener(task ->
            workScheduler.enqueuePeriodic(new WorkSchedulerParams(
                    SynchronizationWorkerFactory.TAG,
                    SynchronizationWorkerFactory.Worker.class)
                    .setRepeatIntervalInMinutes(getInterval())));
    }

    private long getInterval() {
        // getLong returns 0 when the key has no value, for example before configs load. 0 maps to
        // 5 minutes, while a configured 30 stays 30.
        final long interval = remoteConfig.getLong("synchronization_task_interval_in_minutes");
        if(interval == 0) {
            Timber.w("FirebaseRemoteConfig seems to not have been initialized, using default value");
            return 5;
        }

        return interval;
    }

    @Override
    public void cancel() {
        workScheduler.cancel(SynchronizationWorkerFactory.TAG);
    }
}
