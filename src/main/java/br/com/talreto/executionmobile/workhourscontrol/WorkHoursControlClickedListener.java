/*
 * Callback a row calls with the WorkHoursControlItem the user clicked.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import br.com.talreto.executionmobile.workhourscontrol.model.WorkHoursControlItem;

public interface WorkHoursControlClickedListener {

    void clicked(WorkHoursControlItem item);
}
