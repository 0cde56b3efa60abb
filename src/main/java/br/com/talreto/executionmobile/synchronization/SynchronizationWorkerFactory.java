/*
 * Gives WorkManager a worker whose run hands off to BackgroundTaskService.executeTasks. The run
 * completes once the returned LiveData emits its first value. The analytics service and the task
 * service are held by the factory and reached by every Worker it creates through inner-class
 * access. Start, end and stop events go to the analytics service around each run.
 */
package br.com.talreto.executionmobile.synchronization;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;
import br.com.talreto.executionmobile.workmanager.DaggerWorkerFactory;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import javax.inject.Inject;

public class SynchronizationWorkerFactory implements DaggerWorkerFactory {

    static final String TAG = SynchronizationWorkerFactory.class.getSimpleName();

    private final FirebaseAnalyticsService firebaseAnalyticsService;
    private final BackgroundTaskService backgroundTaskService;

    @Inject
    SynchronizationWorkerFactory(final FirebaseAnalyticsService firebaseAnalyticsService,
                                 final BackgroundTaskService backgroundTaskService) {
        this.firebaseAnalyticsService = firebaseAnalyticsService;
        this.backgroundTaskService = backgroundTaskService;
    }

    @NonNull
    @Override
    public ListenableWorker instantiate(@NonNull Context context,
                                        @NonNull WorkerParameters workerParameters) {
        return new Worker(context, workerParameters);
    }

    /**
     * Watches for a single emission, then detaches and runs the completion callback.
     */
    private static class JobFinisherObserver implements Observer<Object> {

        private final LiveData<?> liveData;
        private final Runnable onFinished;

        private JobFinisherObserver(@NonNull final LiveData<?> liveData, @NonNull final Runnable onFinished) {
            this.liveData = liveData;
            this.onFinished = onFinished;
        }

        @Override
        public void onChanged(final Object o) {
            // Removing itself before running the callback means only the first emission finishes
            // the job. Later values from the same LiveData are ignored.
            liveData.removeObserver(this);
            onFinished.run();
        }
    }

    /**
     * Inner class, so each worker uses the enclosing factory's analytics and task services.
     */
    public class Worker extends ListenableWorker {

        Worker(final Context context, final WorkerParameters workerParameters) {
            super(context, workerParameters);
        }

        @Override @NonNull
        public ListenableFuture<Result> startWork() {
            final SettableFuture<Result> future = SettableFuture.create();
            firebaseAnalyticsService.notifyWorkerStartEvent(getClass());

            final LiveData<?> liveData = backgroundTaskService.executeTasks();
            // observeForever needs no lifecycle owner, so the observer stays attached until the
            // first emission removes it.
            liveData.observeForever(new JobFinisherObserver(liveData, () -> {
                // The result is success whatever the emitted value holds.
                Result result = Result.success();
                future.set(result);
                firebaseAnalyticsService.notifyWorkerEndEvent(getClass(), result);
            }));

            // Returned while still pending; WorkManager waits on it until the observer sets it.
            return future;
        }

        @Override
        public void onStopped() {
            // Only reports the stop to analytics.
            firebaseAnalyticsService.notifyWorkerStopEvent(getClass());
        }
    }
}
