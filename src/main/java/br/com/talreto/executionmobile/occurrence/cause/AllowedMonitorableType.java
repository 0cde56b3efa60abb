/*
 * Room row that links one occurrence cause id to one monitorable type name. The repository's
 * refresh creates these rows, and OccurrenceCauseDao's join reads them by matching
 * occurrence_cause_id and monitorable_type. The id is part of equality and hashing, so an object
 * before storage never equals the same pair read back with its assigned id.
 */
package br.com.talreto.executionmobile.occurrence.cause;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * Says that a cause may be used for monitorables of one type (the StandardMonitorableType name).
 * Not tied to occurrence_cause by a foreign key, so the rows are cleared separately.
 */
@Entity(tableName = "allowed_monitorable_type")
public class AllowedMonitorableType {

    /**
     * Null until stored; the database then assigns it.
     */
    @Nullable
    @PrimaryKey
    private Integer id;

    /**
     * Holds the server's cause id. The cause lookup joins occurrence_cause.id on this column, so a
     * row whose id matches no stored cause is never returned by that query.
     */
    @Nullable
    @ColumnInfo(name = "occurrence_cause_id")
    private final Integer occurrenceCauseId;

    /**
     * Holds the enum constant name written by the repository. The DAO compares it with plain SQL
     * equality, so a lookup string must match that name exactly, including case.
     */
    @Nullable
    @ColumnInfo(name = "monitorable_type")
    private final String monitorableType;

    /**
     * Nothing here rejects a cause/type pair that is already stored. Two objects with the same
     * pair each get their own row once stored, because their ids differ.
     */
    public AllowedMonitorableType(@Nullable Integer occurrenceCauseId, @Nullable String monitorableType) {
        this.occurrenceCauseId = occurrenceCauseId;
        this.monitorableType = monitorableType;
    }

    @Nullable
    public Integer getId() {
        return id;
    }

    public void setId(@Nullable Integer id) {
        this.id = id;
    }

    @Nullable
    public Integer getOccurrenceCauseId() {
        return occurrenceCauseId;
    }

    @Nullable
    public String getMonitorableType() {
        return monitorableType;
    }

    /**
     * All three fields must match, the id included. An unsaved object (id null) therefore differs
     * from a stored row with the same cause and type.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AllowedMonitorableType that = (AllowedMonitorableType) o;
        return Objects.equal(id, that.id) &&
                Objects.equal(occurrenceCauseId, that.occurrenceCauseId) &&
                Objects.equal(monitorableType, that.monitorableType);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id, occurrenceCauseId, monitorableType);
    }

    @Override
    public String toString() {
        // omitNullValues drops unset fields, so an object that has not been stored prints without
        // an id.
        return MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("id", id)
                .add("occurrenceCauseId", occurrenceCauseId)
                .add("monitorableType", monitorableType)
                .toString();
    }
}
