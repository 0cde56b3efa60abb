/*
 * Creates the WorkManager worker that deletes stored signals older than a cutoff read from remote
 * config. The inner Worker is non-static, so it uses the factory's injected DAO, config, executors
 * and analytics service. startWork reports a start event, then runs the delete on the disk IO
 * executor and reports the end event from that thread. onStopped only reports a stop event.
 */
package br.com.talreto.executionmobile.signal.job;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.signal.SignalDao;
import br.com.talreto.executionmobile.workmanager.DaggerWorkerFactory;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class RemoveOldSignalWorkerFactory implements DaggerWorkerFactory {

    /**
     * The simple class name doubles as the work tag that RemoveOldSignalScheduler enqueues and
     * cancels under.
     */
    static final String TAG = RemoveOldSignalWorkerFactory.class.getSimpleName();

    private final FirebaseAnalyticsService firebaseAnalyticsService;
    private final SignalDao signalDao;
    private final FirebaseRemoteConfig firebaseRemoteConfig;
    private final AppExecutors appExecutors;

    @Inject
    RemoveOldSignalWorkerFactory(FirebaseAnalyticsService firebaseAnalyticsService,
                                 SignalDao signalDao,
                                 FirebaseRemoteConfig firebaseRemoteConfig,
                                 AppExecutors appExecutors) {
        this.firebaseAnalyticsService = firebaseAnalyticsService;
        this.signalDao = signalDao;
        this.firebaseRemoteConfig = firebaseRemoteConfig;
        this.appExecutors = appExecutors;
    }

    @Override
    public Worker instantiate(Context context, WorkerParameters workerParameters) {
        return new Worker(context, workerParameters);
    }

    public class Worker extends ListenableWorker {
        public Worker(Context appContext, WorkerParameters params) {
            super(appContext, params);
        }

        @Override
        public ListenableFuture<Result> startWork() {
            firebaseAnalyticsService.notifyWorkerStartEvent(getClass());
            return appExecutors.diskIO().submit(() -> {
                // Example: with signal_remove_period_in_hours at 48, rows older than now minus 48
                // hours are removed. The long is cast to int before use.
                signalDao.deleteOlderThan(DateTime.now().minusHours((int) firebaseRemoteConfig.getLong("signal_remove_period_in_hours")));
                // If the delete throws, the submitted future fails instead of returning this
                // result, and no end event is reported.
                Result result = Result.success();
                firebaseAnalyticsService.notifyWorkerEndEvent(getClass(), result);
                return result;
            });
        }

        @Override
        public void onStopped() {
            firebaseAnalyticsService.notifyWorkerStopEvent(getClass());
        }
    }
}
