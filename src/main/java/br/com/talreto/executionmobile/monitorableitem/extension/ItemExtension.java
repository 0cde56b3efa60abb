/*
 * Holds one key/value extension attached to an item: the owning item's id, a required key, and
 * five typed values (text, floating point, integer, instant, boolean), any of which may be null.
 * The database id is the only field that can change after construction. Equality and hashing cover
 * all eight fields, id included, and the string form lists whichever of them are not null.
 */
package br.com.talreto.executionmobile.monitorableitem.extension;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import org.joda.time.DateTime;

public class ItemExtension {

    /**
     * Stays null until setId assigns it; the DAO read path builds the instance first and sets the
     * id afterwards.
     */
    private Integer id;
    private final int itemId;
    private final String key;
    private final String textValue;
    private final Double floatValue;
    private final Integer integerValue;
    private final DateTime instantValue;
    private final Boolean booleanValue;

    public ItemExtension(final int itemId,
                         final String key,
                         final String textValue,
                         final Double floatValue,
                         final Integer integerValue,
                         final DateTime instantValue,
                         final Boolean booleanValue) {
        this.itemId = itemId;
        // A null key throws NullPointerException with this message, so every instance has a key,
        // while each value field may still be null.
        this.key = Preconditions.checkNotNull(key, "key can't be null");
        this.textValue = textValue;
        this.floatValue = floatValue;
        this.integerValue = integerValue;
        this.instantValue = instantValue;
        this.booleanValue = booleanValue;
    }

    public Integer getId() {
        return id;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    public int getItemId() {
        return itemId;
    }

    public String getKey() {
        return key;
    }

    public String getTextValue() {
        return textValue;
    }

    public Double getFloatValue() {
        return floatValue;
    }

    public Integer getIntegerValue() {
        return integerValue;
    }

    public DateTime getInstantValue() {
        return instantValue;
    }

    public Boolean getBooleanValue() {
        return booleanValue;
    }

    /**
     * Compares all eight fields, so two instances with the same values are unequal when one id is
     * null and the other is set.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ItemExtension extension = (ItemExtension) o;
        return Objects.equal(getId(), extension.getId())
                && getItemId() == extension.getItemId()
                && Objects.equal(getKey(), extension.getKey())
                && Objects.equal(getTextValue(), extension.getTextValue())
                && Objects.equal(getFloatValue(), extension.getFloatValue())
                && Objects.equal(getIntegerValue(), extension.getIntegerValue())
                && Objects.equal(getInstantValue(), extension.getInstantValue())
                && Objects.equal(getBooleanValue(), extension.getBooleanValue());
    }

    /**
     * Because id is part of the hash, calling setId changes the hash code of an instance already
     * held in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(getId(), getItemId(), getKey(), getTextValue(),
                getFloatValue(), getIntegerValue(), getInstantValue(), getBooleanValue());
    }

    /**
     * Null fields are dropped from the output, so an instance with only itemId 7, key color and
     * textValue red prints as ItemExtension{itemId=7, key=color, textValue=red}.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("itemId", itemId)
                .add("key", key)
                .add("textValue", textValue)
                .add("floatValue", floatValue)
                .add("integerValue", integerValue)
                .add("instantValue", instantValue)
                .add("booleanValue", booleanValue)
                .omitNullValues()
                .toString();
    }

}
