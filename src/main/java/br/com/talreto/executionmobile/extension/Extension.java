/*
 * Holds one key with optional typed values for a monitorable, with a mutable nullable database id
 * and every other field fixed at construction. ExtensionConverter builds instances from REST data,
 * and ExtensionDao_Impl stores and reloads them, setting the id after construction. Equality and
 * hashing cover every field including id, so an instance without an id never equals its stored
 * copy that has one.
 */
package br.com.talreto.executionmobile.extension;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;

import org.joda.time.DateTime;

public class Extension {

    /**
     * Null until assigned; the DAO fills it from the id column after building the object.
     */
    @Nullable
    @Getter @Setter private Integer id;

    @Getter private final int monitorableId;
    @Getter private final String key;
    @Nullable @Getter private final String textValue;
    @Nullable @Getter private final Double floatValue;
    @Nullable @Getter private final Integer integerValue;
    @Nullable @Getter private final DateTime instantValue;
    @Nullable @Getter private final Boolean booleanValue;

    public Extension(
            int monitorableId,
            String key,
            @Nullable String textValue,
            @Nullable Double floatValue,
            @Nullable Integer integerValue,
            @Nullable DateTime instantValue,
            @Nullable Boolean booleanValue
    ) {
        this.monitorableId = monitorableId;
        // Rejects a null key with a NullPointerException carrying this message; every other value
        // may be null.
        this.key = Preconditions.checkNotNull(key, "key can't be null");
        this.textValue = textValue;
        this.floatValue = floatValue;
        this.integerValue = integerValue;
        this.instantValue = instantValue;
        this.booleanValue = booleanValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Extension extension = (Extension) o;

        // Double values compare through Double.equals, so NaN equals NaN but 0.0 differs from
        // -0.0.
        return
                Objects.equal(getId(), extension.getId())
                && getMonitorableId() == extension.getMonitorableId()
                && Objects.equal(getKey(), extension.getKey())
                && Objects.equal(getTextValue(), extension.getTextValue())
                && Objects.equal(getFloatValue(), extension.getFloatValue())
                && Objects.equal(getIntegerValue(), extension.getIntegerValue())
                && Objects.equal(getInstantValue(), extension.getInstantValue())
                && Objects.equal(getBooleanValue(), extension.getBooleanValue())
        ;
    }

    @Override
    public int hashCode() {
        // Includes the mutable id, so calling setId on an instance held in a HashSet or used as a
        // HashMap key leaves it filed under its old hash.
        return Objects.hashCode(
                getId(),
                getMonitorableId(),
                getKey(),
                getTextValue(),
                getFloatValue(),
                getIntegerValue(),
                getInstantValue(),
                getBooleanValue()
        );
    }

    @Override
    public String toString() {
        // Fields that are null are dropped from the output wherever omitNullValues sits in the
        // chain, e.g. Extension{monitorableId=3, key=k, textValue=a}.
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("monitorableId", monitorableId)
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
