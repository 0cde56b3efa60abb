/*
 * Sends the monitorable finishes stored locally. It reports work while the DAO's count is above
 * zero. When run, it reads every pending row, collects their monitorable ids and passes the list
 * to the repository's finish call, and that call's LiveData becomes the task's result.
 */
package br.com.talreto.executionmobile.synchronization;

import androidx.lifecycle.LiveData;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.monitorable.model.MonitorableFinish;
import br.com.talreto.executionmobile.monitorable.model.MonitorableFinishDao;
import br.com.talreto.executionmobile.monitorable.repo.MonitorableRepository;

import com.google.common.collect.FluentIterable;

import java.util.List;

import javax.inject.Inject;

class MonitorableFinishBackgroundTask implements BackgroundTask {

    private final MonitorableFinishDao monitorableFinishDao;
    private final MonitorableRepository monitorableRepository;

    @Inject
    MonitorableFinishBackgroundTask(final MonitorableFinishDao monitorableFinishDao,
                                    final MonitorableRepository monitorableRepository) {
        this.monitorableFinishDao = monitorableFinishDao;
        this.monitorableRepository = monitorableRepository;
    }

    @Override
    public boolean hasOperations() {
        return monitorableFinishDao.count() > 0;
    }

    @Override
    public LiveData<Resource<?>> executeTask() {
        // Reads all rows at once, which BackgroundTaskService does on the disk IO thread. For
        // example, rows for ids 4, 4 and 9 become the list [4, 4, 9], with duplicates kept.
        final List<MonitorableFinish> pending = monitorableFinishDao.findAll();

        return cast(monitorableRepository.finishMonitorables(FluentIterable.from(pending)
                .transform(MonitorableFinish::getMonitorableId)
                .toList()));
    }

    @SuppressWarnings("unchecked")
    private static <E, T extends Resource<?>> LiveData<T> cast(final LiveData<Resource<E>> resource) {
        return (LiveData<T>) (LiveData<?>) resource;
    }

    @Override
    public int getTitle() {
        return R.string.background_task_monitorable_finish_send;
    }
}
