/*
 * Room entity for the occurrence_category table, holding a category's id, source id, name and
 * description plus three boolean flags. The flags are stored in columns named quantity, time_delta
 * and value_delta. Every field is final and set by the single constructor. equals, hashCode and
 * toString each cover all seven fields.
 */
package br.com.talreto.executionmobile.occurrence.category;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * Category of occurrence causes, copied from the server. Its flags say which impacts (quantity,
 * time, value) an occurrence of this category asks for.
 */
@Entity(tableName = "occurrence_category")
public class OccurrenceCategory {

    @Nullable
    @PrimaryKey
    private final Integer id;

    @Nullable
    @ColumnInfo(name = "source_id")
    private final String sourceId;

    @Nullable
    private final String name;

    @Nullable
    private final String description;

    /**
     * This flag's column is named quantity, while the other two flags use the time_delta and
     * value_delta column names.
     */
    private final boolean quantity;

    /**
     * Impact uses the same column names, but there they hold amounts and here they hold booleans.
     */
    @ColumnInfo(name = "time_delta")
    private final boolean timeDelta;

    @ColumnInfo(name = "value_delta")
    private final boolean valueDelta;

    /**
     * All fields are final, so Room builds rows through this constructor and matches each
     * parameter to a column by its name.
     */
    public OccurrenceCategory(@Nullable Integer id, @Nullable String sourceId, @Nullable String name,
                              @Nullable String description, boolean quantity, boolean timeDelta,
                              boolean valueDelta) {
        this.id = id;
        this.sourceId = sourceId;
        this.name = name;
        this.description = description;
        this.quantity = quantity;
        this.timeDelta = timeDelta;
        this.valueDelta = valueDelta;
    }

    @Nullable
    public Integer getId() {
        return id;
    }

    @Nullable
    public String getSourceId() {
        return sourceId;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public boolean isQuantity() {
        return quantity;
    }

    public boolean isTimeDelta() {
        return timeDelta;
    }

    public boolean isValueDelta() {
        return valueDelta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OccurrenceCategory that = (OccurrenceCategory) o;
        // The three boolean flags are compared with ==, and the nullable id and text fields with
        // Objects.equal, where two nulls count as equal.
        return quantity == that.quantity &&
                timeDelta == that.timeDelta &&
                valueDelta == that.valueDelta &&
                Objects.equal(id, that.id) &&
                Objects.equal(sourceId, that.sourceId) &&
                Objects.equal(name, that.name) &&
                Objects.equal(description, that.description);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id, sourceId, name, description, quantity, timeDelta, valueDelta);
    }

    @Override
    public String toString() {
        // Only a null id, source id, name or description can be left out; the three flags always
        // print.
        return MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("id", id)
                .add("sourceId", sourceId)
                .add("name", name)
                .add("description", description)
                .add("quantity", quantity)
                .add("timeDelta", timeDelta)
                .add("valueDelta", valueDelta)
                .toString();
    }
}
