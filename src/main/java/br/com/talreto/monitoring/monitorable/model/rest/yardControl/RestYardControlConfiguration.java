/*
 * Holds yard-control search settings: a start and an end TransitionType plus a search window in
 * hours, filled by Jackson through the annotated fields or set once through the three-argument
 * constructor. Nothing here checks the values, so start and end may be equal or null, and the
 * interval may be null, zero or negative.
 */
package br.com.talreto.monitoring.monitorable.model.rest.yardControl;

import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionType;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

public class RestYardControlConfiguration {

	@JsonProperty
	private TransitionType startTransitionType;
	
	@JsonProperty
	private TransitionType endTransitionType;
	
	/**
	 * Boxed Integer, so it stays null when the JSON omits it rather than defaulting to zero.
	 */
	@JsonProperty
	private Integer searchHoursInterval;

	public RestYardControlConfiguration() {
		//constructor for jackson
	}
	
	public RestYardControlConfiguration(TransitionType startTransitionType, TransitionType endTransitionType, Integer searchHoursInterval) {
		this.startTransitionType = startTransitionType;
		this.endTransitionType = endTransitionType;
		this.searchHoursInterval = searchHoursInterval;
	}

	public TransitionType getStartTransitionType() {
		return startTransitionType;
	}

	public TransitionType getEndTransitionType() {
		return endTransitionType;
	}
	
	public Integer getSearchHoursInterval() {
		return searchHoursInterval;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("startTransitionType", startTransitionType)
				.add("endTransitionType", endTransitionType)
				.add("searchHoursInterval", searchHoursInterval)
				.toString();
	}
}
