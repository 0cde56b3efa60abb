/*
 * Wraps a map from monitorable ID to that monitorable's sensor configurations for REST transfer.
 * The map is stored and returned as given, without copying.
 */
package br.com.talreto.monitoring.monitorable.model.rest.sensor.configuration;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

/**
 * Representation of {@link RestSensorConfiguration} lists mapped by monitorable ID to be sent as REST response.
 * 
 */
public class RestSensorConfigurationMapByMonitorableId {

   private final Map<Integer, List<RestSensorConfiguration>> monitorableConfigurationsMap;

   /**
    * The JSON key monitorablesConfigurationMap matches the one Jackson derives from the getter
    * name. A serialized instance therefore reads back into the same property even though the field
    * name differs.
    */
   @JsonCreator
   public RestSensorConfigurationMapByMonitorableId(@JsonProperty("monitorablesConfigurationMap") Map<Integer, List<RestSensorConfiguration>> monitorableConfigurationsMap) {
      this.monitorableConfigurationsMap = monitorableConfigurationsMap;
   }

   public Map<Integer, List<RestSensorConfiguration>> getMonitorablesConfigurationMap() {
      return this.monitorableConfigurationsMap;
   }
}
