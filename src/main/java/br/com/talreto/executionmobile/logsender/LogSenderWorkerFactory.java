/*
 * Creates the WorkManager worker that forces pending log output to be sent. The factory is
 * registered in Dagger's worker map, and instantiate() builds an inner Worker bound to the
 * factory's analytics service. Each run reports a start event, logs a LogSenderException at error
 * level through Timber, reports an end event, and completes at once with success.
 */
package br.com.talreto.executionmobile.logsender;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.workmanager.DaggerWorkerFactory;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Inject;

import timber.log.Timber;

public class LogSenderWorkerFactory implements DaggerWorkerFactory, Injectable {
    /**
     * Tag under which LogSenderScheduler enqueues and cancels the periodic job. It is derived from
     * the class's simple name.
     */
    static final String TAG = LogSenderWorkerFactory.class.getSimpleName();

    private final FirebaseAnalyticsService firebaseAnalyticsService;

    @Inject
    LogSenderWorkerFactory(FirebaseAnalyticsService firebaseAnalyticsService) {
        this.firebaseAnalyticsService = firebaseAnalyticsService;
    }

    @NonNull
    @Override
    public ListenableWorker instantiate(@NonNull Context context, @NonNull WorkerParameters params) {
        return new Worker(context, params);
    }

    /**
     * Non-static inner class, so each worker reaches the enclosing factory's analytics service.
     */
    public class Worker extends ListenableWorker {

        private Worker(@NonNull Context appContext, @NonNull WorkerParameters params) {
            super(appContext, params);
        }

        @NonNull
        @Override
        public ListenableFuture<Result> startWork() {
            // The result is fixed to success before any work is done, so startWork returns success
            // unless one of the calls below throws.
            final Result result = Result.success();

            firebaseAnalyticsService.notifyWorkerStartEvent(getClass());

            Timber.e(new LogSenderException());

            firebaseAnalyticsService.notifyWorkerEndEvent(getClass(), result);

            // An already-completed future makes the work finish synchronously within startWork.
            return Futures.immediateFuture(result);
        }

        @Override
        public void onStopped() {
            firebaseAnalyticsService.notifyWorkerStopEvent(getClass());
        }
    }

}
