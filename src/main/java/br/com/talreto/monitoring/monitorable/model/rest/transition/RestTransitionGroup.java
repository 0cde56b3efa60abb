/*
 * Holds a REST-facing transition group with an id, a source id, a name, an optional location and a
 * list of transitions, and converts API TransitionGroup values into it. The static from methods
 * map each field through RestLocation.from and RestTransition.from and assemble the result with
 * RestTransitionGroupBuilder, whose build call lands in the five-argument constructor.
 */
package br.com.talreto.monitoring.monitorable.model.rest.transition;

import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionGroup;
import br.com.talreto.monitoring.monitorable.model.rest.RestLocation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.Size;

public class RestTransitionGroup implements TransitionGroup {

	@JsonProperty
	private Integer id;
	
	private String sourceId;
	
	@JsonProperty
	@Size (min = 1)
	private String name;
	
	@JsonProperty
	private RestLocation location;
	
	@JsonProperty
	private List<RestTransition> transitions;
	
	public RestTransitionGroup() {
		// nothing to do here. constructor for jackson deserialization
	}
	

	/**
	 * Takes name before sourceId, the reverse of the other constructors, and leaves id, location
	 * and transitions null, so getTransitions can return null for groups made here.
	 */
	public RestTransitionGroup(String name, String sourceId) {
		this.name = name;
		this.sourceId = sourceId;
	}

	public RestTransitionGroup(String sourceId, String name, RestLocation location, List<RestTransition> transitions) {
		this.sourceId = sourceId;
		this.name = name;
		this.location = location;
		// A null list is replaced by an empty list, which keeps getTransitions non-null for groups
		// made through this constructor.
		this.transitions = com.google.common.base.MoreObjects.firstNonNull(transitions, Collections.<RestTransition>emptyList());
	}

	public RestTransitionGroup(Integer id, String sourceId, String name, RestLocation location, List<RestTransition> transitions) {
		this.id = id;
		this.sourceId = sourceId;
		this.name = name;
		this.location = location;
		// Same null-to-empty rule; RestTransitionGroupBuilder.build goes through this constructor,
		// so setTransitions(null) still yields an empty list.
		this.transitions = com.google.common.base.MoreObjects.firstNonNull(transitions, Collections.<RestTransition>emptyList());
	}

	@Override
	public Integer getId() {
		return id;
	}

	@Override
	public String getSourceId() {
		return sourceId;
	}

	@Override
	public String getName() {
		return name;
	}
	
	@Override
	@Nullable
	public RestLocation getLocation() {
		return location;
	}

	@Override
	public List<RestTransition> getTransitions() {
		return transitions;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RestTransitionGroup)) {
			return false;
		}
		RestTransitionGroup that = (RestTransitionGroup) o;
		// Location takes no part in the comparison; hashCode uses the same four fields, so equal
		// groups also hash alike.
		return Objects.equal(this.getId(), that.getId()) &&
				Objects.equal(this.getSourceId(), that.getSourceId()) &&
				Objects.equal(this.getName(), that.getName())&&
				Objects.equal(this.getTransitions(), that.getTransitions());
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(this.getId(), this.getSourceId(), this.getName(), this.getTransitions());
	}

	@Override
	public String toString() {
		// Id and transitions are left out, and omitNullValues drops whichever of the three listed
		// fields is null.
		return com.google.common.base.MoreObjects.toStringHelper(this)
				.add("sourceId", sourceId)
				.add("name", name)
				.add("location", location)
				.omitNullValues().toString();
	}

	public static List<RestTransitionGroup> from(List<? extends TransitionGroup> transitionGroups) {
		// A null list yields an empty list rather than null; a null element inside a non-null list
		// makes from(element) return null, which ImmutableList.Builder.add rejects with a
		// NullPointerException.
		if (transitionGroups == null) {
			return Collections.emptyList();
		}
		final ImmutableList.Builder<RestTransitionGroup> builder = ImmutableList.builder();
		for (TransitionGroup transitionGroup : transitionGroups) {
			builder.add(from(transitionGroup));
		}
		return builder.build();
	}
	
	public static RestTransitionGroup from(TransitionGroup transitionGroup) {
		// Null in gives null out, unlike the list overload, which returns an empty list for null.
		if (transitionGroup == null) {
			return null;
		}
		return new RestTransitionGroupBuilder()
				.setId(transitionGroup.getId())
				.setSourceId(transitionGroup.getSourceId())
				.setName(transitionGroup.getName())
				.setLocation(RestLocation.from(transitionGroup.getLocation()))
				.setTransitions(RestTransition.from(transitionGroup.getTransitions()))
				.build();
	}
}
