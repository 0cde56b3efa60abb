/*
 * Holds an occurrence category's id, source id, name, description and four boolean flags, and
 * implements OccurrenceCategory with plain getters and no setters. The static from method copies
 * any OccurrenceCategory field by field and passes null through. The static copy method keeps only
 * the four flags and leaves the identifying and text fields null, so the result reads as a new
 * category with the same settings.
 */
package br.com.talreto.monitoring.monitorable.model.rest.occurrence;

import br.com.talreto.monitoring.monitorable.model.api.occurrence.OccurrenceCategory;

import com.google.common.base.MoreObjects;

import javax.validation.constraints.NotNull;

public class RestOccurrenceCategory implements OccurrenceCategory
{
    private Integer id;

    /**
     * Bean Validation checks this only when a validator runs, and the message is a lookup key
     * rather than display text. The no-argument constructor and copy both leave this field and
     * name null, so such an object fails this check as built.
     */
    @NotNull(message = "entity.validator.nullOccurrenceCategorySourceId")
    private String  sourceId;

    @NotNull(message = "entity.validator.nullOccurrenceCategoryName")
    private String  name;
    private String  description;
    private boolean quantity;
    private boolean timeDelta;
    private boolean valueDelta;
    private boolean notifyExternalSystem;

    public RestOccurrenceCategory()
    {}

    public RestOccurrenceCategory(Integer id, String sourceId, String name, String description, boolean quantity,
            boolean timeDelta, boolean valueDelta, boolean notifyExternalSystem)
    {
        this.id = id;
        this.sourceId = sourceId;
        this.name = name;
        this.description = description;
        this.quantity = quantity;
        this.timeDelta = timeDelta;
        this.valueDelta = valueDelta;
        this.notifyExternalSystem = notifyExternalSystem;
    }

    /**
     * Returns null for null input, so nested conversions such as RestOccurrenceCause.from can pass
     * an absent category without checking first.
     */
    public static RestOccurrenceCategory from(OccurrenceCategory category)
    {
        if (category == null)
        {
            return null;
        }

        return new RestOccurrenceCategory(category.getId(), category.getSourceId(), category.getName(),
                category.getDescription(), category.isQuantity(), category.isTimeDelta(), category.isValueDelta(),
                category.isNotifyExternalSystem());
    }

    /**
     * Unlike from, this has no null check, so a null argument throws NullPointerException on the
     * first getter call. For example, a category with id 7 and a name yields a copy whose toString
     * shows only quantity, timeDelta, valueDelta and notifyExternalSystem, because omitNullValues
     * drops the null id, sourceId, name and description.
     */
    public static RestOccurrenceCategory copy(OccurrenceCategory category)
    {
        RestOccurrenceCategory copy = new RestOccurrenceCategory();
        copy.quantity = category.isQuantity();
        copy.timeDelta = category.isTimeDelta();
        copy.valueDelta = category.isValueDelta();
        copy.notifyExternalSystem = category.isNotifyExternalSystem();

        return copy;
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
    public boolean isQuantity()
    {
        return quantity;
    }

    @Override
    public boolean isTimeDelta()
    {
        return timeDelta;
    }

    @Override
    public boolean isValueDelta()
    {
        return valueDelta;
    }

    @Override
    public boolean isNotifyExternalSystem()
    {
        return notifyExternalSystem;
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this).add("id", id).add("sourceId", sourceId).add("name", name)
                .add("description", description).add("quantity", quantity).add("timeDelta", timeDelta)
                .add("valueDelta", valueDelta).add("notifyExternalSystem", notifyExternalSystem).omitNullValues().toString();
    }
}
