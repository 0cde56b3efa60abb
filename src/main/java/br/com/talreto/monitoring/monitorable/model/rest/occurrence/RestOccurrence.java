/*
 * Represents an occurrence for the REST layer and converts any Occurrence into it. The from and of
 * factories copy scalar fields directly and turn each nested part into its Rest counterpart
 * through that type's own from method; of differs only in taking the lifecycle status from its
 * argument. The constructor rejects a null timestamp or status-change timestamp, so both
 * conversions throw NullPointerException when the source lacks either. Equality, hashing and
 * toString cover all fourteen fields.
 */
package br.com.talreto.monitoring.monitorable.model.rest.occurrence;

import br.com.talreto.monitoring.monitorable.model.api.LifecycleStatus;
import br.com.talreto.monitoring.monitorable.model.api.occurrence.Occurrence;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;
import br.com.talreto.monitoring.monitorable.model.rest.RestLatLong;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;
import br.com.talreto.monitoring.monitorable.model.rest.extension.RestExtension;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotNull;

import org.joda.time.DateTime;

public class RestOccurrence implements Occurrence {

    private Integer id;
    private String uuid;
    private String sourceId;
    @NotNull
    private DateTime timestamp;
    @NotNull
    private DateTime statusChangeTimestamp;
    private DateTime finalizedTimestamp;
    private RestExternalEntity cause;
    private RestExternalEntity category;
    /**
     * Unlike the two timestamps, impact is not checked by the constructor, so this constraint
     * applies only when bean validation runs.
     */
    @NotNull
    private RestImpact impact;
    private RestOccurrenceStatus status;
    private RestLatLong where;
    private Set<RestExtension> extensions;
    private List<RestComment> comments;
    private LifecycleStatus lifecycleStatus;

    /**
     * Leaves every field null, including the two timestamps that the other constructor requires.
     */
    public RestOccurrence() {
    }

    public RestOccurrence(Integer id, String uuid, String sourceId, DateTime timestamp, DateTime statusChangeTimestamp, DateTime finalizedTimestamp, RestExternalEntity cause, RestExternalEntity category, RestImpact impact, RestOccurrenceStatus status, RestLatLong where, Set<RestExtension> extensions, List<RestComment> comments, LifecycleStatus lifecycleStatus) {
        this.id = id;
        this.uuid = uuid;
        this.sourceId = sourceId;
        // Both checks throw NullPointerException before later fields are assigned. The nested
        // objects and collections that follow are stored by reference.
        this.timestamp = Preconditions.checkNotNull(timestamp);
        this.statusChangeTimestamp = Preconditions.checkNotNull(statusChangeTimestamp);
        this.finalizedTimestamp = finalizedTimestamp;
        this.cause = cause;
        this.category = category;
        this.impact = impact;
        this.status = status;
        this.where = where;
        this.extensions = extensions;
        this.comments = comments;
        this.lifecycleStatus = lifecycleStatus;
    }

    /**
     * Returns an empty list for null input. Otherwise it converts each element, in order, into an
     * immutable list. A null element converts to null, which ImmutableList.Builder rejects with a
     * NullPointerException.
     */
    public static List<RestOccurrence> from(List<? extends Occurrence> occurrences){
        if(occurrences == null){
            return Collections.emptyList();
        }
        ImmutableList.Builder<RestOccurrence> builder = ImmutableList.builder();
        for(Occurrence occurrence : occurrences){
            builder.add(from(occurrence));
        }
        return builder.build();
    }

    /**
     * Null input gives null. A null extension set becomes an empty set through RestExtension.from,
     * while a null impact stays null through RestImpact.from. The lifecycle status is copied from
     * the source.
     */
    public static RestOccurrence from(Occurrence occurrence){
        if(occurrence == null){
            return null;
        }
        return new RestOccurrence(
                occurrence.getId(),
                occurrence.getUuid(),
                occurrence.getSourceId(),
                occurrence.getTimestamp(),
                occurrence.getStatusChangeTimestamp(),
                occurrence.getFinalizedTimestamp(),
                RestExternalEntity.from(occurrence.getCause()),
                RestExternalEntity.from(occurrence.getCategory()),
                RestImpact.from(occurrence.getImpact()),
                RestOccurrenceStatus.from(occurrence.getStatus()),
                RestLatLong.from(occurrence.getWhere()),
                RestExtension.from(occurrence.getExtensions()),
                RestComment.from(occurrence.getComments()),
                occurrence.getLifecycleStatus()
        );
    }

