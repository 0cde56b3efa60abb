/*
 * Value object for the three optional deltas of an impact: time, value and quantity. from copies
 * any implementation of the API Impact interface into this class so it can sit in a Room row.
 * equals, hashCode and toString each use all three values.
 */
package br.com.talreto.executionmobile.occurrence;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * Stored impact of an occurrence or default impact of a cause. Embedded as the time_delta,
 * value_delta and quantity_delta columns of its owner; any of the three may be null.
 */
public class Impact implements br.com.talreto.monitoring.monitorable.model.api.occurrence.Impact {

    @Nullable
    @ColumnInfo(name = "time_delta")
    private final Long timeDelta;

    @Nullable
    @ColumnInfo(name = "value_delta")
    private final Double valueDelta;

    @Nullable
    @ColumnInfo(name = "quantity_delta")
    private final Integer quantityDelta;

    public Impact(@Nullable Long timeDelta, @Nullable Double valueDelta, @Nullable Integer quantityDelta) {
        this.timeDelta = timeDelta;
        this.valueDelta = valueDelta;
        this.quantityDelta = quantityDelta;
    }

    /**
     * A null impact gives null, so the owner does not get an Impact whose three values are all
     * null.
     */
    public static Impact from(br.com.talreto.monitoring.monitorable.model.api.occurrence.Impact impact) {
        if (impact == null) {
            return null;
        }
        return new Impact(impact.getTimeDelta(), impact.getValueDelta(), impact.getQuantityDelta());
    }

    @Nullable
    @Override
    public Long getTimeDelta() {
        return timeDelta;
    }

    @Nullable
    @Override
    public Double getValueDelta() {
        return valueDelta;
    }

    @Nullable
    @Override
    public Integer getQuantityDelta() {
        return quantityDelta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of using instanceof, so another implementation of the API
        // Impact interface with equal values is not equal to this one.
        if (o == null || getClass() != o.getClass()) return false;
        Impact that = (Impact) o;
        // valueDelta is compared through Double.equals, so 0.0 and -0.0 are different here and NaN
        // equals NaN.
        return Objects.equal(timeDelta, that.timeDelta) &&
                Objects.equal(valueDelta, that.valueDelta) &&
                Objects.equal(quantityDelta, that.quantityDelta);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(timeDelta, valueDelta, quantityDelta);
    }

    @Override
    public String toString() {
        // Null deltas are left out; an impact with only a quantity delta of 2 prints as
        // Impact{quantityDelta=2}.
        return MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("timeDelta", timeDelta)
                .add("valueDelta", valueDelta)
                .add("quantityDelta", quantityDelta)
                .toString();
    }
}
