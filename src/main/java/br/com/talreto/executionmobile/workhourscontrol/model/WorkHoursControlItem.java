/*
 * Models one row of the work-hours control screen as a bindable pair of start and end record types
 * plus a started flag. The two options are fixed at construction, while the id and started flag
 * can change later. Only the started flag raises a data-binding change event, so bound views
 * refresh when it flips.
 */
package br.com.talreto.executionmobile.workhourscontrol.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import br.com.talreto.executionmobile.BR;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * The item extends BaseObservable, so layouts that bind to isStarted are told to re-read it
 * through notifyPropertyChanged.
 */
public class WorkHoursControlItem extends BaseObservable {

    /**
     * Stays 0 until setId is called, because the constructor does not take an id.
     */
    private int id;

    private final WorkRecordTypeItem workRecordTypeStartOption;
    private final WorkRecordTypeItem workRecordTypeEndOption;
    private boolean started;

    public WorkHoursControlItem(WorkRecordTypeItem workRecordTypeStartOption, WorkRecordTypeItem workRecordTypeEndOption, boolean started) {
        this.workRecordTypeStartOption = workRecordTypeStartOption;
        this.workRecordTypeEndOption = workRecordTypeEndOption;
        this.started = started;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public WorkRecordTypeItem getWorkRecordTypeStartOption() {
        return workRecordTypeStartOption;
    }

    public WorkRecordTypeItem getWorkRecordTypeEndOption() {
        return workRecordTypeEndOption;
    }

    @Bindable
    public boolean isStarted() {
        return started;
    }

    /**
     * Firing BR.started after the write makes bound views read the new value; setting the field
     * without this call leaves the screen stale.
     */
    public void setStarted(boolean started) {
        this.started = started;
        notifyPropertyChanged(BR.started);
    }

    /**
     * All four fields take part, and the enum options are compared by identity, which is exact for
     * enum constants. Because id and started are mutable, calling setId or setStarted changes
     * equality and the hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WorkHoursControlItem that = (WorkHoursControlItem) o;
        return getId() == that.getId()
                && isStarted() == that.isStarted()
                && getWorkRecordTypeStartOption() == that.getWorkRecordTypeStartOption()
                && getWorkRecordTypeEndOption() == that.getWorkRecordTypeEndOption();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal items always produce equal
        // hashes.
        return Objects.hashCode(getId(), getWorkRecordTypeStartOption(), getWorkRecordTypeEndOption(), isStarted());
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("workRecordTypeStartOption", workRecordTypeStartOption)
                .add("workRecordTypeEndOption", workRecordTypeEndOption)
                .add("started", started)
                .toString();
    }

}
