/*
 * Holds small helpers for the work hours feature. It can build the default list of six start/end
 * item pairs and insert them through the item DAO. It builds the driver DTO from the stored user,
 * and it checks whether any item has started. DAO work is posted to the disk executor; the started
 * check sends its answer back through the main-thread executor.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import androidx.core.util.Consumer;

import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.executionmobile.workhourscontrol.model.WorkHoursControlItem;
import br.com.talreto.executionmobile.workhourscontrol.model.WorkRecordTypeItem;
import br.com.talreto.workhourscontrol.model.api.RestEntityDto;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Inject;

public class WorkHoursControlService {

    private final Preferences preferences;
    private final WorkHoursControlItemDao itemDao;
    private final AppExecutors appExecutors;

    @Inject public WorkHoursControlService(Preferences preferences, WorkHoursControlItemDao itemDao, AppExecutors appExecutors) {
        this.preferences = preferences;
        this.itemDao = itemDao;
        this.appExecutors = appExecutors;
    }

    /**
     * The list is immutable and has one pair for each record kind, each with started set to false.
     * Every start option matches the end option of the same kind, which the repository's type
     * mapping relies on.
     */
    public static List<WorkHoursControlItem> getInitialItems() {
        final ImmutableList.Builder<WorkHoursControlItem> builder = ImmutableList.builder();
        builder.add(new WorkHoursControlItem(WorkRecordTypeItem.START_WORK, WorkRecordTypeItem.END_WORK, false));
        builder.add(new WorkHoursControlItem(WorkRecordTypeItem.START_REST, WorkRecordTypeItem.END_REST, false));
        builder.add(new WorkHoursControlItem(WorkRecordTypeItem.START_LUNCH, WorkRecordTypeItem.END_LUNCH, false));
        builder.add(new WorkHoursControlItem(WorkRecordTypeItem.START_OVERNIGHT, WorkRecordTypeItem.END_OVERNIGHT, false));
        builder.add(new WorkHoursControlItem(WorkRecordTypeItem.START_WAIT, WorkRecordTypeItem.END_WAIT, false));
        builder.add(new WorkHoursControlItem(WorkRecordTypeItem.START_DRIVE, WorkRecordTypeItem.END_DRIVE, false));
        return builder.build();
    }

    /**
     * The same user string fills all three name-like fields, and the id is left null.
     */
    public RestEntityDto getDriverDto() {
        final String user = preferences.getUser();
        return new RestEntityDto(null, user, user, user);
    }

    /**
     * The insert is fire-and-forget on the disk executor; callers get no signal when it completes.
     */
    public void insertInitialItems() {
        appExecutors.diskIO().execute(() -> {
            itemDao.insert(getInitialItems());
        });
    }

    /**
     * The DAO query runs on the disk executor, and the consumer is called on the main thread, so
     * it can touch UI state. The result arrives after this method returns.
     */
    public void hasWorkHoursControlStarted(Consumer<Boolean> consumer) {
        appExecutors.diskIO().execute(() -> {
            final boolean hasStarted = itemDao.hasStarted();
            appExecutors.mainThread().execute(() -> {
                consumer.accept(hasStarted);
            });
        });
    }
}
