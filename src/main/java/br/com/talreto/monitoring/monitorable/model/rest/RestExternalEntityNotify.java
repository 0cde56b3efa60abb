/*
 * Carries one notification about an external entity tied to a monitorable: the entity itself, its
 * kind and the monitorable's identifier, all fixed at construction with no setters.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class RestExternalEntityNotify {

    private final RestExternalEntity externalEntity;
    private final ExternalEntityType externalEntityType;
    private final RestMonitorableEventIdentifier monitorableIdentifier;

    /**
     * Lets Jackson build the object through this constructor by mapping each named JSON property
     * to its parameter; by default a property missing from the JSON arrives as null.
     */
    @JsonCreator
    public RestExternalEntityNotify( //
                    @JsonProperty("externalEntity") final RestExternalEntity externalEntity, //
                    @JsonProperty("externalEntityType") final ExternalEntityType externalEntityType, //
                    @JsonProperty("monitorableIdentifier") final RestMonitorableEventIdentifier monitorableIdentifier) {
        this.externalEntity = externalEntity;
        this.externalEntityType = externalEntityType;
        this.monitorableIdentifier = monitorableIdentifier;
    }

    public RestExternalEntity getExternalEntity() {
        return externalEntity;
    }

    public ExternalEntityType getExternalEntityType() {
        return externalEntityType;
    }

    public RestMonitorableEventIdentifier getMonitorableIdentifier() {
        return monitorableIdentifier;
    }
}
