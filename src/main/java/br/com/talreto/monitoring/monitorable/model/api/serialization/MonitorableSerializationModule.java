/*
 * Builds a Jackson module that binds two API interfaces to their REST implementations.
 */
package br.com.talreto.monitoring.monitorable.model.api.serialization;

import br.com.talreto.monitoring.monitorable.model.api.MonitorableTrip;
import br.com.talreto.monitoring.monitorable.model.api.RemoteMessage;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableTrip;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;

import com.fasterxml.jackson.databind.module.SimpleModule;

public class MonitorableSerializationModule {

    /**
     * Returns a new module on each call. It has no effect until it is registered on an
     * ObjectMapper. After that, deserializing a MonitorableTrip or a RemoteMessage instantiates
     * the mapped REST class.
     */
    public static SimpleModule createCustomModule() {
        final SimpleModule module = new SimpleModule();
        module.addAbstractTypeMapping(MonitorableTrip.class, RestMonitorableTrip.class);
        module.addAbstractTypeMapping(RemoteMessage.class, RestRemoteMessage.class);
        return module;
    }
}
