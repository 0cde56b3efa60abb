/*
 * Declares creating and looking up sensor configurations through REST model types. A plain list
 * can be created in bulk and comes back as a list. A primary configuration is created from its own
 * request type. A specific set for one monitorable id comes back as a map by provider. Lookups for
 * several monitorables take a details request and return a map keyed by monitorable id.
 */
package br.com.talreto.monitoring.sensor.configuration.client;

import br.com.talreto.monitoring.monitorable.model.rest.sensor.configuration.RestMonitorablesSensorConfigurationDetails;
import br.com.talreto.monitoring.monitorable.model.rest.sensor.configuration.RestPrimarySensorConfiguration;
import br.com.talreto.monitoring.monitorable.model.rest.sensor.configuration.RestSensorConfiguration;
import br.com.talreto.monitoring.monitorable.model.rest.sensor.configuration.RestSensorConfigurationMapByMonitorableId;
import br.com.talreto.monitoring.monitorable.model.rest.sensor.configuration.RestSensorConfigurationMapByProvider;

import java.util.List;

public interface SensorConfigurationClient {

    List<RestSensorConfiguration> create(List<RestSensorConfiguration> restSensorConfigurations);

    RestSensorConfiguration createPrimary(RestPrimarySensorConfiguration sensorConfigurationRequest);

    RestSensorConfigurationMapByMonitorableId findConfigurationsForMonitorables(RestMonitorablesSensorConfigurationDetails request);

    /**
     * Unlike create, this ties the whole list to a single monitorable id passed separately from
     * the configurations.
     */
    RestSensorConfigurationMapByProvider createSpecific(Integer monitorableId, List<RestSensorConfiguration> request);
}
