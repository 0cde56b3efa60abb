package br.com.talreto.executionmobile.workmanager;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import br.com.talreto.executionmobile.executor.AppExecutors;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Schedules and cancels the app's periodic work in WorkManager, one unique work per tag.
 */
public class WorkScheduler {

    /**
     * Added to every work scheduled here, so {@link WorkManagerStatistics} can find all of it.
     */
    static final String TAG = WorkScheduler.class.getSimpleName();

    private final WorkManager workManager;
    private final AppExecutors appExecutors;

    @Inject
    WorkScheduler(WorkManager workManager, AppExecutors appExecutors) {
        this.workManager = workManager;
        this.appExecutors = appExecutors;
    }

    /**
     * The tag is both the unique work name and a work tag. Work already scheduled under the tag is
     * kept as it is, so calling this on every start neither duplicates nor restarts it.
     */
    public void enqueuePeriodic(WorkSchedulerParams params) {
        // With KEEP, the worker class and interval only take effect the first time: a later call
        // with another interval leaves the scheduled work unchanged.
        final PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(
                params.getWorkerClass(), params.getRepeatIntervalInMinutes(), TimeUnit.MINUTES)
                .addTag(params.getTag())
                .addTag(TAG)
                .build();
        // The params' tag is also the unique name, so two params with the same tag share one work.
        log("enqueuePeriodic " + params, workManager.enqueueUniquePeriodicWork(
                params.getTag(), ExistingPeriodicWorkPolicy.KEEP, request));
    }

    public void cancel(String tag) {
        // With TAG as the argument, every work scheduled by this class is cancelled, since each
        // one carries it.
        log("cancel " + tag, workManager.cancelAllWorkByTag(tag));
    }

    public void cancelAllWork() {
        // This also cancels work in WorkManager that was not scheduled through this class.
        log("cancelAllWork", workManager.cancelAllWork());
    }

    /**
     * WorkManager runs operations asynchronously; their outcome is only logged.
     */
    private void log(final String description, Operation operation) {
        // The callback runs on the disk-IO executor. A failure is only logged and never reaches
        // the caller.
        Futures.addCallback(operation.getResult(), new FutureCallback<Operation.State.SUCCESS>() {
            @Override
            public void onSuccess(Operation.State.SUCCESS result) {
                Timber.d("%s: done", description);
            }

            @Override
            public void onFailure(Throwable t) {
                Timber.w(t, "%s: failed", description);
            }
        }, appExecutors.diskIO());
    }
}
