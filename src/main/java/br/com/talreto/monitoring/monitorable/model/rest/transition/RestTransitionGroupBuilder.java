/*
 * Collects the fields of a RestTransitionGroup through setters that each return this, so calls
 * chain, and build passes them to the five-argument RestTransitionGroup constructor.
 * builder(TransitionGroup) seeds every field from an API group with the same conversions
 * RestTransitionGroup.from uses, and leaves the builder open for overrides before build.
 */
package br.com.talreto.monitoring.monitorable.model.rest.transition;

import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionGroup;
import br.com.talreto.monitoring.monitorable.model.rest.RestLocation;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

import javax.validation.constraints.Size;

public class RestTransitionGroupBuilder {

	@JsonProperty
	private Integer id;
	
	private String sourceId;
	
	@JsonProperty
	@Size (min = 1)
	private String name;
	
	@JsonProperty
	private RestLocation location;
	
	@JsonProperty
	private List<RestTransition> transitions = Collections.emptyList();

	public static RestTransitionGroupBuilder builder() {
		return new RestTransitionGroupBuilder();
	}

	/**
	 * Calls getters on transitionGroup directly, so a null argument throws a NullPointerException,
	 * whereas RestTransitionGroup.from returns null for it.
	 */
	public static RestTransitionGroupBuilder builder(final TransitionGroup transitionGroup) {
		return new RestTransitionGroupBuilder()
				.setId(transitionGroup.getId())
				.setSourceId(transitionGroup.getSourceId())
				.setName(transitionGroup.getName())
				.setLocation(RestLocation.from(transitionGroup.getLocation()))
				.setTransitions(RestTransition.from(transitionGroup.getTransitions()));
	}

	public RestTransitionGroupBuilder setId(Integer id) {
		this.id = id;
		return this;
	}

	public RestTransitionGroupBuilder setSourceId(String sourceId) {
		this.sourceId = sourceId;
		return this;
	}

	public RestTransitionGroupBuilder setName(String name) {
		this.name = name;
		return this;
	}

	public RestTransitionGroupBuilder setLocation(RestLocation location) {
		this.location = location;
		return this;
	}

	public RestTransitionGroupBuilder setTransitions(List<RestTransition> transitions) {
		this.transitions = transitions;
		return this;
	}

	public RestTransitionGroup build() {
		return new RestTransitionGroup(id, sourceId, name, location, transitions);
	}
}
