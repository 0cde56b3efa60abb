/*
 * Keeps a value copy of a Driver (id, source id, name, description, identifier and user) with no
 * setters, filled only through the six-argument constructor. from copies either one driver or a
 * collection of them. equals, hashCode and toString cover all six fields.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.Driver;
import br.com.talreto.usermanagement.model.RestUser;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class RestDriver implements Driver {

    private Integer id;
    private String sourceId;
    private String name;
    private String description;
    private String identifier;
    private RestUser user;

    /**
     * Leaves every field null.
     */
    public RestDriver() {
    }

    public RestDriver(final Integer id, final String sourceId, final String name, final String description,
            final String identifier, final RestUser user) {
        this.id = id;
        this.sourceId = sourceId;
        this.name = name;
        this.description = description;
        this.identifier = identifier;
        this.user = user;
    }

    /**
     * Null in gives null out; the user reference is shared with the source driver, not copied.
     */
    public static RestDriver from(final Driver driver) {
        if (driver == null) {
            return null;
        }
        return new RestDriver(driver.getId(), driver.getSourceId(), driver.getName(), driver.getDescription(),
                        driver.getIdentifier(), driver.getUser());
    }

    /**
     * A null collection gives an empty list. Otherwise the drivers keep iteration order in an
     * ImmutableList, and a null element, which from turns into null, makes ImmutableList.Builder
     * throw NullPointerException.
     */
    public static List<RestDriver> from(final Collection<? extends Driver> drivers) {
        if (drivers == null) {
            return Collections.emptyList();
        }
        final ImmutableList.Builder<RestDriver> result = ImmutableList.builder();
        for (final Driver next : drivers) {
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
    public RestUser getUser() {
        return user;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RestDriver)) {
            return false;
        }
        final RestDriver driver = (RestDriver)o;
        // The negated OR of inequalities is true only when all six fields are equal, with null
        // matching null; user equality rests on RestUser.equals.
        return !(!Objects.equal(this.getId(), driver.getId()) ||
                        !Objects.equal(this.getSourceId(), driver.getSourceId()) ||
                        !Objects.equal(this.getName(), driver.getName()) ||
                        !Objects.equal(this.getDescription(), driver.getDescription()) ||
                        !Objects.equal(this.getIdentifier(), driver.getIdentifier()) ||
                        !Objects.equal(this.getUser(), driver.getUser()));
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, so equal drivers hash alike; the HashSet in
        // AbstractRestMonitorableBuilder relies on this to drop duplicate drivers.
        return Objects.hashCode(this.getId(), this.getSourceId(), this.getName(), this.getDescription(),
                        this.getIdentifier(), this.getUser());
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this) //
            .add("id", id) //
            .add("sourceId", sourceId) //
            .add("name", name) //
            .add("description", description) //
            .add("identifier", identifier) //
            .add("user", user).toString();
    }
}
