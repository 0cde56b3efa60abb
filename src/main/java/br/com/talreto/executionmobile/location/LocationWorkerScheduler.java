/*
 * Enqueues and cancels the periodic location work. schedule() waits for Remote Config to finish
 * initializing and then enqueues LocationWorkerFactory.Worker. It reads the period from Remote
 * Config and falls back to a default when the key yields zero. cancel() removes the work under the
 * same name.
 */
package br.com.talreto.executionmobile.location;

import br.com.talreto.executionmobile.remoteconfig.RemoteConfigKeys;
import br.com.talreto.executionmobile.workmanager.Scheduler;
import br.com.talreto.executionmobile.workmanager.WorkScheduler;
import br.com.talreto.executionmobile.workmanager.WorkSchedulerParams;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Schedules the periodic location worker under LocationWorkerFactory's TAG, so cancel() removes
 * the same work.
 */
class LocationWorkerScheduler implements Scheduler {

    /**
     * Used while Remote Config has no value; also the shortest period WorkManager accepts.
     */
    static final long DEFAULT_INTERVAL_IN_MINUTES = 15;

    private final FirebaseRemoteConfig firebaseRemoteConfig;
    private final WorkScheduler workScheduler;

    @Inject
    LocationWorkerScheduler(FirebaseRemoteConfig firebaseRemoteConfig, WorkScheduler workScheduler) {
        this.firebaseRemoteConfig = firebaseRemoteConfig;
        this.workScheduler = workScheduler;
    }

    @Override
    public void schedule() {
        // The complete listener fires whether initialization succeeded or failed, so the work is
        // always enqueued, and the failure listener only logs. The interval is read inside the
        // complete listener, after initialization has settled.
        firebaseRemoteConfig.ensureInitialized()
                .addOnFailureListener(e -> Timber.w(e, "Failed to load firebase remote configs"))
                .addOnCompleteListener(task ->
                        workScheduler.enqueuePeriodic(
                                new WorkSchedulerParams(LocationWorkerFactory.TAG, LocationWorkerFactory.Worker.class)
                                        .setRepeatIntervalInMinutes(getInterval())));
    }

    private long getInterval() {
        long interval = firebaseRemoteConfig.getLong(RemoteConfigKeys.LOCATION_WORKER_INTERVAL_IN_MINUTES);
        // getLong gives 0 when the key has no value, so zero means unset. An absent key therefore
        // yields 15 minutes, while a configured 30 yields 30.
        if (interval == 0) {
            Timber.w("FirebaseRemoteConfig seems to not have been initialized, using default value");
            return DEFAULT_INTERVAL_IN_MINUTES;
        }
        return interval;
    }

    @Override
    public void cancel() {
        workScheduler.cancel(LocationWorkerFactory.TAG);
    }
}
