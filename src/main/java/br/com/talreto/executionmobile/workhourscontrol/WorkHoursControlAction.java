/*
 * Callbacks through which the work-hours list hands a confirmed row choice back to the screen
 * hosting it.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import br.com.talreto.executionmobile.workhourscontrol.model.WorkHoursControlItem;

public interface WorkHoursControlAction {

    void create(WorkHoursControlItem item);

    void updateWorkRecordCurrent(WorkHoursControlItem item);
}
