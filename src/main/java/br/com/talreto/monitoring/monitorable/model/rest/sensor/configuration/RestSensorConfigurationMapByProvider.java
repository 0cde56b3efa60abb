/*
 * Wraps a map from provider ID to a set of sensor configurations, so it travels as one JSON object
 * under the key configurationsByProvider. It is written through unwrap and read back through the
 * creator constructor.
 */
package br.com.talreto.monitoring.monitorable.model.rest.sensor.configuration;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Representation of a {@link RestSensorConfiguration} map grouped by its providers to be sent as REST response.
 *
 */
public class RestSensorConfigurationMapByProvider {

   /**
    * Set membership follows RestSensorConfiguration.equals. Within one provider, two
    * configurations sharing identifier and sensor type count as one.
    */
   private Map<String, Set<RestSensorConfiguration>> configurationsByProvider = new HashMap<>();

   @JsonCreator
   public RestSensorConfigurationMapByProvider(@JsonProperty("configurationsByProvider") Map<String, Set<RestSensorConfiguration>> configurationsByProvider) {
      this.configurationsByProvider = configurationsByProvider;
   }

   /**
    * Same as the constructor; the map is kept, not copied.
    */
   public static RestSensorConfigurationMapByProvider of(Map<String, Set<RestSensorConfiguration>> map) {
      return new RestSensorConfigurationMapByProvider(map);
   }

   @JsonGetter("configurationsByProvider")
   public Map<String, Set<RestSensorConfiguration>> unwrap() {
      return this.configurationsByProvider;
   }
}
