/*
 * Builds RestMonitorableTrip instances, adding an originalId on top of the attributes held by the
 * generic base builder. A builder can start empty or be seeded from an existing MonitorableTrip,
 * its setters chain fluently, and build passes every accumulated field, originalId included, to
 * the RestMonitorableTrip constructor in one call.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.MonitorableTrip;

public class RestMonitorableTripBuilder extends AbstractRestMonitorableBuilder<RestMonitorableTripBuilder> {
    private Integer originalId;

    public RestMonitorableTripBuilder() {
    }

    /**
     * Copies the base attributes through the superclass first, then takes the trip's originalId.
     */
    public RestMonitorableTripBuilder(MonitorableTrip monitorableTrip) {
        super(monitorableTrip);
        originalId(monitorableTrip.getOriginalId());
    }

    /**
     * Sets originalId on the builder returned by fetchlessAttributes, not on this, and returns
     * that builder.
     */
    public RestMonitorableTripBuilder eagerAttributes(MonitorableTrip monitorableTrip) {
        RestMonitorableTripBuilder builder = fetchlessAttributes(monitorableTrip);
        builder.originalId(monitorableTrip.getOriginalId());
        return builder;
    }

    public RestMonitorableTripBuilder originalId(Integer originalId) {
        this.originalId = originalId;
        return this;
    }

    @Override
    public RestMonitorableTrip build() {
        return new RestMonitorableTrip(
                id,
                version,
                sourceId,
                creationTimestamp,
                updateTimestamp,
                completion,
                value,
                distance,
                volume,
                weight,
                currentDriver,
                drivers,
                transitionGroups,
                occurrences,
                extensions,
                children,
                originalId,
                carrier,
                vehicle,
                truck,
                shipper,
                isRoot,
                trackingDetails
        );
    }

    /**
     * Returns this as the concrete builder type, so base setters keep the subclass type when
     * chained.
     */
    @Override
    protected RestMonitorableTripBuilder thisAsB() {
        return this;
    }
}
