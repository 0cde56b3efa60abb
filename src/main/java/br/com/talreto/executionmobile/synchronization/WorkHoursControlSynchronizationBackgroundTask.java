/*
 * Background task for work-hours control whose pending-work check asks the synchronization DAO
 * whether any record exists. Its title comes from a string resource.
 */
package br.com.talreto.executionmobile.synchronization;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.WorkHoursControlSynchronizationDao;

import javax.inject.Inject;

public class WorkHoursControlSynchronizationBackgroundTask implements BackgroundTask {

    private final WorkHoursControlSynchronizationDao workHoursControlSynchronizationDao;

    @Inject
    WorkHoursControlSynchronizationBackgroundTask(final WorkHoursControlSynchronizationDao workHoursControlSynchronizationDao) {
        this.workHoursControlSynchronizationDao = workHoursControlSynchronizationDao;
    }

    @Override
    public boolean hasOperations() {
        // True as soon as the DAO reports a stored entry; no count or content is examined.
        return workHoursControlSynchronizationDao.exists();
    }

    @Override
    public LiveData<Resource<?>> executeTask() {
        return null;
    }

    @Override
    public @StringRes int getTitle() {
        // Title resource for the work-hours send task.
        return R.string.background_task_work_hours_control_send;
    }
}
