/*
 * Carries a snapshot of a monitorable's progress: the current transition group and transition, the
 * last group and the last transition executed, totals for percentage, delay, cost, elapsed and
 * remaining time, and a delay status. Values are set once by the public constructor and only read
 * afterwards, since there are no setters. Equality and hashing cover the monitorable id, the two
 * transitions, the totals and the delay status, but not the two transition groups, which appear
 * only in toString.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransition;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransitionGroup;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import org.joda.time.Duration;

public class RestMonitorableStatus {

	/**
	 * Identifies the monitorable the status belongs to and is the first value equals compares.
	 */
	private Integer   		monitorableId;
	private RestTransitionGroup 	currentTransitionGroup;
	private RestTransition 		currentTransition;
	private RestTransitionGroup 	lastTransitionGroup;
	private RestTransition 		lastTransitionExecuted;
	private Double 			totalPercentage;
	private Duration 		totalDelay;
	private Double 			totalCost;
	private Duration 		elapsedTime;
	private Duration 		remainingTime;
	private MonitorableDelayStatus monitorableDelayStatus;

	/**
	 * Leaves every field null, and toString then skips all of them because of omitNullValues.
	 */
	@SuppressWarnings ("unused")
	RestMonitorableStatus () {
		// Nothing to do. This is only a constructor with package visibility.
	}

	/**
	 * Stores each argument as given without checks, so any of them may be null.
	 */
	public RestMonitorableStatus (Integer monitorableId,
	                              RestTransitionGroup currentTransitionGroup,
	                              RestTransition currentTransition,
	                              RestTransitionGroup lastTransitionGroup,
	                              RestTransition lastTransitionExecuted,
	                              Double totalPercentage,
	                              Duration totalDelay,
	                              Double totalCost,
	                              Duration elapsedTime,
	                              Duration remainingTime,
	                              MonitorableDelayStatus monitorableDelayStatus) {

		this.monitorableId = monitorableId;
		this.currentTransitionGroup = currentTransitionGroup;
		this.currentTransition = currentTransition;
		this.lastTransitionGroup = lastTransitionGroup;
		this.lastTransitionExecuted = lastTransitionExecuted;
		this.totalPercentage = totalPercentage;
		this.totalDelay = totalDelay;
		this.totalCost = totalCost;
		this.elapsedTime = elapsedTime;
		this.remainingTime = remainingTime;
		this.monitorableDelayStatus = monitorableDelayStatus;
	}

	public RestTransitionGroup getCurrentTransitionGroup () {
		return currentTransitionGroup;
	}

	public Integer getMonitorableId() {
		return monitorableId;
	}

	public RestTransitionGroup getLastTransitionGroup () {
		return lastTransitionGroup;
	}

	public RestTransition getCurrentTransition () {
		return currentTransition;
	}

	public RestTransition getLastTransitionExecuted () {
		return lastTransitionExecuted;
	}

	public Double getTotalPercentage () {
		return totalPercentage;
	}

	public Duration getTotalDelay () {
		return totalDelay;
	}

	public Double getTotalCost () {
		return totalCost;
	}

	public Duration getElapsedTime () {
		return elapsedTime;
	}

	public Duration getRemainingTime () {
		return remainingTime;
	}

	public MonitorableDelayStatus getMonitorableDelayStatus () {
		return monitorableDelayStatus;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o)
			return true;
		if (!(o instanceof RestMonitorableStatus))
			return false;

		final RestMonitorableStatus other = (RestMonitorableStatus) o;

		// currentTransitionGroup and lastTransitionGroup are left out, so two statuses that differ
		// only in, say, lastTransitionGroup are equal. Durations match when their lengths in
		// milliseconds match, and Doubles use Double.equals.
		return Objects.equal(getMonitorableId(), other.getMonitorableId()) &&
		       Objects.equal(getCurrentTransition(), other.getCurrentTransition()) &&
		       Objects.equal(getLastTransitionExecuted(), other.getLastTransitionExecuted()) &&
		       Objects.equal(getTotalPercentage(), other.getTotalPercentage()) &&
		       Objects.equal(getTotalDelay(), other.getTotalDelay()) &&
		       Objects.equal(getTotalCost(), other.getTotalCost()) &&
		       Objects.equal(getElapsedTime(), other.getElapsedTime()) &&
		       Objects.equal(getRemainingTime(), other.getRemainingTime()) &&
		       Objects.equal(getMonitorableDelayStatus(), other.getMonitorableDelayStatus());
	}

	@Override
	public int hashCode() {
		// Hashes exactly the nine values equals compares, so statuses that differ only in their
		// transition groups also share a hash code.
		return Objects.hashCode(getMonitorableId(), getCurrentTransition(), getLastTransitionExecuted(),
		                        getTotalPercentage(), getTotalDelay(), getTotalCost(), getElapsedTime(),
		                        getRemainingTime(), getMonitorableDelayStatus());
	}

	@Override
	public String toString() {
		// omitNullValues drops every null field from the output, so a status from the no-argument
		// constructor prints only the class name followed by empty braces.
		return MoreObjects.toStringHelper(this).add("monitorableId", this.monitorableId).add("currentTransitionGroup", this.currentTransitionGroup)
		                  .add("currentTransition", this.currentTransition).add("lastTransitionGroup", this.lastTransitionGroup)
		                  .add("lastTransitionExecuted", this.lastTransitionExecuted).add("totalPercentage", this.totalPercentage)
		                  .add("totalDelay", this.totalDelay).add("totalCost", this.totalCost).add("elapsedTime", this.elapsedTime)
		                  .add("remainingTime", this.remainingTime).add("monitorableDelayStatus", this.monitorableDelayStatus).omitNullValues().toString();
	}
}
