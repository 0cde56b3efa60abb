/*
 * Collects flat values for an external-entity notification. In build, it groups them into a
 * RestExternalEntity and a RestMonitorableEventIdentifier and wraps both with the entity type.
 * Setters may be called in any order, each overwrites the previous value, and any value never set
 * reaches build as null.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.ExternalEntity;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;

public class RestExternalEntityNotifyBuilder {

    private ExternalEntityType externalEntityType;
    private Integer externalEntityId;
    private String externalEntityName;
    private String externalEntityDescription;
    private String externalEntitySourceId;
    private String monitorableSourceId;
    private StandardMonitorableType monitorableType;

    /**
     * Private, so instances come only from buider().
     */
    private RestExternalEntityNotifyBuilder() {
    }

    public static RestExternalEntityNotifyBuilder buider() {
        return new RestExternalEntityNotifyBuilder();
    }

    /**
     * Copies id, source id, name and description from the given entity in one call, leaving the
     * type and monitorable fields unchanged; a null entity throws NullPointerException on the
     * first getter.
     */
    public RestExternalEntityNotifyBuilder externalEntity(final ExternalEntity externalEntity) {
        return externalEntityId(externalEntity.getId()) //
                        .externalEntitySourceId(externalEntity.getSourceId()) //
                        .externalEntityName(externalEntity.getName()) //
                        .externalEntityDescription(externalEntity.getDescription());
    }

    public RestExternalEntityNotifyBuilder externalEntityId(final Integer externalEntityId) {
        this.externalEntityId = externalEntityId;
        return this;
    }

    public RestExternalEntityNotifyBuilder externalEntitySourceId(final String externalEntitySourceId) {
        this.externalEntitySourceId = externalEntitySourceId;
        return this;
    }

    public RestExternalEntityNotifyBuilder externalEntityName(final String externalEntityName) {
        this.externalEntityName = externalEntityName;
        return this;
    }

    public RestExternalEntityNotifyBuilder externalEntityDescription(final String externalEntityDescription) {
        this.externalEntityDescription = externalEntityDescription;
        return this;
    }

    public RestExternalEntityNotifyBuilder externalEntityType(final ExternalEntityType externalEntityType) {
        this.externalEntityType = externalEntityType;
        return this;
    }

    public RestExternalEntityNotifyBuilder monitorableSourceId(final String monitorableSourceId) {
        this.monitorableSourceId = monitorableSourceId;
        return this;
    }

    public RestExternalEntityNotifyBuilder monitorableType(final StandardMonitorableType monitorableType) {
        this.monitorableType = monitorableType;
        return this;
    }

    /**
     * Each call creates new objects from the current fields, so one builder can produce several
     * notifications; a builder with nothing set still builds one, made from null values.
     */
    public RestExternalEntityNotify build() {
        final RestExternalEntity externalEntity = new RestExternalEntity(externalEntityId, externalEntitySourceId,
                        externalEntityName, externalEntityDescription);
        final RestMonitorableEventIdentifier monitorableIdentifier = new RestMonitorableEventIdentifier(
                        monitorableSourceId, monitorableType);

        return new RestExternalEntityNotify(externalEntity, externalEntityType, monitorableIdentifier);
    }
}
