/*
 * Holds a list of monitorable IDs together with one device ID and one provider ID. Jackson builds
 * it through the annotated constructor, and code reads it back through the getters.
 */
package br.com.talreto.monitoring.monitorable.model.rest.sensor.configuration;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Representation of a collection of monitorable IDs to be sent as REST response.
 *
 */
public class RestMonitorablesSensorConfigurationDetails {

   private final List<Integer> monitorableIds;
   private final String deviceId;
   private final String providerId;

   /**
    * The list is stored as passed, not copied. Later changes the caller makes to that list
    * therefore show through getMonitorableIds.
    */
   @JsonCreator
   public RestMonitorablesSensorConfigurationDetails(@JsonProperty("monitorableIds") List<Integer> monitorableIds,
            @JsonProperty("deviceId") String deviceId,
            @JsonProperty("providerId") String providerId) {
      this.monitorableIds = monitorableIds;
      this.deviceId = deviceId;
      this.providerId = providerId;
   }

   public List<Integer> getMonitorableIds() {
      return this.monitorableIds;
   }

   public String getDeviceId() {
      return deviceId;
   }

   public String getProviderId() {
      return providerId;
   }
}
