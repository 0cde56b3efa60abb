/*
 * Holds three nullable deltas: a Long for time, a Double for value and an Integer for quantity. It
 * implements Impact, so from can copy any Impact into it. Equality, hashing and toString all use
 * the three fields.
 */
package br.com.talreto.monitoring.monitorable.model.rest.occurrence;

import br.com.talreto.monitoring.monitorable.model.api.occurrence.Impact;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class RestImpact implements Impact {

    private Long timeDelta;
    private Double valueDelta;
    private Integer quantityDelta;

    public RestImpact() {
    }

    public RestImpact(Long timeDelta, Double valueDelta, Integer quantityDelta) {
        this.timeDelta = timeDelta;
        this.valueDelta = valueDelta;
        this.quantityDelta = quantityDelta;
    }

    /**
     * Returns null for null input rather than an empty impact, so RestOccurrence.from passes a
     * missing impact through as null.
     */
    public static RestImpact from(Impact impact){
        if(impact == null) {
            return null;
        }
        return new RestImpact(impact.getTimeDelta(), impact.getValueDelta(), impact.getQuantityDelta());
    }

    @Override
    public Long getTimeDelta() {
        return timeDelta;
    }

    @Override
    public Double getValueDelta() {
        return valueDelta;
    }

    @Override
    public Integer getQuantityDelta() {
        return quantityDelta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RestImpact)) return false;
        RestImpact that = (RestImpact) o;
        // Objects.equal relies on Double.equals for valueDelta, so NaN equals NaN but 0.0 and -0.0
        // are unequal.
        return
                Objects.equal(getTimeDelta(), that.getTimeDelta()) &&
                Objects.equal(getValueDelta(), that.getValueDelta()) &&
                Objects.equal(getQuantityDelta(), that.getQuantityDelta());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getTimeDelta(), getValueDelta(), getQuantityDelta());
    }

    @Override
    public String toString() {
        // Unlike RestExtension, null fields are printed here rather than omitted.
        return MoreObjects.toStringHelper(this)
                .add("timeDelta", timeDelta)
                .add("valueDelta", valueDelta)
                .add("quantityDelta", quantityDelta)
                .toString();
    }

}
