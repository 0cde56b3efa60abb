/*
 * Immutable Room row of the monitorable_property table, keyed by the pair of monitorable id and
 * property type and deleted by the database together with its parent Monitorable row. The DAO
 * writes it by reading the three getters and rebuilds it by calling the three-argument constructor
 * with the columns in the same order. Constructor parameters and getters must therefore keep
 * matching the column types.
 */
package br.com.talreto.executionmobile.monitorable.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import br.com.talreto.executionmobile.monitorable.repo.MonitorablePropertyType;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * One displayable property of a monitorable: its type, which names it, and its value already
 * formatted as text. A monitorable holds at most one value per type.
 */
@Entity(tableName = "monitorable_property",
        primaryKeys = {"monitorable_id", "name"},
        foreignKeys = {
                @ForeignKey(entity = Monitorable.class,
                        parentColumns = "id",
                        childColumns = "monitorable_id",
                        onDelete = ForeignKey.CASCADE)
        },
        indices = {
                @Index(value = {"monitorable_id", "name"}, name = "mon_prop_id_idx"),
                @Index(value = {"monitorable_id"}, name = "mon_prop_mon_idx")
        })
public class MonitorableProperty {

    // Ties the row to Monitorable.id through the foreign key, and forms the primary key together
    // with the type.
    @ColumnInfo(name = "monitorable_id")
    private final int monitorableId;

    /**
     * Stored by enum name through MonitorablePropertyTypeConverter.
     */
    @NonNull
    @ColumnInfo(name = "name")
    private final MonitorablePropertyType propertyName;

    // Null is allowed and is stored as SQL NULL, not as an empty string.
    @Nullable
    @ColumnInfo(name = "value")
    private final String propertyValue;

    public MonitorableProperty(int monitorableId, @NonNull MonitorablePropertyType propertyName,
                               @Nullable String propertyValue) {
        this.monitorableId = monitorableId;
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
    }

    public int getMonitorableId() {
        return monitorableId;
    }

    @NonNull
    public MonitorablePropertyType getPropertyName() {
        return propertyName;
    }

    @Nullable
    public String getPropertyValue() {
        return propertyValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MonitorableProperty that = (MonitorableProperty) o;
        // Compares all three fields, value included, so two rows for the same monitorable and type
        // with different text are unequal even though they share a primary key. The enum is
        // compared by identity, and two null values count as equal.
        return monitorableId == that.monitorableId &&
                propertyName == that.propertyName &&
                Objects.equal(propertyValue, that.propertyValue);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, accepting a null value, so equal rows
        // always get equal hashes.
        return Objects.hashCode(monitorableId, propertyName, propertyValue);
    }

    @Override
    public String toString() {
        // Prints the enum constant's name for the type and "null" for a missing value.
        return MoreObjects.toStringHelper(this)
                .add("monitorableId", monitorableId)
                .add("propertyName", propertyName)
                .add("propertyValue", propertyValue)
                .toString();
    }
}
