package br.com.talreto.tracking.model.api;

import javax.annotation.Nullable;

/**
 * Interface to be implemented by objects containing data collected from monitorable sensor.
 */
public interface SensorData {
  /**
   * Identifier of this sensor data, on the Tracking database.
   */
  Integer getId();

  /**
   * Identifier of the sensor for the provider request this data.
   */
  Integer getConfigurationIdentifier();

  /**
   * Identifier for the provider that generated this sensor data.
   */
  String getProviderId();

  /**
   * Type (enum) defining how to interpret this sensor data.
   */
  SensorDataType getSensorType();

  /**
   * Temperature collected by the temperature sensor.
   */
  @Nullable
  Double getTemperature();

  /**
   * Boolean field indicating if the door of the container data was collected from is open.
   */
  @Nullable
  Boolean isContainerDoorOpen();
}
