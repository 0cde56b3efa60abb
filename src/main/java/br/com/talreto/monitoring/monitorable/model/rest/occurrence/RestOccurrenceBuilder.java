/*
 * Accumulates the fourteen RestOccurrence fields through chained setters and creates the
 * occurrence in build. builder(Occurrence) pre-fills every field from an existing Occurrence,
 * using the same nested conversions as RestOccurrence.from, so a caller can copy an occurrence,
 * override chosen fields and then build. The timestamp null checks happen only in build, through
 * the RestOccurrence constructor.
 */
package br.com.talreto.monitoring.monitorable.model.rest.occurrence;

import br.com.talreto.monitoring.monitorable.model.api.LifecycleStatus;
import br.com.talreto.monitoring.monitorable.model.api.occurrence.Occurrence;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;
import br.com.talreto.monitoring.monitorable.model.rest.RestLatLong;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;
import br.com.talreto.monitoring.monitorable.model.rest.extension.RestExtension;

import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

public class RestOccurrenceBuilder {

    private Integer id;
    private String uuid;
    private String sourceId;
    private DateTime timestamp;
    private DateTime statusChangeTimestamp;
    private DateTime finalizedTimestamp;
    private RestExternalEntity cause;
    private RestExternalEntity category;
    private RestImpact impact;
    private RestOccurrenceStatus status;
    private RestLatLong where;
    private Set<RestExtension> extensions;
    private List<RestComment> comments;
    private LifecycleStatus lifecycleStatus;

    /**
     * Starts with every field null; timestamp and statusChangeTimestamp must be set before build.
     */
    public static RestOccurrenceBuilder builder(){
        return new RestOccurrenceBuilder();
    }

    /**
     * Returns null, not an empty builder, for null input, so a chained call on the result throws
     * NullPointerException. Unlike RestOccurrence.from, a source with a null timestamp does not
     * fail here; the failure moves to build.
     */
    public static RestOccurrenceBuilder builder(final Occurrence from) {
        if (from == null) return null;

        return new RestOccurrenceBuilder()
                .setId(from.getId())
                .setUuid(from.getUuid())
                .setSourceId(from.getSourceId())
                .setTimestamp(from.getTimestamp())
                .setStatusChangeTimestamp(from.getStatusChangeTimestamp())
                .setFinalizedTimestamp(from.getFinalizedTimestamp())
                .setCause(RestExternalEntity.from(from.getCause()))
                .setCategory(RestExternalEntity.from(from.getCategory()))
                .setImpact(RestImpact.from(from.getImpact()))
                .setStatus(RestOccurrenceStatus.from(from.getStatus()))
                .setWhere(RestLatLong.from(from.getWhere()))
                .setExtensions(RestExtension.from(from.getExtensions()))
                .setComments(RestComment.from(from.getComments()))
                .setLifecycleStatus(from.getLifecycleStatus());
    }

    public RestOccurrenceBuilder setId(Integer id) {
        this.id = id;
        return this;
    }

    public RestOccurrenceBuilder setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public RestOccurrenceBuilder setSourceId(String sourceId) {
        this.sourceId = sourceId;
        return this;
    }

    public RestOccurrenceBuilder setTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public RestOccurrenceBuilder setStatusChangeTimestamp(DateTime statusChangeTimestamp) {
        this.statusChangeTimestamp = statusChangeTimestamp;
        return this;
    }

    public RestOccurrenceBuilder setFinalizedTimestamp(DateTime finalizedTimestamp) {
        this.finalizedTimestamp = finalizedTimestamp;
        return this;
    }

    public RestOccurrenceBuilder setCause(RestExternalEntity cause) {
        this.cause = cause;
        return this;
    }

    public RestOccurrenceBuilder setCategory(RestExternalEntity category) {
        this.category = category;
        return this;
    }

    public RestOccurrenceBuilder setImpact(RestImpact impact) {
        this.impact = impact;
        return this;
    }

    public RestOccurrenceBuilder setStatus(RestOccurrenceStatus status) {
        this.status = status;
        return this;
    }

    public RestOccurrenceBuilder setWhere(RestLatLong where) {
        this.where = where;
        return this;
    }

    /**
     * Stores the set as given; each later build hands that same set to the new occurrence.
     */
    public RestOccurrenceBuilder setExtensions(Set<RestExtension> extensions) {
        this.extensions = extensions;
        return this;
    }

    public RestOccurrenceBuilder setComments(List<RestComment> comments) {
        this.comments = comments;
        return this;
    }

    /**
     * Overrides a lifecycle status copied by builder(Occurrence). For example,
     * builder(source).setLifecycleStatus(s).build() equals RestOccurrence.of(source, s).
     */
    public RestOccurrenceBuilder setLifecycleStatus(LifecycleStatus lifecycleStatus) {
        this.lifecycleStatus = lifecycleStatus;
        return this;
    }

    /**
     * Each call creates a new RestOccurrence from the current field values and leaves the builder
     * unchanged, so several builds share the same extensions set and comments list. Throws
     * NullPointerException if either timestamp is still null.
     */
    public RestOccurrence build(){
        return new RestOccurrence(
                id, uuid, sourceId, timestamp, statusChangeTimestamp, finalizedTimestamp, cause, category, impact, status, where, extensions, comments, lifecycleStatus
        );
    }

}
