/*
 * Schedules and cancels a periodic WorkManager job for the log sender, with the repeat interval
 * read from Firebase Remote Config. schedule() waits for Remote Config initialization to finish
 * before enqueueing. cancel() removes the job by the shared tag.
 */
package br.com.talreto.executionmobile.logsender;

import br.com.talreto.executionmobile.workmanager.Scheduler;
import br.com.talreto.executionmobile.workmanager.WorkScheduler;
import br.com.talreto.executionmobile.workmanager.WorkSchedulerParams;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;

import timber.log.Timber;

public class LogSenderScheduler implements Scheduler {
    private final WorkScheduler workScheduler;
    private final FirebaseRemoteConfig remoteConfig;

    @Inject
    LogSenderScheduler(WorkScheduler workScheduler, FirebaseRemoteConfig remoteConfig) {
        this.workScheduler = workScheduler;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void schedule() {
        // The complete listener fires after success and after failure alike, so the job is
        // enqueued either way. A failed load is only logged, and getInterval, read at completion
        // time, then falls back to its default.
        remoteConfig.ensureInitialized()
                .addOnFailureListener(e -> Timber.w(e, "Failed to load firebase remote configs"))
                .addOnCompleteListener(task ->
                        this.workScheduler.enqueuePeriodic(
                                new WorkSchedulerParams(
                                        LogSenderWorkerFactory.TAG,
                                        LogSenderWorkerFactory.Worker.class
                                ).setRepeatIntervalInMinutes(getInterval())
                        )
                );
    }

    private long getInterval() {
        long interval = remoteConfig.getLong("log_sender_interval_in_minutes");
        // getLong returns 0 when the key has no value, so 0 means unloaded or unset and is
        // replaced with 180 minutes. A configured value such as 60 passes through unchanged as 60.
        if (interval == 0) {
            Timber.w("FirebaseRemoteConfig seems to not have been initialized, using default value");
            interval = 180;
        }
        return interval;
    }

    @Override
    public void cancel() {
        // Uses the same tag as schedule(), so it cancels the job that schedule() enqueued.
        workScheduler.cancel(LogSenderWorkerFactory.TAG);
    }
}
