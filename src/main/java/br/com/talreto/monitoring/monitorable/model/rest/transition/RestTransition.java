/*
 * Represents a transition as an immutable REST object implementing the Transition interface, which
 * Jackson reads and writes through the annotated constructor. The static from methods convert any
 * Transition, including an existing RestTransition, by handing it to RestTransitionBuilder. That
 * builder maps nested location, extension and comment objects to their REST counterparts before
 * calling the same constructor. Bean Validation annotations mark the name and the expected and
 * limit timestamps as required, but they take effect only where a validator runs, not in this
 * class. equals, hashCode and toString each work over a chosen subset of the fields.
 */
package br.com.talreto.monitoring.monitorable.model.rest.transition;

import br.com.talreto.monitoring.monitorable.model.api.transition.Transition;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionStatus;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionType;
import br.com.talreto.monitoring.monitorable.model.rest.RestLocation;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;
import br.com.talreto.monitoring.monitorable.model.rest.extension.RestExtension;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * Default implementation of {@link br.com.talreto.monitoring.monitorable.model.api.transition.Transition} for REST APIs.
 */
public class RestTransition implements Transition {

    /**
     * Creates and returns a list of RestTransition objects from a given list of objects implementing the
     * Transition interface.
     * @param transitions a list of objects implementing the Transition interface
     * @return a list of RestTransition objects
     */
    public static List<RestTransition> from(final List<? extends Transition> transitions) {
        // A null list gives an empty list rather than null, so callers can iterate the result
        // directly.
        if (transitions == null) {
            return Collections.emptyList();
        }
        // The result is a Guava ImmutableList, which callers cannot modify. ImmutableList rejects
        // nulls, so a null element in transitions, which the single-item from turns into null,
        // makes add throw NullPointerException.
        ImmutableList.Builder<RestTransition> transitionBuilder = ImmutableList.builder();
        // Produces one RestTransition per element, in the input order.
        for (Transition transition : transitions) {
            transitionBuilder.add(RestTransition.from(transition));
        }
        return transitionBuilder.build();
    }

    /**
     * Creates and returns a RestTransition object from a given object that implements the Transition interface.
     * If the given object is null, this method returns null.
     * @param transition an object that implements the Transition interface
     * @return a RestTransition object containing the data from the given object
     */
    public static RestTransition from(final Transition transition) {
        // Null maps to null here, unlike the list overload, which maps a null list to an empty
        // list.
        if (transition == null) {
            return null;
        }

        // The builder copies every field of transition and converts its nested objects, so the
        // result is a new object even when transition is already a RestTransition.
        return RestTransitionBuilder.builder(transition).build();
    }

    private final Integer id;
    private final String sourceId;
    @Size(min = 1)
    private final String name;
    /**
     * Required when the object is validated; RestTransitionBuilder takes this and limitTimestamp
     * as parameters of its basic factory method.
     */
    @NotNull
    private final DateTime expectedTimestamp;
    @NotNull
    private final DateTime limitTimestamp;
    private final DateTime estimatedTimestamp;
    private final DateTime finalizedTimestamp;
    @Nullable
    private final String completionSource;
    /**
     * Built through RestTransitionBuilder without setDelay, this is Duration.ZERO; deserialized
     * from JSON without the property, it is null.
     */
    private final Duration delay;
    private final RestLocation finalizedLocation;
    private final TransitionStatus status;
    /**
     * Stored as given: unlike RestFinalizeTransitionDTO, nothing here replaces a null collection
     * with an empty one or copies it, so the instance is shared with whoever passed it in.
     */
    private final Set<RestExtension> extensions;
    private final List<RestComment> comments;
    private final Integer transitionsIdx;
    private final List<String> relatedMonitorableSourceIds;
    private final TransitionType transitionType;

