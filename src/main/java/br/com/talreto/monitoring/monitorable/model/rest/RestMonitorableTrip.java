/*
 * Represents a trip-type monitorable for the REST layer, created by Jackson from JSON through the
 * annotated constructor. Common fields go to RestMonitorable with the type fixed to TRIP, and the
 * trip adds an originalId. Equality requires another trip, the parent's equality and a matching
 * originalId, and the hash code mixes the parent hash with that id.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.MonitorableTrip;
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

public class RestMonitorableTrip extends RestMonitorable implements MonitorableTrip {

	protected Integer originalId;

	/**
	 * Jackson maps each JSON property to its parameter. originalId sits between children and
	 * carrier here, and the type is never read from JSON.
	 */
	@JsonCreator
	public RestMonitorableTrip (@JsonProperty ("id") Integer id,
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
	                            @JsonProperty ("originalId") Integer originalId,
	                            @JsonProperty ("carrier") RestExternalEntity carrier,
	                            @JsonProperty ("vehicle") RestExternalEntity vehicle,
	                            @JsonProperty ("truck") RestExternalEntity truck,
	                            @JsonProperty ("shipper") RestExternalEntity shipper,
	                            @JsonProperty ("root") Boolean root,
	                            @JsonProperty ("trackingDetails") RestMonitorableTrackingDetails trackingDetails) {

		super(id, version, sourceId, StandardMonitorableType.TRIP, creationTimestamp, updateTimestamp, completion, value, distance, volume, weight,
		      currentDriver, drivers, transitionGroups, occurrences, extensions, children, carrier, vehicle, truck, shipper, root, trackingDetails);

		// After the parent constructor runs, carrier, vehicle and truck are assigned again from
		// the same arguments, so these inherited fields end up holding exactly the values passed
		// in, whatever the parent did with them.
		this.originalId = originalId;
		this.carrier = carrier;
		this.vehicle = vehicle;
		this.truck = truck;
	}

	/**
	 * Final, so subclasses cannot change the id that equals and hashCode read.
	 */
	@Override
	public final Integer getOriginalId () {
		return this.originalId;
	}

	@Override
	public boolean isRoot () {
		// The inherited root field, false when the JSON omits it.
		return this.root;
	}

	@Override
	public boolean equals (final Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof RestMonitorableTrip)) {
			return false;
		} else if (!super.equals(o)) {
			return false;
		} else {
			// Reached only after the parent's field comparison succeeds, so originalId decides the
			// result. For example, two trips identical except for originalId 5 and 7 are unequal.
			final RestMonitorableTrip that = (RestMonitorableTrip) o;
			return Objects.equal(getOriginalId(), that.getOriginalId());
		}
	}

	@Override
	public int hashCode () {
		// Combines the parent hash with originalId, so trips equal under this equals, which also
		// satisfy super.equals, produce the same value.
		return Objects.hashCode(super.hashCode(), getOriginalId());
	}
}
