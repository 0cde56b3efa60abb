/*
 * Room row for a work record queued for resending, holding a work record type, a date and an id
 * that the database fills in. A unique index over the type and date columns keeps each pair in the
 * table at most once. Equality and hashing include the id, so an unsaved copy (id 0) is not equal
 * to its stored row even when type and date match.
 */
package br.com.talreto.executionmobile.workhourscontrol.synchronization;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import br.com.talreto.workhourscontrol.model.api.WorkRecordType;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import org.joda.time.DateTime;

/**
 * A work record that could not be sent, queued for the resend job; a record is unique by its type
 * and date.
 */
@Entity(tableName = "work_record_synchronization",
        indices = {
                @Index(value = {"work_type", "record_date"},
                        name = "uq_work_record_sincronization_idx",
                        unique = true)
        })
public class WorkHoursControlSynchronization {

    /**
     * 0 until the row is stored; the database then assigns it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    // Part of the unique index key together with record_date, so it cannot be left null.
    @NonNull
    @ColumnInfo(name = "work_type")
    private final WorkRecordType workType;

    @NonNull
    @ColumnInfo(name = "record_date")
    private final DateTime recordDate;

    public WorkHoursControlSynchronization(@NonNull WorkRecordType workType, @NonNull DateTime recordDate) {
        this.workType = workType;
        this.recordDate = recordDate;
    }

    public int getId() {
        return id;
    }

    // Room uses this to set the generated key, while the final fields arrive through the
    // constructor. Changing the id changes equals and hashCode, so it must not change while the
    // object sits in a hash-based collection.
    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public WorkRecordType getWorkType() {
        return workType;
    }

    @NonNull
    public DateTime getRecordDate() {
        return recordDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WorkHoursControlSynchronization that = (WorkHoursControlSynchronization) o;
        // Rows with the same type and date but different ids are unequal; the type is compared
        // with == and the date with a null-tolerant equals.
        return id == that.id &&
                workType == that.workType &&
                Objects.equal(recordDate, that.recordDate);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id, workType, recordDate);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("workType", workType)
                .add("recordDate", recordDate)
                .toString();
    }
}
