/*
 * Produces modified copies of a Transition. The from method copies all fourteen values of an
 * existing instance into a builder, chained setters replace the chosen values, and build creates a
 * new Transition. The constructor is private, so every builder starts from an existing Transition,
 * never from empty values. The source instance is left unchanged. The builder keeps its state
 * after build, so it can go on producing further copies.
 */
package br.com.talreto.executionmobile.transition.model;

import br.com.talreto.executionmobile.model.LatLong;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionStatus;

import org.joda.time.DateTime;

public class TransitionBuilder {
	private       Integer id;
	private       String sourceId;
	private       String name;
	private       TransitionStatus status;
	private       DateTime expectedTimestamp;
	private       DateTime limitTimestamp;
	private       DateTime estimatedTimestamp;
	private       DateTime finalizedTimestamp;
	private       LatLong latLong;
	private       LatLong finalizedLatLong;
	/**
	 * A primitive int taken from the source Transition. Because from always supplies it, it is
	 * never left at the default 0 by accident.
	 */
	private       int monitorableId;
	private       Integer localityId;
	private       Integer finalizedLocalityId;
	private        String address;

	/**
	 * Calls getters directly on transition, so a null argument throws NullPointerException.
	 */
	public static TransitionBuilder from(Transition transition) {
		return new TransitionBuilder(
				transition.getId(),
				transition.getSourceId(),
				transition.getName(),
				transition.getStatus(),
				transition.getExpectedTimestamp(),
				transition.getLimitTimestamp(),
				transition.getEstimatedTimestamp(),
				transition.getFinalizedTimestamp(),
				transition.getLatLong(),
				transition.getFinalizedLatLong(),
				transition.getMonitorableId(),
				transition.getLocalityId(),
				transition.getFinalizedLocalityId(),
				transition.getAddress()
		);
	}

	/**
	 * Private, so it is reachable only through from. This keeps every builder seeded from a
	 * complete Transition.
	 */
	private TransitionBuilder(Integer id, String sourceId, String name, TransitionStatus status, DateTime expectedTimestamp, DateTime limitTimestamp, DateTime estimatedTimestamp, DateTime finalizedTimestamp, LatLong latLong, LatLong finalizedLatLong, int monitorableId, Integer localityId, Integer finalizedLocalityId, String address) {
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

	/**
	 * Each setter overwrites one value and returns this for chaining. Passing null clears that
	 * value in the Transition that build produces.
	 */
	public TransitionBuilder id(Integer id) {
		this.id = id;
		return this;
	}

	public TransitionBuilder sourceId(String sourceId) {
		this.sourceId = sourceId;
		return this;
	}

	public TransitionBuilder name(String name) {
		this.name = name;
		return this;
	}

	/**
	 * For example, TransitionBuilder.from(t).status(s).build() returns a new Transition equal to t
	 * in every field but status, while t keeps its old status.
	 */
	public TransitionBuilder status(TransitionStatus status) {
		this.status = status;
		return this;
	}

	public TransitionBuilder expectedTimestamp(DateTime expectedTimestamp) {
		this.expectedTimestamp = expectedTimestamp;
		return this;
	}

	public TransitionBuilder limitTimestamp(DateTime limitTimestamp) {
		this.limitTimestamp = limitTimestamp;
		return this;
	}

	public TransitionBuilder estimatedTimestamp(DateTime estimatedTimestamp) {
		this.estimatedTimestamp = estimatedTimestamp;
		return this;
	}

	public TransitionBuilder finalizedTimestamp(DateTime finalizedTimestamp) {
		this.finalizedTimestamp = finalizedTimestamp;
		return this;
	}

	public TransitionBuilder latLong(LatLong latLong) {
		this.latLong = latLong;
		return this;
	}

	public TransitionBuilder finalizedLatLong(LatLong finalizedLatLong) {
		this.finalizedLatLong = finalizedLatLong;
		return this;
	}

	public TransitionBuilder monitorableId(int monitorableId) {
		this.monitorableId = monitorableId;
		return this;
	}

	public TransitionBuilder localityId(Integer localityId) {
		this.localityId = localityId;
		return this;
	}

	public TransitionBuilder finalizedLocalityId(Integer finalizedLocalityId) {
		this.finalizedLocalityId = finalizedLocalityId;
		return this;
	}

	public TransitionBuilder address(String address) {
		this.address = address;
		return this;
	}

	/**
	 * Creates a fresh Transition from the current values on each call, so two calls give two
	 * distinct objects that are equal.
	 */
	public Transition build() {
		return new Transition(id, sourceId, name, status, expectedTimestamp, limitTimestamp, estimatedTimestamp, finalizedTimestamp, latLong, finalizedLatLong, monitorableId, localityId, finalizedLocalityId, address);
	}
}
