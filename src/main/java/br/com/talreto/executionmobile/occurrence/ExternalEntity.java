/*
 * Value object for an outside entity with an id, source id, name and description, each of which
 * may be null. from copies any implementation of the API interface into this class field by field,
 * so Room can store it. Equality, hashing and the text form all use the four fields.
 */
package br.com.talreto.executionmobile.occurrence;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * Copy of a cause or a category stored on the occurrence row itself (embedded with the cause_ or
 * category_ prefix), so later changes to the cause tables do not alter existing occurrences.
 */
public class ExternalEntity implements br.com.talreto.monitoring.monitorable.model.api.ExternalEntity {

    @Nullable
    @ColumnInfo(name = "id")
    private final Integer id;

    @Nullable
    @ColumnInfo(name = "source_id")
    private final String sourceId;

    @Nullable
    @ColumnInfo(name = "name")
    private final String name;

    @Nullable
    @ColumnInfo(name = "description")
    private final String description;

    public ExternalEntity(@Nullable Integer id, @Nullable String sourceId, @Nullable String name,
                          @Nullable String description) {
        this.id = id;
        this.sourceId = sourceId;
        this.name = name;
        this.description = description;
    }

    /**
     * A null entity gives null, not an entity with all four fields null.
     */
    public static ExternalEntity from(br.com.talreto.monitoring.monitorable.model.api.ExternalEntity entity) {
        if (entity == null) {
            return null;
        }
        return new ExternalEntity(entity.getId(), entity.getSourceId(), entity.getName(), entity.getDescription());
    }

    @Nullable
    @Override
    public Integer getId() {
        return id;
    }

    @Nullable
    @Override
    public String getSourceId() {
        return sourceId;
    }

    @Nullable
    @Override
    public String getName() {
        return name;
    }

    @Nullable
    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of using instanceof, so another implementation of the API
        // interface with the same four values is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;
        ExternalEntity that = (ExternalEntity) o;
        // Objects.equal treats two nulls as equal, so two entities with only the same name set are
        // equal.
        return Objects.equal(id, that.id) &&
                Objects.equal(sourceId, that.sourceId) &&
                Objects.equal(name, that.name) &&
                Objects.equal(description, that.description);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id, sourceId, name, description);
    }

    @Override
    public String toString() {
        // omitNullValues leaves out fields that are not set, so an entity with only id 7 and name
        // "X" prints as ExternalEntity{id=7, name=X}.
        return MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("id", id)
                .add("sourceId", sourceId)
                .add("name", name)
                .add("description", description)
                .toString();
    }
}
