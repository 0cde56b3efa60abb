/*
 * Represents an occurrence cause: its identifying text, a default impact and status, an order
 * number, its category, an image-required flag, the monitorable types it applies to and an icon.
 * The from method converts any OccurrenceCause and turns the nested impact, status and category
 * into their REST forms through their own from methods. The copy method does the same but drops
 * id, sourceId, name and description, so the result describes a new cause with the same settings.
 * The full constructor copies the allowed-type set, so later changes to the caller's set do not
 * reach this object.
 */
package br.com.talreto.monitoring.monitorable.model.rest.occurrence;

import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.api.occurrence.OccurrenceCause;

import com.google.common.base.MoreObjects;

import java.util.HashSet;
import java.util.Set;

import javax.validation.constraints.NotNull;

public class RestOccurrenceCause implements OccurrenceCause
{
    private Integer                           id;

    /**
     * These NotNull rules apply only when a validator runs. A copy keeps a default status and a
     * category from its source but lacks sourceId and name, so it fails those two checks as built.
     */
    @NotNull(message = "entity.validator.nullOccurrenceCauseSourceId")
    private String                            sourceId;

    @NotNull(message = "entity.validator.nullOccurrenceCauseName")
    private String                            name;
    private String                            description;
    private RestImpact                        defaultImpact;

    @NotNull(message = "entity.validator.nullOccurrenceCauseStatus")
    private RestOccurrenceStatus              defaultStatus;
    private int                               causeOrder;

    @NotNull(message = "entity.validator.nullOccurrenceCauseCategory")
    private RestOccurrenceCategory            occurrenceCategory;
    private boolean                           imageRequired;
    /**
     * Stays null after the no-argument or the eight-argument constructor, because only the full
     * constructor fills it.
     */
    private Set<StandardMonitorableType>      allowedMonitorableTypes;
    private OccurrenceCauseIcon               icon;

    public RestOccurrenceCause()
    {}

    public RestOccurrenceCause(Integer id, String sourceId, String name, String description, RestImpact defaultImpact,
            RestOccurrenceStatus defaultStatus, int causeOrder, RestOccurrenceCategory occurrenceCategory,
            boolean imageRequired, Set<StandardMonitorableType> monitorableTypes, OccurrenceCauseIcon icon)
    {
        this.id = id;
        this.sourceId = sourceId;
        this.name = name;
        this.description = description;
        this.defaultImpact = defaultImpact;
        this.defaultStatus = defaultStatus;
        this.causeOrder = causeOrder;
        this.occurrenceCategory = occurrenceCategory;
        this.imageRequired = imageRequired;
        // HashSet's constructor throws NullPointerException on a null set, so from and copy fail
        // if the source cause reports no allowed-type set at all.
        this.allowedMonitorableTypes = new HashSet<>(monitorableTypes);
        this.icon = icon;
    }

    /**
     * Leaves id null, imageRequired false and allowedMonitorableTypes null.
     */
    public RestOccurrenceCause(String sourceId, String name, String description, RestImpact defaultImpact,
            RestOccurrenceStatus defaultStatus, int causeOrder, RestOccurrenceCategory occurrenceCategory,
            OccurrenceCauseIcon icon)
    {
        this.sourceId = sourceId;
        this.name = name;
        this.description = description;
        this.defaultImpact = defaultImpact;
        this.defaultStatus = defaultStatus;
        this.causeOrder = causeOrder;
        this.occurrenceCategory = occurrenceCategory;
        this.icon = icon;
    }

    public static RestOccurrenceCause from(OccurrenceCause cause)
    {
        if (cause == null)
        {
            return null;
        }
        // The default status goes through the single-argument RestOccurrenceStatus.from, so the
        // converted status always has an empty possibleNextStatuses set here.
        return new RestOccurrenceCause(cause.getId(), cause.getSourceId(), cause.getName(), cause.getDescription(),
                RestImpact.from(cause.getDefaultImpact()),
                RestOccurrenceStatus.from(cause.getDefaultStatus()), cause.getCauseOrder(),
                RestOccurrenceCategory.from(cause.getOccurrenceCategory()), cause.isImageRequired(),
                cause.getAllowedMonitorableTypes(), cause.getIcon());
    }

    /**
     * There is no null check, so a null cause throws NullPointerException. The category is
     * converted with RestOccurrenceCategory.from rather than its copy method, so the copied cause
     * still carries the source category's id and name.
     */
    public static RestOccurrenceCause copy(OccurrenceCause cause)
    {
        return new RestOccurrenceCause(null, // id
                null, // sourceId
                null, // name
                null, // description
                RestImpact.from(cause.getDefaultImpact()),
                RestOccurrenceStatus.from(cause.getDefaultStatus()), cause.getCauseOrder(),
                RestOccurrenceCategory.from(cause.getOccurrenceCategory()), cause.isImageRequired(),
                cause.getAllowedMonitorableTypes(), cause.getIcon());
    }

    @Override
    public Integer getId()
    {
        return id;
    }

    @Override
    public String getSourceId()
    {
        return sourceId;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public String getDescription()
    {
        return description;
    }

    @Override
    public RestImpact getDefaultImpact()
    {
        return defaultImpact;
    }

    @Override
    public RestOccurrenceStatus getDefaultStatus()
    {
        return defaultStatus;
    }

    @Override
    public int getCauseOrder()
    {
        return causeOrder;
    }

    @Override
    public RestOccurrenceCategory getOccurrenceCategory()
    {
        return occurrenceCategory;
    }

    @Override
    public boolean isImageRequired()
    {
        return imageRequired;
    }

    @Override
    public Set<StandardMonitorableType> getAllowedMonitorableTypes()
    {
        return allowedMonitorableTypes;
    }

    @Override
    public OccurrenceCauseIcon getIcon()
    {
        return icon;
    }

    @Override
    public String toString()
    {
        // imageRequired and allowedMonitorableTypes are not printed. Null fields, such as a copy's
        // id, sourceId, name and description, are left out.
        return MoreObjects.toStringHelper(this).add("id", id).add("sourceId", sourceId).add("name", name)
                .add("description", description).add("defaultImpact", defaultImpact).add("defaultStatus", defaultStatus)
                .add("causeOrder", causeOrder).add("occurrenceCategory", occurrenceCategory).add("icon", icon).omitNullValues()
                .toString();
    }
}
