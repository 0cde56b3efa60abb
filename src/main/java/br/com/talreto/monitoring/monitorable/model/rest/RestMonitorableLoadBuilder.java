/*
 * Builds RestMonitorableLoad objects from the fields held by the generic parent builder. A load
 * needs no extra fields, so eagerAttributes only delegates to fetchlessAttributes, and build
 * passes the inherited values with isRoot as the root flag.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.MonitorableLoad;

public class RestMonitorableLoadBuilder extends AbstractRestMonitorableBuilder<RestMonitorableLoadBuilder> {

	public RestMonitorableLoadBuilder () {
	}

	public RestMonitorableLoadBuilder (MonitorableLoad from) {
		super(from);
	}

	public RestMonitorableLoadBuilder eagerAttributes (MonitorableLoad from) {
		return super.fetchlessAttributes(from);
	}

	@Override
	public RestMonitorableLoad build () {
		return new RestMonitorableLoad(id, version, sourceId, creationTimestamp, updateTimestamp, completion, value, distance, volume, weight, currentDriver, drivers,
		                               transitionGroups, occurrences, extensions, children, carrier, vehicle, truck, shipper, isRoot, trackingDetails);
	}

	@Override
	protected RestMonitorableLoadBuilder thisAsB () {
		return this;
	}
}
