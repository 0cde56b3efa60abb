/*
 * Lists every kind of work-hours record the app shows, pairing each with an icon and a label
 * resource. The constants come in start and end pairs for work, rest, lunch, overnight, wait and
 * drive, which gives 12 in all. Binding code reads the icon through DrawableSupplier.get and the
 * label through StringResourceSupplier.getStringResource.
 */
package br.com.talreto.executionmobile.workhourscontrol.model;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.databinding.DrawableSupplier;
import br.com.talreto.executionmobile.databinding.StringResourceSupplier;

public enum WorkRecordTypeItem implements DrawableSupplier, StringResourceSupplier {

    START_WORK(R.drawable.ic_work_hours_control_type_start_work, R.string.work_hours_control_type_start_work),
    END_WORK(R.drawable.ic_work_hours_control_type_end_work, R.string.work_hours_control_type_end_work),
    START_REST(R.drawable.ic_work_hours_control_type_start_rest, R.string.work_hours_control_type_start_rest),
    END_REST(R.drawable.ic_work_hours_control_type_end_rest, R.string.work_hours_control_type_end_rest),
    START_LUNCH(R.drawable.ic_work_hours_control_type_start_lunch, R.string.work_hours_control_type_start_lunch),
    END_LUNCH(R.drawable.ic_work_hours_control_type_end_lunch, R.string.work_hours_control_type_end_lunch),
    START_OVERNIGHT(R.drawable.ic_work_hours_control_type_start_overnight, R.string.work_hours_control_type_start_overnight),
    END_OVERNIGHT(R.drawable.ic_work_hours_control_type_end_overnight, R.string.work_hours_control_type_end_overnight),
    START_WAIT(R.drawable.ic_work_hours_control_type_start_wait, R.string.work_hours_control_type_start_wait),
    END_WAIT(R.drawable.ic_work_hours_control_type_end_wait, R.string.work_hours_control_type_end_wait),
    START_DRIVE(R.drawable.ic_work_hours_control_type_start_drive, R.string.work_hours_control_type_start_drive),
    END_DRIVE(R.drawable.ic_work_hours_control_type_end_drive, R.string.work_hours_control_type_end_drive);

    /**
     * Holds a drawable resource id from R.drawable. It is returned by get(), the method required
     * by DrawableSupplier.
     */
    private final int drawable;
    /**
     * Holds a string resource id from R.string. Callers must resolve it through a Context to
     * obtain the text.
     */
    private final int stringResource;

    WorkRecordTypeItem(int drawable, int stringResource) {
        this.drawable = drawable;
        this.stringResource = stringResource;
    }

    @Override
    public int get() {
        return drawable;
    }

    @Override
    public int getStringResource() {
        return stringResource;
    }
}
