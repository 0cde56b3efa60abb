/*
 * Assembles RestMonitorableDocument instances fluently: the inherited builder base holds the
 * common monitorable fields, this class adds the five document fields, and build() feeds all of
 * them to the document's JSON constructor. A builder can start empty, copy every attribute of an
 * existing MonitorableDocument through the copying constructor, or be filled through
 * eagerAttributes.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.MonitorableDocument;

public final class RestMonitorableDocumentBuilder extends AbstractRestMonitorableBuilder<RestMonitorableDocumentBuilder> {

    /* ==== Localities ==== */
    private RestLocality origin;
    private RestLocality destination;

    private Integer quantity;

    private String owner;

    private String documentType;

    public RestMonitorableDocumentBuilder() {
        super();
    }

    /**
     * super(document) fills the shared fields first; origin and destination are then converted
     * with RestLocality.from so the builder only holds REST types.
     */
    public RestMonitorableDocumentBuilder(final MonitorableDocument document) {
        super(document);

        this.origin(RestLocality.from(document.getOrigin()));
        this.destination(RestLocality.from(document.getDestination()));

        this.quantity(document.getQuantity());
        this.owner(document.getOwner());
        this.documentType(document.getDocumentType());
    }

    /**
     * The document fields are set on the builder returned by fetchlessAttributes, not on this, and
     * that builder is what the method returns.
     */
    public RestMonitorableDocumentBuilder eagerAttributes(final MonitorableDocument document) {
        final RestMonitorableDocumentBuilder builder = super.fetchlessAttributes(document);

        builder.origin(RestLocality.from(document.getOrigin()));
        builder.destination(RestLocality.from(document.getDestination()));

        builder.quantity(document.getQuantity());
        builder.owner(document.getOwner());
        builder.documentType(document.getDocumentType());

        return builder;
    }

    public RestMonitorableDocumentBuilder origin(final RestLocality origin) {
        this.origin = origin;
        return this;
    }

    public RestMonitorableDocumentBuilder destination(final RestLocality destination) {
        this.destination = destination;
        return this;
    }

    public RestMonitorableDocumentBuilder quantity(final Integer quantity) {
        this.quantity = quantity;
        return this;
    }

    public RestMonitorableDocumentBuilder owner(final String owner) {
        this.owner = owner;
        return this;
    }

    public RestMonitorableDocumentBuilder documentType(final String documentType) {
        this.documentType = documentType;
        return this;
    }

    /**
     * Returns this typed as the concrete builder, the self type bound to the base class's type
     * parameter.
     */
    @Override
    protected RestMonitorableDocumentBuilder thisAsB() {
        return this;
    }

    @Override
    public RestMonitorableDocument build() {
        // Arguments must follow the document constructor's order, which puts origin and
        // destination before carrier; isRoot is passed in the root position.
        return new RestMonitorableDocument(this.id, this.version, this.sourceId, this.creationTimestamp, this.updateTimestamp, this.completion,
            this.value, this.distance, this.volume, this.weight, this.currentDriver, this.drivers, this.transitionGroups, this.occurrences,
            this.extensions, this.children, this.origin, this.destination, this.carrier, this.vehicle, this.truck, this.shipper, this.quantity,
            this.owner, this.documentType, this.isRoot, this.trackingDetails);
    }
}
