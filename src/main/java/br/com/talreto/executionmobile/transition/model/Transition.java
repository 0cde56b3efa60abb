/*
 * Holds one transition record belonging to a monitorable: identifiers, a name, a status, four
 * timestamps, planned and finalized coordinates, planned and finalized locality ids, and an
 * address. Every field except status is final, so status is the only value that can change in
 * place. Any other change goes through TransitionBuilder, which copies an instance into a new one.
 * Equality and hashing cover every field except address.
 */
package br.com.talreto.executionmobile.transition.model;

import br.com.talreto.executionmobile.model.LatLong;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionStatus;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import org.joda.time.DateTime;

public class Transition {
	private final Integer id;
	private final String sourceId;
	private final String name;
	/**
	 * The only mutable field. setStatus changes it in place, and with it the results of equals and
	 * hashCode for this object.
	 */
	private       TransitionStatus status;
	private final DateTime expectedTimestamp;
	private final DateTime limitTimestamp;
	private final DateTime estimatedTimestamp;
	private final DateTime finalizedTimestamp;
	private final LatLong latLong;
	private final LatLong finalizedLatLong;
	/**
	 * A primitive int, unlike the other ids, so it is never null and equals compares it with ==.
	 */
	private final int monitorableId;
	private final Integer localityId;
	private final Integer finalizedLocalityId;
	private final String address;

	public Transition(Integer id, String sourceId, String name, TransitionStatus status, DateTime expectedTimestamp, DateTime limitTimestamp, DateTime estimatedTimestamp, DateTime finalizedTimestamp, LatLong latLong, LatLong finalizedLatLong, int monitorableId, Integer localityId, Integer finalizedLocalityId, String address) {
		this.id = id;
		this.sourceId = sourceId;
		this.name = name;
		this.status = status;
		this.expectedTimestamp = expectedTimestamp;
		this.limitTimestamp = limitTimestamp;
		this.estimatedTimestamp = estimatedTimestamp;
		this.finalizedTimestamp = finalizedTimestamp;
		this.latLong = latLong;
		this.finalizedLatLong = finalizedLatLong;
		this.monitorableId = monitorableId;
		this.localityId = localityId;
		this.finalizedLocalityId = finalizedLocalityId;
		this.address = address;
	}

	public Integer getId() {
		return id;
	}

	public String getSourceId() {
		return sourceId;
	}

	public String getName() {
		return name;
	}

	public TransitionStatus getStatus() {
		return status;
	}

	/**
	 * An instance held in a HashSet, or used as a HashMap key, ends up in the wrong bucket after
	 * this call, because status feeds hashCode.
	 */
	public void setStatus(TransitionStatus status) {
		this.status = status;
	}

	public DateTime getExpectedTimestamp() {
		return expectedTimestamp;
	}

	public DateTime getLimitTimestamp() {
		return limitTimestamp;
	}

	public DateTime getEstimatedTimestamp() {
		return estimatedTimestamp;
	}

	public DateTime getFinalizedTimestamp() {
		return finalizedTimestamp;
	}

	public LatLong getLatLong() {
		return latLong;
	}

	public LatLong getFinalizedLatLong() {
		return finalizedLatLong;
	}

	public int getMonitorableId() {
		return monitorableId;
	}

	public Integer getLocalityId() {
		return localityId;
	}

	public Integer getFinalizedLocalityId() {
		return finalizedLocalityId;
	}

	public String getAddress() {
		return address;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Transition that = (Transition) o;
		// address is not compared, so two transitions that differ only in address are equal.
		// status is compared by reference with ==.
		return monitorableId == that.monitorableId &&
				Objects.equal(id, that.id) &&
				Objects.equal(sourceId, that.sourceId) &&
				Objects.equal(name, that.name) &&
				status == that.status &&
				Objects.equal(expectedTimestamp, that.expectedTimestamp) &&
				Objects.equal(limitTimestamp, that.limitTimestamp) &&
				Objects.equal(estimatedTimestamp, that.estimatedTimestamp) &&
				Objects.equal(finalizedTimestamp, that.finalizedTimestamp) &&
				Objects.equal(latLong, that.latLong) &&
				Objects.equal(finalizedLatLong, that.finalizedLatLong) &&
				Objects.equal(localityId, that.localityId) &&
				Objects.equal(finalizedLocalityId, that.finalizedLocalityId);
	}

	@Override
	public int hashCode() {
		// Hashes the same thirteen values that equals compares, leaving out address, so equal
		// instances always share a hash.
		return Objects.hashCode(id, sourceId, name, status, expectedTimestamp, limitTimestamp, estimatedTimestamp, finalizedTimestamp, latLong, finalizedLatLong, monitorableId, localityId, finalizedLocalityId);
	}

	@Override
	public String toString() {
		// Unlike equals and hashCode, the text form includes address.
		return MoreObjects.toStringHelper(this)
				.add("id", id)
				.add("sourceId", sourceId)
				.add("name", name)
				.add("status", status)
				.add("expectedTimestamp", expectedTimestamp)
				.add("limitTimestamp", limitTimestamp)
				.add("estimatedTimestamp", estimatedTimestamp)
				.add("finalizedTimestamp", finalizedTimestamp)
				.add("latLong", latLong)
				.add("finalizedLatLong", finalizedLatLong)
				.add("monitorableId", monitorableId)
				.add("localityId", localityId)
				.add("finalizedLocalityId", finalizedLocalityId)
				.add("address", address)
				.toString();
	}
}
