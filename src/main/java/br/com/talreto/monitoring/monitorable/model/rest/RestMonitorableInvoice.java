/*
 * Represents a monitorable of invoice type for JSON exchange, adding localities, a customer, issue
 * time, leg number, quantity, contact and a list of invoice items to the shared fields of
 * RestMonitorable. Jackson creates it through the annotated constructor, which passes the common
 * fields up with the type fixed to INVOICE and then stores the invoice fields. Seven of the
 * getters are final, while getCustomer and isRoot can still be overridden. equals and hashCode
 * both combine the superclass result with the same eight invoice fields.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.Locality;
import br.com.talreto.monitoring.monitorable.model.api.MonitorableInvoice;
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

public class RestMonitorableInvoice extends RestMonitorable implements MonitorableInvoice {

    /* ==== Localities ==== */
    protected RestLocality origin;
    /**
     * Stored as the concrete RestLocality that the constructor receives, but the final getters
     * return them as the wider Locality interface.
     */
    protected RestLocality destination;

    /* ==== Customer ==== */
    protected RestExternalEntity customer;

    /* ==== Any entity ==== */
    protected DateTime issueTime;
    protected Integer legNumber;
    protected Integer quantity;
    protected String contact;

    /* ==== Invoice items ==== */
    protected List<RestMonitorableInvoiceItem> items;

    /**
     * Properties bind by name, so their order in the JSON does not matter; compared with the
     * document constructor, this one takes customer, issueTime, legNumber, contact and items in
     * place of owner and documentType.
     */
    @JsonCreator
    public RestMonitorableInvoice(@JsonProperty("id") final Integer id, @JsonProperty("version") final Integer version,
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
        @JsonProperty("destination") final RestLocality destination, @JsonProperty("customer") final RestExternalEntity customer,
        @JsonProperty("carrier") final RestExternalEntity carrier, @JsonProperty("vehicle") final RestExternalEntity vehicle,
        @JsonProperty("truck") final RestExternalEntity truck, @JsonProperty("shipper") final RestExternalEntity shipper,
        @JsonProperty("issueTime") final DateTime issueTime, @JsonProperty("legNumber") final Integer legNumber,
        @JsonProperty("quantity") final Integer quantity, @JsonProperty("contact") final String contact,
        @JsonProperty("items") final List<RestMonitorableInvoiceItem> items,
        @JsonProperty("root") final Boolean isRoot, @JsonProperty("trackingDetails") final RestMonitorableTrackingDetails trackingDetails) {
        // The type is fixed to INVOICE rather than read from the input, and the argument order
        // must match the superclass because neighbouring Double and RestExternalEntity parameters
        // share types.
        super(id, version, sourceId, StandardMonitorableType.INVOICE, creationTimestamp, updateTimestamp, completion, value, distance, volume,
            weight, currentDriver, drivers, transitionGroups, occurrences, extensions, children, carrier, vehicle, truck, shipper, isRoot,
            trackingDetails);

        // Invoice fields are stored after the superclass is set up; none is checked, so each may
        // be null.
        this.origin       = origin;
        this.destination  = destination;
        this.customer     = customer;
        this.issueTime    = issueTime;
        this.legNumber    = legNumber;
        this.quantity     = quantity;
        this.contact      = contact;
        // The item list is kept as received, not copied, and is null when the JSON leaves it out.
        this.items        = items;
    }

    @Override
    public final Locality getOrigin() {
        return this.origin;
    }

    @Override
    public final Locality getDestination() {
        return this.destination;
    }

    @Override
    public RestExternalEntity getCustomer() {
        return this.customer;
    }

    @Override
    public final DateTime getIssueTime() {
        return this.issueTime;
    }

    @Override
    public final Integer getLegNumber() {
        return this.legNumber;
    }

    @Override
    public final Integer getQuantity() {
        return this.quantity;
    }

    @Override
    public final String getContact() {
        return this.contact;
    }

    @Override
    public final List<RestMonitorableInvoiceItem> getItems() {
        return this.items;
    }

    @Override
    public boolean isRoot() { return this.root; }

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }

        // instanceof admits subclass instances, and super.equals must pass on the shared
        // monitorable fields before the invoice fields are compared.
        if (!(o instanceof RestMonitorableInvoice)) { return false; }
        if (!super.equals(o)) { return false; }

        final RestMonitorableInvoice that = (RestMonitorableInvoice) o;

        // Items compare as lists, element by element and in order, so the same items in a
        // different order make two invoices unequal; Guava Objects.equal treats two nulls as
        // equal.
        return Objects.equal(this.getOrigin(), that.getOrigin()) && Objects.equal(this.getDestination(), that.getDestination()) &&
            Objects.equal(this.getCustomer(), that.getCustomer()) && Objects.equal(this.getIssueTime(), that.getIssueTime()) &&
            Objects.equal(this.getLegNumber(), that.getLegNumber()) && Objects.equal(this.getQuantity(), that.getQuantity()) &&
            Objects.equal(this.getContact(), that.getContact()) && Objects.equal(this.getItems(), that.getItems());
    }

    @Override
    public int hashCode() {
        // Hashes the superclass result with the same eight fields equals checks; list hashing is
        // also order-sensitive, which matches the item comparison.
        return Objects.hashCode(super.hashCode(), this.getOrigin(), this.getDestination(), this.getCustomer(), this.getIssueTime(),
            this.getLegNumber(), this.getQuantity(), this.getContact(), this.getItems());
    }
}
