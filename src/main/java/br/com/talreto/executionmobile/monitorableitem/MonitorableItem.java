/*
 * Room entity for one row of the monitorable_item table, linked to a monitorable through
 * monitorable_id. All fields are final and set only by the single constructor. With no setters,
 * Room must also read rows through that constructor. The getters return the stored values
 * unchanged. equals and hashCode cover all ten fields, so two items are equal only when every
 * value matches. toString leaves out null values.
 */
package br.com.talreto.executionmobile.monitorableitem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import br.com.talreto.executionmobile.monitorable.model.Monitorable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * Immutable item (a product line) of a monitorable; the items go away with their monitorable.
 * Every value after the source id may be missing.
 */
@Entity(tableName = "monitorable_item",
        foreignKeys = {
                @ForeignKey(entity = Monitorable.class,
                        parentColumns = "id",
                        childColumns = "monitorable_id",
                        onDelete = ForeignKey.CASCADE)
        },
        indices = {
                @Index(value = {"monitorable_id"}, name = "monitorable_item_mon_idx")
        })
public class MonitorableItem {

    @PrimaryKey
    private final int id;

    // Must name an existing monitorable, or the foreign key makes the insert fail. Deleting that
    // monitorable removes this row through CASCADE. The index on this column serves lookups by
    // monitorable.
    @ColumnInfo(name = "monitorable_id")
    private final int monitorableId;

    // Apart from the two ints, this is the only column declared non-null.
    @NonNull
    @ColumnInfo(name = "source_id")
    private final String sourceId;

    // Boxed types let missing numbers be stored as NULL instead of 0.
    @Nullable
    private final Integer sequence;

    @Nullable
    private final Integer quantity;

    @Nullable
    private final Double value;

    @Nullable
    private final Double volume;

    @Nullable
    private final Double weight;

    @Nullable
    private final String product;

    @Nullable
    @ColumnInfo(name = "product_category")
    private final String productCategory;

    // Arguments follow the column order. For example, the converter passes the item's id, then the
    // monitorable id, then the item's source id, sequence and so on.
    public MonitorableItem(int id, int monitorableId, @NonNull String sourceId, @Nullable Integer sequence,
                           @Nullable Integer quantity, @Nullable Double value, @Nullable Double volume,
                           @Nullable Double weight, @Nullable String product, @Nullable String productCategory) {
        this.id = id;
        this.monitorableId = monitorableId;
        this.sourceId = sourceId;
        this.sequence = sequence;
        this.quantity = quantity;
        this.value = value;
        this.volume = volume;
        this.weight = weight;
        this.product = product;
        this.productCategory = productCategory;
    }

    public int getId() {
        return id;
    }

    public int getMonitorableId() {
        return monitorableId;
    }

    @NonNull
    public String getSourceId() {
        return sourceId;
    }

    @Nullable
    public Integer getSequence() {
        return sequence;
    }

    @Nullable
    public Integer getQuantity() {
        return quantity;
    }

    @Nullable
    public Double getValue() {
        return value;
    }

    @Nullable
    public Double getVolume() {
        return volume;
    }

    @Nullable
    public Double getWeight() {
        return weight;
    }

    @Nullable
    public String getProduct() {
        return product;
    }

    @Nullable
    public String getProductCategory() {
        return productCategory;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MonitorableItem that = (MonitorableItem) o;
        // Objects.equal treats two nulls as equal, so items missing the same values can still be
        // equal. The Double fields compare with Double.equals, under which NaN equals NaN and 0.0
        // differs from -0.0.
        return id == that.id &&
                monitorableId == that.monitorableId &&
                Objects.equal(sourceId, that.sourceId) &&
                Objects.equal(sequence, that.sequence) &&
                Objects.equal(quantity, that.quantity) &&
                Objects.equal(value, that.value) &&
                Objects.equal(volume, that.volume) &&
                Objects.equal(weight, that.weight) &&
                Objects.equal(product, that.product) &&
                Objects.equal(productCategory, that.productCategory);
    }

    @Override
    public int hashCode() {
        // Uses the same ten fields as equals, so equal items always hash alike.
        return Objects.hashCode(id, monitorableId, sourceId, sequence, quantity, value, volume, weight,
                product, productCategory);
    }

    @Override
    public String toString() {
        // Missing values are left out of the text.
        return MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("id", id)
                .add("monitorableId", monitorableId)
                .add("sourceId", sourceId)
                .add("sequence", sequence)
                .add("quantity", quantity)
                .add("value", value)
                .add("volume", volume)
                .add("weight", weight)
                .add("product", product)
                .add("productCategory", productCategory)
                .toString();
    }
}