    /**
     * Used by Jackson and by RestTransitionBuilder.build, and package-private so outside code
     * creates instances through the builder or from. It performs no checks, so any field,
     * including the validated ones, may end up null.
     */
    @JsonCreator
    RestTransition(
        @JsonProperty("id") final Integer id,
        @JsonProperty("sourceId") final String sourceId,
        @JsonProperty("name") final String name,
        @JsonProperty("expectedTimestamp") final DateTime expectedTimestamp,
        @JsonProperty("limitTimestamp") final DateTime limitTimestamp,
        @JsonProperty("estimatedTimestamp") final DateTime estimatedTimestamp,
        @JsonProperty("finalizedTimestamp") final DateTime finalizedTimestamp,
        @JsonProperty("completionSource") @Nullable final String completionSource,
        @JsonProperty("delay") final Duration delay,
        @JsonProperty("finalizedLocation") final RestLocation finalizedLocation,
        @JsonProperty("status") final TransitionStatus status,
        @JsonProperty("extensions") final Set<RestExtension> extensions,
        @JsonProperty("comments") final List<RestComment> comments,
        @JsonProperty("transitionsIdx") final Integer transitionsIdx,
        @JsonProperty("relatedMonitorableSourceIds") final List<String> relatedMonitorableSourceIds,
        @JsonProperty("transitionType") final TransitionType transitionType
    ) {
        this.id = id;
        this.sourceId = sourceId;
        this.name = name;
        this.expectedTimestamp = expectedTimestamp;
        this.limitTimestamp = limitTimestamp;
        this.estimatedTimestamp = estimatedTimestamp;
        this.finalizedTimestamp = finalizedTimestamp;
        this.completionSource = completionSource;
        this.delay = delay;
        this.finalizedLocation = finalizedLocation;
        this.status = status;
        this.extensions = extensions;
        this.comments = comments;
        this.transitionsIdx = transitionsIdx;
        this.relatedMonitorableSourceIds = relatedMonitorableSourceIds;
        this.transitionType = transitionType;
    }

    /* (non-Javadoc)
     * @see br.com.talreto.monitoring.monitorable.model.api.transition.Transition#getId() */
    @Override
    public Integer getId() {
        return id;
    }

    /* (non-Javadoc)
     * @see br.com.talreto.monitoring.monitorable.model.api.transition.Transition#getSourceId() */
    @Override
    public String getSourceId() {
        return sourceId;
    }

    /* (non-Javadoc)
     * @see br.com.talreto.monitoring.monitorable.model.api.transition.Transition#getName() */
    @Override
    public String getName() {
        return name;
    }

    /* (non-Javadoc)
     * @see br.com.talreto.monitoring.monitorable.model.api.transition.Transition#getExpectedTimestamp() */
    @Override
    public DateTime getExpectedTimestamp() {
        return expectedTimestamp;
    }

    /* (non-Javadoc)
     * @see br.com.talreto.monitoring.monitorable.model.api.transition.Transition#getLimitTimestamp() */
    @Override
    public DateTime getLimitTimestamp() {
        return limitTimestamp;
    }

    /* (non-Javadoc)
     * @see br.com.talreto.monitoring.monitorable.model.api.transition.Transition#getEstimatedTimestamp() */
    @Override
    public DateTime getEstimatedTimestamp() {
        return estimatedTimestamp;
    }

    /* (non-Javadoc)
     * @see br.com.talreto.monitoring.monitorable.model.api.transition.Transition#getFinalizedTimestamp() */
    @Override
    public DateTime getFinalizedTimestamp() {
        return finalizedTimestamp;
    }

    /* (non-Javadoc)
     * @see br.com.talreto.monitoring.monitorable.model.api.transition.Transition#getCompletionSource() */
    @Override
    @Nullable
    public String getCompletionSource() {
        return completionSource;
    }

    /* (non-Javadoc)
     * @see br.com.talreto.monitoring.monitorable.model.api.transition.Transition#getDelay() */
    @Override
    public Duration getDelay() {
        return delay;
    }

    /* (non-Javadoc)
     * @see br.com.talreto.monitoring.monitorable.model.api.transition.Transition#getFinalizedLocation() */
    @Override
    @Nullable
    public RestLocation getFinalizedLocation() {
        return finalizedLocation;
    }

