package br.com.talreto.tracking.model.api;

/**
 * Enum specifying the type of sensor the data was collected from.
 */
public enum SensorDataType {

  TEMPERATURE,
  CONTAINER_DOOR
}
