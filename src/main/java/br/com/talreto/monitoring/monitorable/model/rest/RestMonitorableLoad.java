/*
 * Represents a load-type monitorable for the REST layer, built either by Jackson from JSON or by
 * RestMonitorableLoadBuilder. It adds no fields of its own: the constructor forwards every value
 * to RestMonitorable with the type fixed to LOAD. Equality narrows the parent's check to other
 * loads, and hashing reuses the parent's hash.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.MonitorableLoad;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.rest.extension.RestExtension;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrence;
import br.com.talreto.monitoring.monitorable.model.rest.trackingdetails.RestMonitorableTrackingDetails;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransitionGroup;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

public class RestMonitorableLoad extends RestMonitorable implements MonitorableLoad {

	/**
	 * Jackson maps each JSON property to the parameter of the same name. The type is not read from
	 * the JSON but always set to LOAD.
	 */
	@JsonCreator
	public RestMonitorableLoad (@JsonProperty("id") Integer id,
	                            @JsonProperty ("version") Integer version,
	                            @JsonProperty ("sourceId") String sourceId,
	                            @JsonProperty ("creationTimestamp") DateTime creationTimestamp,
	                            @JsonProperty ("updateTimestamp") DateTime updateTimestamp,
	                            @JsonProperty ("completion") RestCompletionData completion,
	                            @JsonProperty ("value") Double value,
	                            @JsonProperty ("distance") Double distance,
	                            @JsonProperty ("volume") Double volume,
	                            @JsonProperty ("weight") Double weight,
	                            @JsonProperty ("currentDriver") RestDriver currentDriver,
	                            @JsonProperty ("drivers") Set<RestDriver> drivers,
	                            @JsonProperty ("transitionGroups") List<RestTransitionGroup> transitionGroups,
	                            @JsonProperty ("occurrences") List<RestOccurrence> occurrences,
	                            @JsonProperty ("extensions") Set<RestExtension> extensions,
	                            @JsonProperty ("children") Set<RestMonitorable> children,
	                            @JsonProperty ("carrier") RestExternalEntity carrier,
	                            @JsonProperty ("vehicle") RestExternalEntity vehicle,
	                            @JsonProperty ("truck") RestExternalEntity truck,
	                            @JsonProperty ("shipper") RestExternalEntity shipper,
	                            @JsonProperty ("root") Boolean root,
	                            @JsonProperty ("trackingDetails") RestMonitorableTrackingDetails trackingDetails) {
		// The fixed LOAD argument goes between sourceId and creationTimestamp, matching the
		// parent's parameter order.
		super(id, version, sourceId, StandardMonitorableType.LOAD, creationTimestamp, updateTimestamp, completion, value, distance, volume, weight,
		      currentDriver, drivers, transitionGroups, occurrences, extensions, children, carrier, vehicle, truck, shipper, root, trackingDetails);
	}


	@Override
	public boolean equals (final Object o) {
		// Anything that is not a RestMonitorableLoad is rejected before the parent compares
		// fields, so a load never equals another kind of monitorable even when super.equals would
		// accept it.
		if (this == o) {
			return true;
		} else if (!(o instanceof RestMonitorableLoad)) {
			return false;
		} else {
			return super.equals(o);
		}
	}

	@Override
	public int hashCode () {
		// Loads equal under this equals are also equal under super.equals, so the parent's hash
		// stays consistent with it.
		return super.hashCode();
	}
}