    /* (non-Javadoc)
     * @see br.com.talreto.monitoring.monitorable.model.api.transition.Transition#getStatus() */
    @Override
    public TransitionStatus getStatus() {
        return status;
    }

    /* (non-Javadoc)
     * @see br.com.talreto.monitoring.monitorable.model.api.transition.Transition#getExtensions() */
    @Override
    public Set<RestExtension> getExtensions() {
        return extensions;
    }

    /* (non-Javadoc)
     * @see br.com.talreto.monitoring.monitorable.model.api.transition.Transition#getComments() */
    @Override
    public List<RestComment> getComments() {
        return comments;
    }

    /* (non-Javadoc)
     * @see br.com.talreto.monitoring.monitorable.model.api.transition.Transition#getTransitionsIdx() */
    @Override
    public Integer getTransitionsIdx() {
        return transitionsIdx;
    }

    /* (non-Javadoc)
     * @see br.com.talreto.monitoring.monitorable.model.api.transition.Transition#getRelatedMonitorableSourceIds() */
    @Override
    public List<String> getRelatedMonitorableSourceIds() {
        return relatedMonitorableSourceIds;
    }

    /* (non-Javadoc)
     * @see br.com.talreto.monitoring.monitorable.model.api.transition.Transition#getTransitionType() */
    @Override
    public TransitionType getTransitionType() {
        return transitionType;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object) */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestTransition)) {
            return false;
        }
        RestTransition that = (RestTransition) obj;
        // Compares fourteen of the sixteen fields; completionSource and delay are not compared, so
        // two transitions differing only in those are equal. status is compared with ==, every
        // other field with Objects.equal, which treats two nulls as equal.
        return Objects.equal(this.getId(), that.getId())
                && Objects.equal(this.getSourceId(), that.getSourceId())
                && Objects.equal(this.getName(), that.getName())
                && Objects.equal(this.getExpectedTimestamp(), that.getExpectedTimestamp())
                && Objects.equal(this.getLimitTimestamp(), that.getLimitTimestamp())
                && Objects.equal(this.getEstimatedTimestamp(), that.getEstimatedTimestamp())
                && Objects.equal(this.getFinalizedTimestamp(), that.getFinalizedTimestamp())
                && Objects.equal(this.getFinalizedLocation(), that.getFinalizedLocation())
                && this.getStatus() == that.getStatus()
                && Objects.equal(this.getExtensions(), that.getExtensions())
                && Objects.equal(this.getComments(), that.getComments())
                && Objects.equal(this.getRelatedMonitorableSourceIds(), that.getRelatedMonitorableSourceIds())
                && Objects.equal(this.getTransitionsIdx(), that.getTransitionsIdx())
                && Objects.equal(this.getTransitionType(), that.getTransitionType());
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode() */
    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares; a field added to or removed from
        // one method must change in the other too, or equal objects could get different hash
        // codes.
        return Objects.hashCode(this.getId(), this.getSourceId(), this.getName(), this.getExpectedTimestamp(), this.getLimitTimestamp(), this.getEstimatedTimestamp(),
                this.getFinalizedTimestamp(), this.getFinalizedLocation(), this.getStatus(), this.getExtensions(), this.getComments(), this.getRelatedMonitorableSourceIds(),
                this.getTransitionsIdx(), this.getTransitionType());
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString() */
    @Override
    public String toString() {
        // Leaves out id, completionSource and delay, and omitNullValues drops any null field, so a
        // transition whose finalizedTimestamp and finalizedLocation are null prints neither.
        return MoreObjects.toStringHelper(this).add("sourceId", sourceId).add("name", name).add("expectedTimestamp", expectedTimestamp)
                .add("limitTimestamp", limitTimestamp).add("estimatedTimestamp", estimatedTimestamp).add("finalizedTimestamp", finalizedTimestamp)
                .add("finalizedLocation", finalizedLocation).add("status", status).add("extensions", extensions).add("comments", comments)
                .add("relatedMonitorableSourceIds", relatedMonitorableSourceIds)
                .add("transitionsIdx", transitionsIdx).add("transitionType", transitionType).omitNullValues().toString();
    }
}
