/*
 * Creates the WorkManager worker that asks for location updates again. instantiate() builds an
 * inner Worker that reads the factory's injected Preferences, LocationService and analytics
 * service, so every worker uses the factory's dependencies. Each run records a start event, asks
 * LocationService for updates only when the tracking flag in Preferences is set, then records an
 * end event and finishes with success. A stop by the system only records a stop event.
 */
package br.com.talreto.executionmobile.location;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.executionmobile.workmanager.DaggerWorkerFactory;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Produces the periodic location worker, which asks for location updates again while tracking is
 * on, so tracking resumes after the system has dropped the request.
 */
class LocationWorkerFactory implements DaggerWorkerFactory {

    /**
     * Both the periodic work name and the cancel key.
     */
    static final String TAG = LocationWorkerFactory.class.getSimpleName();

    private final FirebaseAnalyticsService firebaseAnalyticsService;
    private final Preferences preferences;
    private final LocationService locationService;

    @Inject
    LocationWorkerFactory(FirebaseAnalyticsService firebaseAnalyticsService,
                          Preferences preferences,
                          LocationService locationService) {
        this.firebaseAnalyticsService = firebaseAnalyticsService;
        this.preferences = preferences;
        this.locationService = locationService;
    }

    @NonNull
    @Override
    public ListenableWorker instantiate(@NonNull Context context, @NonNull WorkerParameters params) {
        // Returns a new Worker on each call, and WorkManager asks for one each time the work runs.
        return new Worker(context, params);
    }

    /**
     * The class is not static, so each Worker reaches the enclosing factory's fields instead of
     * holding its own copies.
     */
    public class Worker extends ListenableWorker {

        private Worker(@NonNull Context appContext, @NonNull WorkerParameters params) {
            super(appContext, params);
        }

        /**
         * Does nothing once tracking was stopped; always reports success.
         */
        @NonNull
        @Override
        public ListenableFuture<Result> startWork() {
            firebaseAnalyticsService.notifyWorkerStartEvent(getClass());

            // The flag is read on every run, so turning tracking off takes effect at the next
            // period without cancelling the periodic work.
            if (preferences.isRequestingLocationUpdates()) {
                locationService.requestLocationUpdates();
            } else {
                Timber.d("Location tracking is off, updates not requested");
            }

            final Result result = Result.success();
            firebaseAnalyticsService.notifyWorkerEndEvent(getClass(), result);
            // The work is already finished here, so an already completed future is returned rather
            // than a pending one.
            return Futures.immediateFuture(result);
        }

        @Override
        public void onStopped() {
            firebaseAnalyticsService.notifyWorkerStopEvent(getClass());
        }
    }
}