    /**
     * Same conversion as from, except that the given lifecycleStatus replaces the source's. For
     * example, passing null yields an occurrence with no lifecycle status even when the source has
     * one.
     */
    public static RestOccurrence of(Occurrence occurrence, LifecycleStatus lifecycleStatus) {
        if(occurrence == null){
            return null;
        }
        return new RestOccurrence(
                occurrence.getId(),
                occurrence.getUuid(),
                occurrence.getSourceId(),
                occurrence.getTimestamp(),
                occurrence.getStatusChangeTimestamp(),
                occurrence.getFinalizedTimestamp(),
                RestExternalEntity.from(occurrence.getCause()),
                RestExternalEntity.from(occurrence.getCategory()),
                RestImpact.from(occurrence.getImpact()),
                RestOccurrenceStatus.from(occurrence.getStatus()),
                RestLatLong.from(occurrence.getWhere()),
                RestExtension.from(occurrence.getExtensions()),
                RestComment.from(occurrence.getComments()),
                lifecycleStatus
        );
    }

    @Override
    @JsonProperty
    public Integer getId() {
        return id;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSourceId() {
        return sourceId;
    }

    @Override
    public DateTime getTimestamp() {
        return timestamp;
    }

    @Override
    public DateTime getStatusChangeTimestamp() {
        return statusChangeTimestamp;
    }

    @Override
    public RestExternalEntity getCause() {
        return cause;
    }

    @Override
    public RestExternalEntity getCategory() {
        return category;
    }

    @Override
    public RestImpact getImpact() {
        return impact;
    }

    @Override
    public RestLatLong getWhere() {
        return where;
    }

    @Override
    public RestOccurrenceStatus getStatus() {
        return status;
    }

    @Override
    public Set<RestExtension> getExtensions() {
        return extensions;
    }

    @Override
    public List<RestComment> getComments() {
        return comments;
    }

    @Override
    public DateTime getFinalizedTimestamp() {
        return finalizedTimestamp;
    }

    @Override
    public LifecycleStatus getLifecycleStatus() {
        return lifecycleStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RestOccurrence)) return false;
        RestOccurrence restEntity = (RestOccurrence) o;
        // The extension sets compare without regard to order, while the comment lists compare
        // element by element in order. Two occurrences that differ only in id are unequal.
        return
                Objects.equal(this.getId(), restEntity.getId()) &&
                Objects.equal(this.getUuid(), restEntity.getUuid()) &&
                Objects.equal(this.getSourceId(), restEntity.getSourceId()) &&
                Objects.equal(this.getTimestamp(), restEntity.getTimestamp()) &&
                Objects.equal(this.getStatusChangeTimestamp(), restEntity.getStatusChangeTimestamp()) &&
                Objects.equal(this.getFinalizedTimestamp(), restEntity.getFinalizedTimestamp()) &&
                Objects.equal(this.getCause(), restEntity.getCause()) &&
                Objects.equal(this.getCategory(), restEntity.getCategory()) &&
                Objects.equal(this.getImpact(), restEntity.getImpact()) &&
                Objects.equal(this.getStatus(), restEntity.getStatus()) &&
                Objects.equal(this.getWhere(), restEntity.getWhere()) &&
                Objects.equal(this.getExtensions(), restEntity.getExtensions()) &&
                Objects.equal(this.getComments(), restEntity.getComments()) &&
                Objects.equal(this.getLifecycleStatus(), restEntity.getLifecycleStatus());
    }

    @Override
    public int hashCode() {
        // Covers the same fourteen fields as equals, which keeps the hashes of equal objects
        // equal; changing the field list of one method means changing the other.
        return Objects.hashCode(
            this.getId(),
            this.getUuid(),
            this.getSourceId(),
            this.getTimestamp(),
            this.getStatusChangeTimestamp(),
            this.getFinalizedTimestamp(),
            this.getCause(),
            this.getCategory(),
            this.getImpact(),
            this.getStatus(),
            this.getWhere(),
            this.getExtensions(),
            this.getComments(),
            this.getLifecycleStatus()
        );
    }

    @Override
    public String toString() {
        // omitNullValues leaves unset fields out, such as a null finalizedTimestamp on an
        // occurrence that is not finalized.
        return MoreObjects.toStringHelper(this)
            .add("id", id)
            .add("uuid", uuid)
            .add("sourceId", sourceId)
            .add("timestamp", timestamp)
            .add("statusChangeTimestamp", statusChangeTimestamp)
            .add("finalizedTimestamp", finalizedTimestamp)
            .add("cause", cause)
            .add("category", category)
            .add("impact", impact)
            .add("status", status)
            .add("where", where)
            .add("extensions", extensions)
            .add("comments", comments)
            .add("lifecycleStatus", lifecycleStatus)
            .omitNullValues()
            .toString();
    }
}
