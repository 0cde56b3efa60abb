/*
 * Carries an ExternalEntity's id, source id, name and description as plain fields with no setters.
 * The from methods copy any ExternalEntity, alone or in a collection, into this class field by
 * field, and equals, hashCode and toString all read the same four fields. equals uses instanceof,
 * so a subclass instance and a base instance with the same four values are equal.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.ExternalEntity;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * REST form of an external entity (carrier, truck, dock, cause, ...). Any of its four fields may be
 * null; equality covers all four.
 */
public class RestExternalEntity implements ExternalEntity {

    /**
     * Boxed, so null can stand for no id, as the three-argument constructor leaves it.
     */
    private Integer id;
    private String sourceId;
    private String name;
    private String description;

    /**
     * No-argument constructor for Jackson; also sent as an empty status.
     */
    public RestExternalEntity() {
    }

    /**
     * Leaves the id null, for entities known only by their source id.
     */
    public RestExternalEntity(final String sourceId, final String name, final String description) {
        this(null, sourceId, name, description);
    }

    public RestExternalEntity(final Integer id, final String sourceId, final String name, final String description) {
        this.id = id;
        this.sourceId = sourceId;
        this.name = name;
        this.description = description;
    }

    /**
     * Null in gives null out; any other entity, even one already of this class, is copied into a
     * new instance.
     */
    public static RestExternalEntity from(final ExternalEntity entity) {
        if (entity == null) {
            return null;
        }
        return new RestExternalEntity(entity.getId(), entity.getSourceId(), entity.getName(), entity.getDescription());
    }

    /**
     * Null becomes an empty list. Order is kept; a null element makes the immutable builder throw
     * NullPointerException.
     */
    public static List<RestExternalEntity> from(final Collection<? extends ExternalEntity> entities) {
        if (entities == null) {
            return Collections.emptyList();
        }
        // The built list cannot be changed; adding to or removing from it throws
        // UnsupportedOperationException.
        final ImmutableList.Builder<RestExternalEntity> result = ImmutableList.builder();
        for (final ExternalEntity next : entities) {
            result.add(from(next));
        }
        return result.build();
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
    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof rather than a class check: a RestExpeditionLocality compares on these four
        // fields only, so its locality type never makes two instances unequal.
        if (!(o instanceof RestExternalEntity)) {
            return false;
        }
        final RestExternalEntity entity = (RestExternalEntity) o;
        // Guava's Objects.equal treats two nulls as equal, so two entities built with the
        // no-argument constructor are equal.
        return Objects.equal(getId(), entity.getId())
                && Objects.equal(getSourceId(), entity.getSourceId())
                && Objects.equal(getName(), entity.getName())
                && Objects.equal(getDescription(), entity.getDescription());
    }

    @Override
    public int hashCode() {
        // Hashes exactly the four fields equals compares, so equal entities always have equal
        // hashes.
        return Objects.hashCode(getId(), getSourceId(), getName(), getDescription());
    }

    @Override
    public String toString() {
        // Null fields are left out, so an entity with only a source id and name prints as
        // RestExternalEntity{sourceId=S1, name=Dock}; a subclass prints its own simple class name.
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("sourceId", sourceId)
                .add("name", name)
                .add("description", description)
                .omitNullValues().toString();
    }
}
