/*
 * Carries a transition's id, source id and status together with two timestamps: the estimate the
 * transition held before and a newly expected one. from takes the previous value from
 * transition.getEstimatedTimestamp() and the new one from its argument, so both can be read side
 * by side.
 */
package br.com.talreto.monitoring.monitorable.model.rest.transition;

import br.com.talreto.monitoring.monitorable.model.api.transition.Transition;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionStatus;

import org.joda.time.DateTime;

public class RestTransitionTimeEstimationDTO {

	private Integer transitionId;
	private String transitionSourceId;
	private TransitionStatus status;
	private DateTime previouExpectedTimestamp;
	private DateTime expectedTimestamp;
	
	/**
	 * Leaves every field null, and nothing in this class sets fields afterwards.
	 */
	public RestTransitionTimeEstimationDTO () {}
	
	public RestTransitionTimeEstimationDTO (Integer transitionId, String transitionSourceId, TransitionStatus status, DateTime previouExpectedTimestamp, DateTime expectedTimestamp) {
		this.transitionId = transitionId;
		this.transitionSourceId = transitionSourceId;
		this.status = status;
		this.previouExpectedTimestamp = previouExpectedTimestamp;
		this.expectedTimestamp = expectedTimestamp;
	}
	
	public Integer getTransitionId() {
		return transitionId;
	}
	
	public String getTransitionSourceId() {
		return transitionSourceId;
	}
	
	public TransitionStatus getStatus() {
		return status;
	}
	
	public DateTime getPreviouExpectedTimestamp() {
		return previouExpectedTimestamp;
	}
	
	public DateTime getExpectedTimestamp() {
		return expectedTimestamp;
	}
	
	public static RestTransitionTimeEstimationDTO from (Transition transition, DateTime expectedTimestamp) {
		// The transition's current estimated timestamp becomes previouExpectedTimestamp;
		// transition must not be null since its getters are called directly.
		return new RestTransitionTimeEstimationDTO (
			transition.getId(),
			transition.getSourceId(),
			transition.getStatus(),
			transition.getEstimatedTimestamp(),
			expectedTimestamp
		);
	}
}
