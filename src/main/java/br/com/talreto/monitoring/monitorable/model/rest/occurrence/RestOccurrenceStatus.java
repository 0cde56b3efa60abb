/*
 * Describes an occurrence status: id, name, status type, two Joda-Time SLA durations and a set of
 * external entities for the statuses that may follow. The from method copies the scalar values
 * from any OccurrenceStatus but takes the next statuses only from the entities the caller
 * supplies, defaulting to none. The copy method keeps the type, the SLAs and the next statuses but
 * clears id and name. equals and hashCode ignore the next-status set.
 */
package br.com.talreto.monitoring.monitorable.model.rest.occurrence;

import br.com.talreto.monitoring.monitorable.model.api.ExternalEntity;
import br.com.talreto.monitoring.monitorable.model.api.occurrence.OccurrenceStatus;
import br.com.talreto.monitoring.monitorable.model.api.occurrence.OccurrenceStatusType;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Set;

import org.joda.time.Duration;

public class RestOccurrenceStatus implements OccurrenceStatus
{
    private Integer                   id;
    private String                    name;
    private OccurrenceStatusType      statusType;
    /**
     * The constructor stores this set by reference. from and copy each pass it a new HashSet, but
     * a set handed to the constructor directly stays shared with the caller.
     */
    private Set<RestExternalEntity>   possibleNextStatuses;
    private Duration                  firstSla;
    private Duration                  secondSla;

    public RestOccurrenceStatus()
    {
    }

    public RestOccurrenceStatus(Integer id, String name, OccurrenceStatusType statusType,
            Set<RestExternalEntity> possibleNextStatuses, Duration firstSla, Duration secondSla)
    {
        this.id = id;
        this.name = name;
        this.statusType = statusType;
        this.possibleNextStatuses = possibleNextStatuses;
        this.firstSla = firstSla;
        this.secondSla = secondSla;
    }

    public static RestOccurrenceStatus from(OccurrenceStatus status)
    {
        // Collections.emptySet() is inferred as Set<ExternalEntity>, so the result gets an empty
        // HashSet of next statuses rather than null.
        return from(status, Collections.emptySet());
    }

    public static RestOccurrenceStatus from(OccurrenceStatus status, Set<ExternalEntity> externalEntities)
    {
        if (status == null)
        {
            return null;
        }

        // The status argument's own data never feeds possibleNextStatuses. For example, a status
        // passed with two external entities gets a set built from RestExternalEntity.from of those
        // two, and entries that are equal after conversion collapse into one in the HashSet.
        return new RestOccurrenceStatus(status.getId(), status.getName(), status.getStatusType(),
                Sets.newHashSet(RestExternalEntity.from(externalEntities)),
                status.getFirstSla(), status.getSecondSla());
    }

    /**
     * Returns null for null input. For example, a status with id 3, a name and a firstSla of 30
     * minutes gives a copy with null id and name, the same type, a 30-minute firstSla, the same
     * secondSla and a new set converted from the same next statuses.
     */
    public static RestOccurrenceStatus copy(RestOccurrenceStatus status)
    {
        if (status == null)
        {
            return null;
        }

        return new RestOccurrenceStatus(null, null,
                status.getStatusType(),
                Sets.newHashSet(RestExternalEntity.from(status.getPossibleNextStatuses())),
                status.getFirstSla(), status.getSecondSla());
    }

    @Override
    public Integer getId()
    {
        return id;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public Duration getFirstSla()
    {
        return firstSla;
    }

    @Override
    public Duration getSecondSla()
    {
        return secondSla;
    }

    @Override
    public OccurrenceStatusType getStatusType()
    {
        return statusType;
    }

    public Set<RestExternalEntity> getPossibleNextStatuses()
    {
        return possibleNextStatuses;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof RestOccurrenceStatus))
        {
            return false;
        }
        RestOccurrenceStatus status = (RestOccurrenceStatus) o;
        // possibleNextStatuses is left out of both equals and hashCode, so two statuses that
        // differ only in their next statuses are equal and hash alike. Joda Durations compare by
        // length in milliseconds.
        return Objects.equal(getId(), status.getId()) &&
                Objects.equal(getName(), status.getName()) &&
                Objects.equal(getStatusType(), status.getStatusType()) &&
                Objects.equal(getFirstSla(), status.getFirstSla()) &&
                Objects.equal(getSecondSla(), status.getSecondSla());
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(getId(), getName(), getStatusType(), getFirstSla(), getSecondSla());
    }

    @Override
    public String toString()
    {
        // Next statuses are not printed, and a null id or name, as in a copy, is omitted.
        return MoreObjects.toStringHelper(this).add("id", id).add("name", name).add("firstSla", firstSla)
                .add("secondSla", secondSla).add("statusType", statusType).omitNullValues().toString();
    }
}
