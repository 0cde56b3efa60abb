package br.com.talreto.executionmobile.monitorable.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * Finish marker of a monitorable, kept until the finish has been sent to the server; the id is
 * the key, so a monitorable is marked at most once.
 */
@Entity(tableName = "monitorable_finish")
public class MonitorableFinish {

    /**
     * As the primary key, the id can appear in the table at most once, so a monitorable has no
     * more than one finish marker.
     */
    @PrimaryKey
    @ColumnInfo(name = "monitorable_id")
    private final int monitorableId;

    public MonitorableFinish(int monitorableId) {
        this.monitorableId = monitorableId;
    }

    public int getMonitorableId() {
        return monitorableId;
    }

    /**
     * Equality and hash use only the id, matching the row's identity, so two markers for the same
     * monitorable are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MonitorableFinish that = (MonitorableFinish) o;
        return monitorableId == that.monitorableId;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(monitorableId);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("monitorableId", monitorableId)
                .toString();
    }
}
