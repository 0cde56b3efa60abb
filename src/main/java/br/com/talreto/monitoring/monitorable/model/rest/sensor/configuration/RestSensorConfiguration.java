/*
 * Carries a sensor configuration across the REST boundary as an implementation of
 * SensorConfiguration. from copies any other implementation field by field, converting only the
 * temperature range into its REST form, and Jackson rebuilds instances through the creator
 * constructor. Identity is narrower than the data: equals and hashCode look only at identifier and
 * sensor type. The other five fields are carried along without affecting set or map membership.
 */
package br.com.talreto.monitoring.monitorable.model.rest.sensor.configuration;

import br.com.talreto.monitoring.monitorable.model.api.sensor.configuration.SensorConfiguration;
import br.com.talreto.monitoring.monitorable.model.rest.RestTemperatureRangeConfig;
import br.com.talreto.tracking.model.api.SensorDataType;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Arrays;

/**
 * Representation of a {@link SensorConfiguration} to be sent as REST body.
 */
public class RestSensorConfiguration implements SensorConfiguration {

   private final Integer id;
   private final Integer identifier;
   private final String providerId;
   private final SensorDataType sensorType;
   private final RestTemperatureRangeConfig temperatureRangeConfig;
   private final Integer monitorableId;
   private final String deviceId;

   /**
    * Protected, so callers outside the package and its subclasses build instances through from.
    */
   @JsonCreator
   protected RestSensorConfiguration(@JsonProperty("id") Integer id,
                                     @JsonProperty("identifier") Integer identifier,
                                     @JsonProperty("providerId") String providerId,
                                     @JsonProperty("sensorType") SensorDataType sensorType,
                                     @JsonProperty("temperatureRangeConfig") RestTemperatureRangeConfig temperatureRangeConfig,
                                     @JsonProperty("monitorableId") Integer monitorableId,
                                     @JsonProperty("deviceId") String deviceId) {
      this.id = id;
      this.identifier = identifier;
      this.providerId = providerId;
      this.sensorType = sensorType;
      this.temperatureRangeConfig = temperatureRangeConfig;
      this.monitorableId = monitorableId;
      this.deviceId = deviceId;
   }

   /**
    * Reads each getter of the source once. Only the temperature range goes through
    * RestTemperatureRangeConfig.from; the other values are copied as they are. A null
    * configuration fails on the first getter call.
    */
   public static RestSensorConfiguration from(SensorConfiguration configuration) {
      return new RestSensorConfiguration(configuration.getId(),
                                         configuration.getIdentifier(),
                                         configuration.getProviderId(),
                                         configuration.getSensorType(),
                                         RestTemperatureRangeConfig.from(configuration.getTemperatureRangeConfig()),
                                         configuration.getMonitorableId(),
                                         configuration.getDeviceId());
   }

   @Override
   public Integer getId() {
      return this.id;
   }

   @Override
   public Integer getIdentifier() {
      return this.identifier;
   }

   @Override
   public String getProviderId() {
      return providerId;
   }

   @Override
   public SensorDataType getSensorType() {
      return this.sensorType;
   }

   @Override
   public RestTemperatureRangeConfig getTemperatureRangeConfig() {
      return this.temperatureRangeConfig;
   }

   @Override
   public Integer getMonitorableId() {
      return monitorableId;
   }

   @Override
   public String getDeviceId() {
      return deviceId;
   }

   @Override
   public int hashCode() {
      // Hashes the same two fields that equals compares, so equal configurations always share a
      // hash.
      return Arrays.hashCode(new Object[] { getIdentifier(), getSensorType() });
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      // instanceof also accepts subclasses, which can exist because the class is not final and its
      // constructor is protected.
      if (!(obj instanceof RestSensorConfiguration)) {
         return false;
      }

      RestSensorConfiguration that = (RestSensorConfiguration) obj;
      // Two configurations with identifier 3 and the same sensor type are equal even when their
      // ids, providers or monitorables differ. A hash-based Set, such as a per-provider set in
      // RestSensorConfigurationMapByProvider, therefore keeps only one of them.
      return Objects.equal(this.getIdentifier(), that.getIdentifier()) &&
            Objects.equal(this.getSensorType(), that.getSensorType());
   }

   @Override
   public String toString() {
      // Unlike equals, prints all seven fields, nulls included.
      return MoreObjects.toStringHelper(this)
            .add("id", id)
            .add("identifier", identifier)
            .add("providerId", providerId)
            .add("sensorType", sensorType)
            .add("temperatureRangeConfig", temperatureRangeConfig)
            .add("monitorableId", monitorableId)
            .add("deviceId", deviceId)
            .toString();
   }
}
