/*
 * Lists the kinds of external entity that can be notified about a monitorable, and each constant
 * turns a Monitorable into a RestExternalEntityNotify through RestExternalEntityNotifyBuilder.
 * DRIVER is the only kind and uses the current driver.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.Driver;
import br.com.talreto.monitoring.monitorable.model.api.Monitorable;

public enum ExternalEntityType {

    DRIVER {
        @Override
        public RestExternalEntityNotify from(final Monitorable monitorable) {
            // Null when the monitorable has no current driver; there is then no driver to notify.
            final Driver currentDriver = monitorable.getCurrentDriver();
            if (currentDriver == null) {
                return null;
            }

            // The driver's id, source id, name and description become the notified entity, and the
            // monitorable's source id and type become its event identifier.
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
