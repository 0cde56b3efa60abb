/*
 * Immutable Room row for one occurrence cause. OccurrenceCauseRepository builds it from a server
 * cause, and OccurrenceCauseDao reads it back either alone or inside the cause-with-category join.
 * The category link is a plain id column guarded by a cascading foreign key. The allowed
 * monitorable types live in a separate table keyed by this cause's id. Equality covers every
 * field, so two rows differ when any column differs, including the embedded impact.
 */
package br.com.talreto.executionmobile.occurrence.cause;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import br.com.talreto.executionmobile.occurrence.Impact;
import br.com.talreto.executionmobile.occurrence.category.OccurrenceCategory;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.OccurrenceCauseIcon;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * Cause the driver picks for an occurrence, copied from the server. Its default impact is
 * embedded as the three delta columns; deleting its category deletes the cause.
 */
@Entity(tableName = "occurrence_cause",
        foreignKeys = {
                @ForeignKey(entity = OccurrenceCategory.class,
                        parentColumns = "id",
                        childColumns = "category_id",
                        onDelete = ForeignKey.CASCADE)
        },
        indices = {
                @Index(value = {"category_id"}, name = "occu_cause_category_id_idx")
        })
public class OccurrenceCause {

    // Copied from the server rather than assigned on the device. The DAO's REPLACE insert and the
    // allowed-type rows both key on this value, so a second cause sent with the same id overwrites
    // the first.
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
     * Null when the cause has no default impact, which is also how three NULL delta columns read
     * back.
     */
    @Nullable
    @Embedded
    private final Impact impact;

    // Primary sort key of both cause-with-category queries in OccurrenceCauseDao. The category
    // name only breaks ties between equal orders.
    @ColumnInfo(name = "cause_order")
    private final int causeOrder;

    // Null when the server cause came without a category. SQLite does not check a foreign key
    // whose value is NULL, so such a row still inserts even though no category parent exists.
    @Nullable
    @ColumnInfo(name = "category_id")
    private final Integer categoryId;

    // Room stores this boolean as an integer column, 1 for true and 0 for false.
    @ColumnInfo(name = "image_required")
    private final boolean imageRequired;

    /**
     * Stored by name through OccurrenceCauseIconConverter.
     */
    @Nullable
    private final OccurrenceCauseIcon icon;

    // Room builds rows through this constructor by matching parameter names to fields, so renaming
    // a parameter or field on one side breaks reads. A null impact leaves the three delta columns
    // NULL.
    public OccurrenceCause(@Nullable Integer id, @Nullable String sourceId, @Nullable String name,
                           @Nullable String description, @Nullable Impact impact, int causeOrder,
                           @Nullable Integer categoryId, boolean imageRequired,
                           @Nullable OccurrenceCauseIcon icon) {
        this.id = id;
        this.sourceId = sourceId;
        this.name = name;
        this.description = description;
        this.impact = impact;
        this.causeOrder = causeOrder;
        this.categoryId = categoryId;
        this.imageRequired = imageRequired;
        this.icon = icon;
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

    @Nullable
    public Impact getImpact() {
        return impact;
    }

    public int getCauseOrder() {
        return causeOrder;
    }

    @Nullable
    public Integer getCategoryId() {
        return categoryId;
    }

    public boolean isImageRequired() {
        return imageRequired;
    }

    @Nullable
    public OccurrenceCauseIcon getIcon() {
        return icon;
    }

    // Impact is compared through its own equals. Two causes with separately built but equal
    // impacts are equal only if Impact defines value equality.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OccurrenceCause that = (OccurrenceCause) o;
        return causeOrder == that.causeOrder &&
                imageRequired == that.imageRequired &&
                Objects.equal(id, that.id) &&
                Objects.equal(sourceId, that.sourceId) &&
                Objects.equal(name, that.name) &&
                Objects.equal(description, that.description) &&
                Objects.equal(impact, that.impact) &&
                Objects.equal(categoryId, that.categoryId) &&
                icon == that.icon;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id, sourceId, name, description, impact, causeOrder, categoryId,
                imageRequired, icon);
    }

    @Override
    public String toString() {
        // omitNullValues leaves out every null field, such as a missing impact or icon. causeOrder
        // and imageRequired are primitives, so they always appear.
        return MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("id", id)
                .add("sourceId", sourceId)
                .add("name", name)
                .add("description", description)
                .add("impact", impact)
                .add("causeOrder", causeOrder)
                .add("categoryId", categoryId)
                .add("imageRequired", imageRequired)
                .add("icon", icon)
                .toString();
    }
}
