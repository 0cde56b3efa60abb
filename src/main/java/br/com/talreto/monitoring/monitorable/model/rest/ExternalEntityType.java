package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.Driver;
import br.com.talreto.monitoring.monitorable.model.api.Monitorable;

/**
 * Each constant builds its own notification from a monitorable.
 */
public enum ExternalEntityType {

    DRIVER {
        @Override
        public RestExternalEntityNotify from(final Monitorable monitorable) {
            // Null when the monitorable has no current driver; the getters called below would then
            // throw NullPointerException.
            final Driver currentDriver = monitorable.getCurrentDriver();

            return RestExternalEntityNotifyBuilder.buider() //
                            .externalEntityType(DRIVER) //
                            .externalEntityId(currentDriver.getId()) //
                            .externalEntitySourceId(currentDriver.getSourceId()) //
                            .externalEntityName(currentDriver.getName()) //
                            .externalEntityDescription(currentDriver.getDescription()) //
                            .monitorableSourceId(monitorable.getSourceId()) //
                            .monitorableType(monitorable.getType()) //
                            .build();
        }
    };

    public abstract RestExternalEntityNotify from(final Monitorable monitorable);
}
