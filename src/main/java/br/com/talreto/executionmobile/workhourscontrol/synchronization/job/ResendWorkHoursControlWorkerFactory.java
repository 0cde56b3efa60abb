/*
 * Builds the background worker that resends work-hours records that were saved locally. Each run
 * reads every stored record on the disk executor, posts each one to the API on the network
 * executor, and deletes only the records the server accepted. It then checks whether anything is
 * left and cancels the periodic schedule if not. A run with no device id does nothing, and every
 * normal run reports success, so records that were not sent are simply kept for the next run.
 */
package br.com.talreto.executionmobile.workhourscontrol.synchronization.job;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;
import br.com.talreto.executionmobile.device.DeviceService;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.workhourscontrol.WorkHoursControlApi;
import br.com.talreto.executionmobile.workhourscontrol.WorkHoursControlService;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.WorkHoursControlSynchronization;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.WorkHoursControlSynchronizationDao;
import br.com.talreto.executionmobile.workmanager.DaggerWorkerFactory;
import br.com.talreto.workhourscontrol.model.api.RestWorkRecord;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

public class ResendWorkHoursControlWorkerFactory implements DaggerWorkerFactory {

    /**
     * Resolves to "ResendWorkHoursControlWorkerFactory", which the scheduler uses to enqueue the
     * work and to cancel it.
     */
    static final String TAG = ResendWorkHoursControlWorkerFactory.class.getSimpleName();

    private final FirebaseAnalyticsService firebaseAnalyticsService;
    private final WorkHoursControlSynchronizationDao dao;
    private final WorkHoursControlApi api;
    private final WorkHoursControlService service;
    private final AppExecutors appExecutors;
    private final DeviceService deviceService;
    private final ResendWorkHoursControlScheduler scheduler;

    @Inject
    ResendWorkHoursControlWorkerFactory(FirebaseAnalyticsService firebaseAnalyticsService,
                                        WorkHoursControlSynchronizationDao dao,
                                        WorkHoursControlApi api,
                                        WorkHoursControlService service,
                                        AppExecutors appExecutors,
                                        DeviceService deviceService,
                                        ResendWorkHoursControlScheduler scheduler) {
        this.firebaseAnalyticsService = firebaseAnalyticsService;
        this.dao = dao;
        this.api = api;
        this.service = service;
        this.appExecutors = appExecutors;
        this.deviceService = deviceService;
        this.scheduler = scheduler;
    }

    @Override
    public ListenableWorker instantiate(Context context, WorkerParameters workerParameters) {
        return new Worker(context, workerParameters);
    }

    /**
     * The class is an inner class, so each Worker reads the dao, api, executors and scheduler held
     * by the enclosing factory.
     */
    public class Worker extends ListenableWorker {

        /**
         * The executor fields are read from AppExecutors when each Worker is constructed.
         */
        private final ListeningExecutorService diskIO = appExecutors.diskIO();
        private final ListeningExecutorService networkIO = appExecutors.networkIO();

        public Worker(Context appContext, WorkerParameters params) {
            super(appContext, params);
        }

        @NonNull
        @Override
        public ListenableFuture<Result> startWork() {
            firebaseAnalyticsService.notifyWorkerStartEvent(getClass());

            // Without a device id there is nothing to attach to the records, so the run ends with
            // success and the stored rows are left untouched.
            if (deviceService.getDeviceId().isEmpty()) {
                Timber.w("Device not configured, ignoring task");
                return Futures.immediateFuture(returnSuccess());
            }

            // The stages run in a fixed order: findAll on diskIO, sending on networkIO, the
            // emptiness check on diskIO, then the success result. The emptiness check waits for
            // every delete because sendRecords returns allAsList.
            return Futures.transform(
                    Futures.transform(
                            Futures.transformAsync(diskIO.submit(dao::findAll),
                                    this::sendRecords, networkIO),
                            all -> stopSendingWhenEmpty(), diskIO),
                    ignored -> returnSuccess(), networkIO
            );
        }

        /**
         * Each API call is blocking through execute(), so the records are sent one after another
         * on the network thread. For example, with three rows where the second gets HTTP 500, rows
         * 1 and 3 are deleted, row 2 stays, and the job keeps repeating.
         */
        private ListenableFuture<List<Void>> sendRecords(List<WorkHoursControlSynchronization> records) {
            ImmutableList.Builder<ListenableFuture<Void>> builder = ImmutableList.builder();
            for (final WorkHoursControlSynchronization workRecord : records) {
                RestWorkRecord restWorkRecord = convertToRest(workRecord);
                try {
                    final Response<Integer> response = api.create(restWorkRecord).execute();

                    // A rejected record is logged and skipped. It stays in the table to be retried
                    // on the next run.
                    if (!response.isSuccessful()) {
                        logFailure(response);
                        continue;
                    }

                    Timber.d("ResendWorkHoursControlSynchronizationAsyncTask: Work record created with success");
                    // The row is deleted only after a successful response, which prevents losing a
                    // record the server never stored.
                    builder.add(registerRecordSent(workRecord));
                } catch (IOException e) {
                    Timber.e(e, "ResendWorkHoursControlSynchronizationAsyncTask to create not success");
                }
            }
            // The combined future fails if any delete fails. In that case the later stages do not
            // run and startWork's future fails.
            return Futures.allAsList(builder.build());
        }

        private RestWorkRecord convertToRest(WorkHoursControlSynchronization workRecord) {
            return new RestWorkRecord(null, service.getDriverDto(), deviceService.getDeviceId(),
                    workRecord.getRecordDate(), workRecord.getWorkType());
        }

        /**
         * Reading the error body can itself throw IOException, which is caught here so that one
         * failure does not end the loop.
         */
        private void logFailure(Response<Integer> response) {
            try {
                Timber.w("ResendWorkHoursControlSynchronizationAsyncTask to create not success %s, status code: %d", response.errorBody().string(), response.code());
            } catch (IOException e) {
                Timber.e(e, "ResendWorkHoursControlSynchronizationAsyncTask to create not success");
            }
        }

        private ListenableFuture<Void> registerRecordSent(WorkHoursControlSynchronization workRecord) {
            return diskIO.submit(() -> {
                dao.deleteById(workRecord.getId());
                return null;
            });
        }

        /**
         * This runs after all deletes have finished. It cancels the periodic job only when the
         * table is empty, so remaining rows keep the schedule alive.
         */
        private Void stopSendingWhenEmpty() {
            if (!dao.exists()) {
                scheduler.cancel();
            }
            return null;
        }

        /**
         * Analytics receives the same Result object that is returned to WorkManager.
         */
        private Result returnSuccess() {
            Result success = Result.success();
            firebaseAnalyticsService.notifyWorkerEndEvent(getClass(), success);
            return success;
        }

        @Override
        public void onStopped() {
            firebaseAnalyticsService.notifyWorkerStopEvent(getClass());
        }

    }

}
