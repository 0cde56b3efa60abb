/*
 * Represents a monitorable of document type for JSON exchange, adding origin, destination,
 * quantity, owner and document type to the shared fields held by RestMonitorable. Jackson builds
 * it through the annotated constructor, which passes the common fields up with the type fixed to
 * DOCUMENT, and RestMonitorableDocumentBuilder reaches the same constructor from build(). equals
 * and hashCode extend the superclass results with the same five document fields, so the two stay
 * consistent.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.MonitorableDocument;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.rest.extension.RestExtension;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrence;
import br.com.talreto.monitoring.monitorable.model.rest.trackingdetails.RestMonitorableTrackingDetails;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransitionGroup;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

public class RestMonitorableDocument extends RestMonitorable implements MonitorableDocument {

    /* ==== Localities ==== */
    protected RestLocality origin;
    /**
     * The document fields are protected so subclasses can read them, and within this class they
     * are assigned only by the constructor.
     */
    protected RestLocality destination;

    /* ==== Other ==== */
    protected Integer quantity;

    protected String owner;
    protected String documentType;

    @JsonCreator
    public RestMonitorableDocument(@JsonProperty("id") final Integer id, @JsonProperty("version") final Integer version,
        @JsonProperty("sourceId") final String sourceId, @JsonProperty("creationTimestamp") final DateTime creationTimestamp,
        @JsonProperty("updateTimestamp") final DateTime updateTimestamp,
        @JsonProperty("completion") final RestCompletionData completion, @JsonProperty("value") final Double value,
        @JsonProperty("distance") final Double distance, @JsonProperty("volume") final Double volume,
        @JsonProperty("weight") final Double weight, @JsonProperty("currentDriver") final RestDriver currentDriver,
        @JsonProperty("drivers") final Set<RestDriver> drivers,
        @JsonProperty("transitionGroups") final List<RestTransitionGroup> transitionGroups,
        @JsonProperty("occurrences") final List<RestOccurrence> occurrences,
        @JsonProperty("extensions") final Set<RestExtension> extensions,
        @JsonProperty("children") final Set<RestMonitorable> children, @JsonProperty("origin") final RestLocality origin,
        @JsonProperty("destination") final RestLocality destination,
        @JsonProperty("carrier") final RestExternalEntity carrier, @JsonProperty("vehicle") final RestExternalEntity vehicle,
        @JsonProperty("truck") final RestExternalEntity truck, @JsonProperty("shipper") final RestExternalEntity shipper,
        @JsonProperty("quantity") final Integer quantity, @JsonProperty("owner") final String owner,
        @JsonProperty("documentType") final String documentType, @JsonProperty("root") final Boolean isRoot,
        @JsonProperty("trackingDetails") final RestMonitorableTrackingDetails trackingDetails) {
        // The argument order has to match the superclass constructor exactly, because neighbours
        // share types (four Double measures, four RestExternalEntity values) and a swap would
        // still compile.
        super(id, version, sourceId, StandardMonitorableType.DOCUMENT, creationTimestamp, updateTimestamp, completion, value, distance, volume,
            weight, currentDriver, drivers, transitionGroups, occurrences, extensions, children, carrier, vehicle, truck, shipper, isRoot,
            trackingDetails);

        // Document-specific fields are stored after super() returns, with no null checks, so any
        // of them may be null.
        this.origin       = origin;
        this.destination  = destination;
        this.carrier      = carrier;
        this.quantity     = quantity;
        this.owner        = owner;
        this.documentType = documentType;
    }

    @Override
    public RestLocality getOrigin() {
        return this.origin;
    }

    @Override
    public RestLocality getDestination() {
        return this.destination;
    }

    @Override
    public Integer getQuantity() {
        return this.quantity;
    }

    @Override
    public String getOwner() {
        return this.owner;
    }

    @Override
    public String getDocumentType() {
        return this.documentType;
    }

    @Override
    public boolean isRoot() { return this.root; }

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }

        // instanceof lets a subclass instance compare equal to a plain document, and super.equals
        // is consulted before the document fields so the shared monitorable data must match first.
        if (!(o instanceof RestMonitorableDocument)) { return false; }
        if (!super.equals(o)) { return false; }

        final RestMonitorableDocument that = (RestMonitorableDocument) o;

        // Guava Objects.equal treats two nulls as equal, so documents that both lack an origin,
        // quantity or owner can still match.
        return Objects.equal(this.getOrigin(), that.getOrigin()) && Objects.equal(this.getDestination(), that.getDestination()) &&
            Objects.equal(this.getQuantity(), that.getQuantity()) && Objects.equal(this.getOwner(), that.getOwner()) &&
            Objects.equal(this.getDocumentType(), that.getDocumentType());
    }

    @Override
    public int hashCode() {
        // Folds the superclass hash together with the same five fields equals compares, so equal
        // documents always produce equal hash codes.
        return Objects
            .hashCode(super.hashCode(), this.getOrigin(), this.getDestination(), this.getQuantity(), this.getOwner(), this.getDocumentType());
    }
}
