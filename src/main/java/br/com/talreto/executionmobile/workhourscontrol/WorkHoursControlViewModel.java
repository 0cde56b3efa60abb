/*
 * Exposes the work hours items and actions to the UI by forwarding each call to
 * WorkHoursControlRepository. It adds no state or threading of its own; the repository decides
 * where each operation runs.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import br.com.talreto.executionmobile.workhourscontrol.model.WorkHoursControlItem;

import java.util.List;

import javax.inject.Inject;

public class WorkHoursControlViewModel extends ViewModel {
    private final WorkHoursControlRepository workHoursControlRepository;

    @Inject WorkHoursControlViewModel(WorkHoursControlRepository workHoursControlRepository) {
        this.workHoursControlRepository = workHoursControlRepository;
    }

    /**
     * This returns the DAO-backed LiveData, so there is no need to call it again to get updates.
     */
    public LiveData<List<WorkHoursControlItem>> getItems() {
        return workHoursControlRepository.findAll();
    }

    public void create(WorkHoursControlItem item) {
        workHoursControlRepository.create(item);
    }

    public void updateWorkRecordCurrent(WorkHoursControlItem item) {
        workHoursControlRepository.updateWorkRecordCurrent(item);
    }
}
