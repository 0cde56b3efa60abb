/*
 * Names a monitorable by source id and type alone, giving a light key that can be compared,
 * hashed, printed and turned back into a bare RestMonitorable of the matching subclass. of()
 * builds one from any Monitorable, and toRestMonitorable() picks the builder that fits the stored
 * type.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.Monitorable;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class RestMonitorableEventIdentifier {
    @JsonProperty
    private String sourceId;

    @JsonProperty
    private StandardMonitorableType type;

    public RestMonitorableEventIdentifier() {

    }

    public RestMonitorableEventIdentifier(final String sourceId, final StandardMonitorableType type) {
        this.sourceId = sourceId;
        this.type = type;
    }

    /**
     * Each case builds from a fresh builder with only sourceId set, so every other field keeps the
     * builder's starting value; a null type makes the enum switch throw NullPointerException.
     */
    public final RestMonitorable toRestMonitorable() {
        switch (this.type) {
            case TRIP: return new RestMonitorableTripBuilder()
                .sourceId(this.sourceId)
                .build();
            case LOAD: return new RestMonitorableLoadBuilder()
                .sourceId(this.sourceId)
                .build();
            case INVOICE: return new RestMonitorableInvoiceBuilder()
                .sourceId(this.sourceId)
                .build();
            case DOCUMENT: return new RestMonitorableDocumentBuilder()
                .sourceId(this.sourceId)
                .build();
        }

        // Any type other than the four handled above ends here with UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public String getSourceId() {
        return this.sourceId;
    }

    public StandardMonitorableType getType() {
        return this.type;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof RestMonitorableEventIdentifier)) {
            return false;
        }

        final RestMonitorableEventIdentifier that = (RestMonitorableEventIdentifier) o;
        // Enum constants compare by identity, while Guava Objects.equal keeps the sourceId
        // comparison null-safe.
        return Objects.equal(this.sourceId, that.sourceId) && this.type == that.type;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.sourceId, this.type);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("sourceId", this.sourceId).add("type", this.type).toString();
    }

    public static final RestMonitorableEventIdentifier of(final Monitorable monitorable) {
        // Copies the source id and type straight from the monitorable, so a null argument fails
        // with NullPointerException.
        return new RestMonitorableEventIdentifier(monitorable.getSourceId(), monitorable.getType());
    }
}
