/*
 * Carries the four values of one primary sensor setup: monitorable, device, provider and
 * temperature type. Jackson fills it through the annotated constructor, code fills it through of,
 * and toString prints it.
 */
package br.com.talreto.monitoring.monitorable.model.rest.sensor.configuration;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

/**
 * Represents a very simple configuration for a primary sensor.
 * 
 *
 */
public class RestPrimarySensorConfiguration {

   private Integer monitorableId;

   private String deviceId;

   private String providerId;

   private String temperatureType;

   /**
    * Leaves every field null, and no setters are declared, so an instance made this way stays
    * empty.
    */
   public RestPrimarySensorConfiguration() {
   }

   @JsonCreator
   public RestPrimarySensorConfiguration(@JsonProperty("monitorableId") Integer monitorableId,
         @JsonProperty("deviceId") String deviceId,
         @JsonProperty("providerId") String providerId,
         @JsonProperty("temperatureType") String temperatureType) {
      this.monitorableId = monitorableId;
      this.deviceId = deviceId;
      this.providerId = providerId;
      this.temperatureType = temperatureType;
   }

   /**
    * Shorthand for the four-argument constructor, taking its arguments in the same order.
    */
   public static RestPrimarySensorConfiguration of(Integer monitorableId, String deviceId, String providerId, String temperatureType) {
      return new RestPrimarySensorConfiguration(monitorableId, deviceId, providerId, temperatureType);
   }

   public Integer getMonitorableId() {
      return monitorableId;
   }

   public String getDeviceId() {
      return deviceId;
   }

   public String getProviderId() {
      return providerId;
   }

   public String getTemperatureType() {
      return temperatureType;
   }

   @Override
   public String toString() {
      // omitNullValues drops null fields from the text, so an instance from the no-argument
      // constructor prints as just the class name followed by empty braces.
      return MoreObjects.toStringHelper(this).add("monitorableId", monitorableId).add("deviceId", deviceId)
               .add("providerId", providerId).add("temperatureType", temperatureType)
               .omitNullValues().toString();
   }
}
