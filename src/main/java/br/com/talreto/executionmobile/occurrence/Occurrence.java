/*
 * Room entity for a locally stored occurrence, keyed by an Integer id and carrying a uuid that
 * must be unique within the occurrences table. Cause and category are embedded with cause_ and
 * category_ column prefixes, while impact and location are embedded without a prefix. Instances
 * come from the no-argument constructor, from the full constructor, or from from(RestOccurrence,
 * address), which converts each REST part through its own from method. equals and hashCode ignore
 * uuid, but toString includes it.
 */
package br.com.talreto.executionmobile.occurrence;

import static br.com.talreto.executionmobile.api.UuidUtils.generate;
import static com.google.common.base.MoreObjects.firstNonNull;
import static com.google.common.base.Preconditions.checkNotNull;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import br.com.talreto.executionmobile.model.LatLong;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrence;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * The unique index means no two rows can share a uuid; what happens on a duplicate insert depends
 * on the conflict strategy of that insert.
 */
@Entity(tableName = "occurrences",
        indices = {
                @Index(value = {"uuid"},
                        name = "occurrences_uuid",
                        unique = true)
        })
public class Occurrence {

    // Neither constructor sets the id; it is assigned through setId or when Room loads a stored
    // row.
    @PrimaryKey
    private Integer id;

    @NonNull
    @ColumnInfo(name = "uuid")
    private String uuid;

    @ColumnInfo(name = "remote_server_id")
    @Nullable
    private Integer remoteServerId;

    @ColumnInfo(name = "source_id")
    @Nullable
    private String sourceId;

    @ColumnInfo(name = "timestamp")
    @Nullable
    private DateTime timestamp;

    // Distinct prefixes keep the two ExternalEntity embeddings from producing clashing column
    // names.
    @Embedded(prefix = "cause_")
    @Nullable
    private ExternalEntity cause;

    @Embedded(prefix = "category_")
    @Nullable
    private ExternalEntity category;

    // Embedded without a prefix, so the column names of Impact and LatLong must not collide with
    // each other or with this table's own columns.
    @Embedded
    @Nullable
    private Impact impact;

    @Embedded
    @Nullable
    private LatLong where;

    @Nullable
    @ColumnInfo(name = "address")
    private String address;

    // Gives every new instance a freshly generated uuid and leaves all other fields null.
    Occurrence() {
        this.uuid = generate();
    }

    public Occurrence(@Nullable String uuid,
                      @Nullable Integer remoteServerId,
                      @Nullable String sourceId,
                      @NonNull DateTime timestamp,
                      @Nullable ExternalEntity cause,
                      @Nullable ExternalEntity category,
                      @Nullable Impact impact,
                      @Nullable LatLong where,
                      @Nullable String address) {
        // A null uuid, as from a REST occurrence without one, is replaced by a generated value.
        // generate() runs even when a uuid is given, because Java evaluates firstNonNull's
        // arguments before the call.
        this.uuid = firstNonNull(uuid, generate());
        this.remoteServerId = remoteServerId;
        this.sourceId = sourceId;
        // The timestamp is the only argument checked here; a null value throws
        // NullPointerException.
        this.timestamp = checkNotNull(timestamp);
        this.cause = cause;
        this.category = category;
        this.impact = impact;
        this.where = where;
        this.address = address;
    }

    // Returns null for a null REST occurrence. The REST id becomes remoteServerId and the local id
    // stays unset; the address comes from the caller, not from the REST object.
    public static Occurrence from(RestOccurrence restOccurrence,
                                  String address) {

        if (restOccurrence == null) {
            return null;
        }

        return new Occurrence(restOccurrence.getUuid(),
                restOccurrence.getId(),
                restOccurrence.getSourceId(),
                restOccurrence.getTimestamp(),
                ExternalEntity.from(restOccurrence.getCause()),
                ExternalEntity.from(restOccurrence.getCategory()),
                Impact.from(restOccurrence.getImpact()),
                LatLong.from(restOccurrence.getWhere()),
                address);
    }

    @NonNull
    public Integer getId() {
        return id;
    }

    public void setId(@NonNull Integer id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Nullable
    public Integer getRemoteServerId() {
        return remoteServerId;
    }

    public void setRemoteServerId(@Nullable Integer remoteServerId) {
        this.remoteServerId = remoteServerId;
    }

    @Nullable
    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(@Nullable String sourceId) {
        this.sourceId = sourceId;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(@Nullable DateTime timestamp) {
        this.timestamp = timestamp;
    }

    @Nullable
    public ExternalEntity getCause() {
        return cause;
    }

    public void setCause(@Nullable ExternalEntity cause) {
        this.cause = cause;
    }

    @Nullable
    public ExternalEntity getCategory() {
        return category;
    }

    public void setCategory(@Nullable ExternalEntity category) {
        this.category = category;
    }

    @Nullable
    public Impact getImpact() {
        return impact;
    }

    public void setImpact(@Nullable Impact impact) {
        this.impact = impact;
    }

    @Nullable
    public LatLong getWhere() {
        return where;
    }

    public void setWhere(@Nullable LatLong where) {
        this.where = where;
    }

    @Nullable
    public String getAddress() {
        return address;
    }

    public void setAddress(@Nullable String address) {
        this.address = address;
    }

    // uuid is left out of the comparison, so two instances that differ only in uuid are equal;
    // hashCode uses the same fields so it stays consistent with equals.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Occurrence that = (Occurrence) o;
        return Objects.equal(id, that.id) &&
                Objects.equal(remoteServerId, that.remoteServerId) &&
                Objects.equal(sourceId, that.sourceId) &&
                Objects.equal(timestamp, that.timestamp) &&
                Objects.equal(cause, that.cause) &&
                Objects.equal(category, that.category) &&
                Objects.equal(impact, that.impact) &&
                Objects.equal(where, that.where) &&
                Objects.equal(address, that.address);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id,
                remoteServerId,
                sourceId,
                timestamp,
                cause,
                category,
                impact,
                where,
                address);
    }

    @Override
    public String toString() {
        // omitNullValues leaves unset fields out of the output; an instance from the no-argument
        // constructor prints only its uuid.
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("uuid", uuid)
                .add("remoteServerId", remoteServerId)
                .add("sourceId", sourceId)
                .add("timestamp", timestamp)
                .add("cause", cause)
                .add("category", category)
                .add("impact", impact)
                .add("where", where)
                .add("address", address)
                .omitNullValues()
                .toString();
    }
}
