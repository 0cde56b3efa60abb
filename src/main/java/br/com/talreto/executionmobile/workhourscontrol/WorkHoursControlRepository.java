/*
 * Bridges the work hours screen to local storage and the remote API. Items are read as LiveData
 * from the item DAO, and item state updates are written on the disk executor. create converts an
 * item into a RestWorkRecord and sends it asynchronously. If the server rejects the record or the
 * call fails, the record type and date go into the synchronization table and the resend scheduler
 * is triggered.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import android.content.Context;

import androidx.lifecycle.LiveData;

import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.executionmobile.workhourscontrol.model.WorkHoursControlItem;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.WorkHoursControlSynchronization;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.WorkHoursControlSynchronizationDao;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.job.ResendWorkHoursControlScheduler;
import br.com.talreto.workhourscontrol.model.api.RestWorkRecord;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class WorkHoursControlRepository {
    private final WorkHoursControlItemDao dao;
    private final WorkHoursControlSynchronizationDao synchronizationDao;
    private final WorkHoursControlApi api;
    private final AppExecutors appExecutors;
    private final Preferences preferences;
    private final WorkHoursControlService service;
    private final Context context;
    private final ResendWorkHoursControlScheduler scheduler;

    @Inject WorkHoursControlRepository(WorkHoursControlItemDao dao, WorkHoursControlSynchronizationDao synchronizationDao, WorkHoursControlApi api, AppExecutors appExecutors, Preferences preferences, WorkHoursControlService service, Context context, ResendWorkHoursControlScheduler scheduler) {
        this.dao = dao;
        this.synchronizationDao = synchronizationDao;
        this.api = api;
        this.appExecutors = appExecutors;
        this.preferences = preferences;
        this.service = service;
        this.context = context;
        this.scheduler = scheduler;
    }

    /**
     * The LiveData comes straight from the DAO, so observers see table changes without any further
     * call to the repository.
     */
    public LiveData<List<WorkHoursControlItem>> findAll() {
        return dao.findAll();
    }

    /**
     * The record is built once, before the request, so a retry stored after a failure keeps the
     * original type and timestamp.
     */
    public void create(WorkHoursControlItem data) {
        final RestWorkRecord restWorkRecord = convertToRest(data);
        api.create(restWorkRecord).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                // Only a non-2xx response reaches the else branch; a successful response is just
                // logged and nothing is queued for resend.
                if (response.isSuccessful()) {
                    Timber.d("Work record created with success");
                } else {
                    try {
                        // The error body is read to log the server's message; a read failure is
                        // logged separately and does not stop the resend queueing below.
                        Timber.e("Failure to create work record %s", response.errorBody().string());
                    } catch (IOException exception) {
                        Timber.e(exception, "Failure to create work record with exception");
                    }
                    // Retrofit on Android delivers callbacks on the main thread, so the database
                    // insert is moved to the disk executor.
                    appExecutors.diskIO().execute(() -> synchronizationDao.insert(new WorkHoursControlSynchronization(restWorkRecord.getType(), restWorkRecord.getRecordDate())));
                    scheduler.schedule();
                }
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                // Network or conversion errors land here and are handled like a rejected response:
                // the record is queued in the synchronization table and a resend is scheduled.
                Timber.e(t, "Failure to create work record");
                appExecutors.diskIO().execute(() -> synchronizationDao.insert(new WorkHoursControlSynchronization(restWorkRecord.getType(), restWorkRecord.getRecordDate())));
                scheduler.schedule();
            }
        });
    }

    /**
     * The id is left null, the driver comes from the stored user, and the device id comes from
     * preferences. The record date is the current time at conversion, not any time stored on the
     * item.
     */
    private RestWorkRecord convertToRest(WorkHoursControlItem value) {
        return new RestWorkRecord(null, service.getDriverDto(), preferences.getDeviceId(), DateTime.now(), getRestWorkType(value));
    }

    /**
     * The update runs on the disk executor; callers may call it from the main thread and return
     * before the row is written.
     */
    void updateWorkRecordCurrent(WorkHoursControlItem item) {
        appExecutors.diskIO().execute(() -> dao.update(item));
    }

    /**
     * Started items map from their start option, others from their end option. For example, a
     * started item with START_LUNCH gives START_LUNCH, and an item not started whose end option is
     * END_LUNCH gives END_LUNCH.
     */
    private static br.com.talreto.workhourscontrol.model.api.WorkRecordType getRestWorkType(final WorkHoursControlItem item) {
        return item.isStarted() ? getStartedRestWorkType(item) : getEndRestWorkType(item);
    }

    private static br.com.talreto.workhourscontrol.model.api.WorkRecordType getEndRestWorkType(final WorkHoursControlItem item) {
        // Each end option maps to the API type of the same name.
        switch (item.getWorkRecordTypeEndOption()) {
            case END_WORK:
                return br.com.talreto.workhourscontrol.model.api.WorkRecordType.END_WORK;
            case END_REST:
                return br.com.talreto.workhourscontrol.model.api.WorkRecordType.END_REST;
            case END_LUNCH:
                return br.com.talreto.workhourscontrol.model.api.WorkRecordType.END_LUNCH;
            case END_OVERNIGHT:
                return br.com.talreto.workhourscontrol.model.api.WorkRecordType.END_OVERNIGHT;
            case END_WAIT:
                return br.com.talreto.workhourscontrol.model.api.WorkRecordType.END_WAIT;
            case END_DRIVE:
                return br.com.talreto.workhourscontrol.model.api.WorkRecordType.END_DRIVE;
            // Any option not listed here, including a start option stored as the end option,
            // throws IllegalArgumentException, which escapes create before any request is sent.
            default:
                throw new IllegalArgumentException("Invalid WorkRecordTypeItem");
        }
    }

    private static br.com.talreto.workhourscontrol.model.api.WorkRecordType getStartedRestWorkType(final WorkHoursControlItem item) {
        // Each start option maps to the API type of the same name; an option outside these six
        // cases throws.
        switch (item.getWorkRecordTypeStartOption()) {
            case START_WORK:
                return br.com.talreto.workhourscontrol.model.api.WorkRecordType.START_WORK;
            case START_REST:
                return br.com.talreto.workhourscontrol.model.api.WorkRecordType.START_REST;
            case START_LUNCH:
                return br.com.talreto.workhourscontrol.model.api.WorkRecordType.START_LUNCH;
            case START_OVERNIGHT:
                return br.com.talreto.workhourscontrol.model.api.WorkRecordType.START_OVERNIGHT;
            case START_WAIT:
                return br.com.talreto.workhourscontrol.model.api.WorkRecordType.START_WAIT;
            case START_DRIVE:
                return br.com.talreto.workhourscontrol.model.api.WorkRecordType.START_DRIVE;
            default:
                throw new IllegalArgumentException("Invalid WorkRecordTypeItem");
        }
    }
}
