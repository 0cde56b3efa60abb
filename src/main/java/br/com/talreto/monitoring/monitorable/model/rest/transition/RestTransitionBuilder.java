/*
 * Collects transition data in mutable fields and turns it into a RestTransition through that
 * class's package-private constructor. Instances come only from the two static builder methods.
 * One takes the name, source id and expected and limit timestamps; the other copies every field of
 * an existing Transition and converts its nested objects to REST types. Setters chain in any
 * order, and each overwrites the current value, including the defaults for delay, extensions,
 * comments and transitionType.
 */
package br.com.talreto.monitoring.monitorable.model.rest.transition;

import br.com.talreto.monitoring.monitorable.model.api.transition.Transition;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionStatus;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionType;
import br.com.talreto.monitoring.monitorable.model.rest.RestLocation;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;
import br.com.talreto.monitoring.monitorable.model.rest.extension.RestExtension;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * A utility class that makes it easier to create and edit {@link RestTransition}s.
 */
public class RestTransitionBuilder {

    private Integer id;
    private String sourceId;
    private String name;
    private DateTime expectedTimestamp;
    private DateTime limitTimestamp;
    private DateTime estimatedTimestamp;
    private DateTime finalizedTimestamp;
    private String completionSource;
    /**
     * Defaults to a zero delay rather than null; builder(Transition) replaces it with the source's
     * delay even when that is null.
     */
    private Duration delay = Duration.ZERO;
    private RestLocation finalizedLocation;
    private TransitionStatus status;
    /**
     * Each builder creates its own empty set and list, but build passes these same instances on,
     * so calling build twice yields two transitions sharing one set and one list.
     */
    private Set<RestExtension> extensions = new HashSet<>();
    private List<RestComment> comments = new ArrayList<>();
    private Integer transitionsIdx;
    private List<String> relatedMonitorableSourceIds;
    /**
     * STANDARD is kept unless setTransitionType is called, whereas relatedMonitorableSourceIds
     * just above starts as null.
     */
    private TransitionType transitionType = TransitionType.STANDARD;

    /**
     * Private so that instances come only from the static builder methods, which always pass
     * values for name, sourceId and both required timestamps.
     */
    private RestTransitionBuilder() {
    }

    /**
     * Creates a builder with the given required transition data.
     * @param name the transition name
     * @param sourceId the transition source id
     * @param expectedTimestamp the expected timestamp
     * @param limitTimestamp the limit timestamp
     * @return a new builder with the given data set.
     */
    public static RestTransitionBuilder builder(final String name, final String sourceId, final DateTime expectedTimestamp, final DateTime limitTimestamp) {
        return new RestTransitionBuilder()
                .setName(name)
                .setSourceId(sourceId)
                .setExpectedTimestamp(expectedTimestamp)
                .setLimitTimestamp(limitTimestamp);
    }

    /**
     * Creates a builder based on an existing {@link Transition}.
     * @param transition an existing {@link Transition} object
     * @return a new builder with the given transition data set.
     */
    public static RestTransitionBuilder builder(final Transition transition) {
        // Sets the four basic values first, then overwrites every remaining field, defaults
        // included. Location, extensions and comments go through the REST from converters, while
        // the other values, including the related source id list, are copied by reference.
        // transition must not be null, since its getters are called directly.
        return builder(transition.getName(), transition.getSourceId(), transition.getExpectedTimestamp(), transition.getLimitTimestamp())
                .setId(transition.getId())
                .setEstimatedTimestamp(transition.getEstimatedTimestamp())
                .setFinalizedTimestamp(transition.getFinalizedTimestamp())
                .setCompletionSource(transition.getCompletionSource())
                .setDelay(transition.getDelay())
                .setFinalizedLocation(RestLocation.from(transition.getFinalizedLocation()))
                .setStatus(transition.getStatus())
                .setExtensions(RestExtension.from(transition.getExtensions()))
                .setComments(RestComment.from(transition.getComments()))
                .setTransitionsIdx(transition.getTransitionsIdx())
                .setRelatedMonitorableSourceIds(transition.getRelatedMonitorableSourceIds())
                .setTransitionType(transition.getTransitionType());
    }

    public RestTransitionBuilder setId(final Integer id) {
        this.id = id;
        return this;
    }

    public RestTransitionBuilder setSourceId(final String sourceId) {
        this.sourceId = sourceId;
        return this;
    }

    public RestTransitionBuilder setName(final String name) {
        this.name = name;
        return this;
    }

    public RestTransitionBuilder setExpectedTimestamp(final DateTime expectedTimestamp) {
        this.expectedTimestamp = expectedTimestamp;
        return this;
    }

    public RestTransitionBuilder setLimitTimestamp(final DateTime limitTimestamp) {
        this.limitTimestamp = limitTimestamp;
        return this;
    }

    public RestTransitionBuilder setEstimatedTimestamp(final DateTime estimatedTimestamp) {
        this.estimatedTimestamp = estimatedTimestamp;
        return this;
    }

    public RestTransitionBuilder setFinalizedTimestamp(final DateTime finalizedTimestamp) {
        this.finalizedTimestamp = finalizedTimestamp;
        return this;
    }

    public RestTransitionBuilder setCompletionSource(final String completionSource) {
        this.completionSource = completionSource;
        return this;
    }

    public RestTransitionBuilder setDelay(final Duration delay) {
        this.delay = delay;
        return this;
    }

    public RestTransitionBuilder setFinalizedLocation(final RestLocation finalizedLocation) {
        this.finalizedLocation = finalizedLocation;
        return this;
    }

    public RestTransitionBuilder setStatus(final TransitionStatus status) {
        this.status = status;
        return this;
    }

    /**
     * Replaces the default set instead of adding to it; a null argument is stored as null.
     */
    public RestTransitionBuilder setExtensions(final Set<RestExtension> extensions) {
        this.extensions = extensions;
        return this;
    }

    public RestTransitionBuilder setComments(final List<RestComment> comments) {
        this.comments = comments;
        return this;
    }

    public RestTransitionBuilder setTransitionsIdx(final Integer transitionsIdx) {
        this.transitionsIdx = transitionsIdx;
        return this;
    }

    public RestTransitionBuilder setRelatedMonitorableSourceIds(final List<String> relatedMonitorableSourceIds) {
        this.relatedMonitorableSourceIds = relatedMonitorableSourceIds;
        return this;
    }

    public RestTransitionBuilder setTransitionType(final TransitionType transitionType) {
        this.transitionType = transitionType;
        return this;
    }

    /**
     * Passes the current field values straight to RestTransition's constructor, which does no
     * checks, so a null name or timestamp is not rejected here.
     */
    public RestTransition build() {
        return new RestTransition(
                id,
                sourceId,
                name,
                expectedTimestamp,
                limitTimestamp,
                estimatedTimestamp,
                finalizedTimestamp,
                completionSource,
                delay,
                finalizedLocation,
                status,
                extensions,
                comments,
                transitionsIdx,
                relatedMonitorableSourceIds,
                transitionType);
    }

}
