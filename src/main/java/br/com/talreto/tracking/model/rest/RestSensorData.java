/*
 * Instances come either from Jackson, through the annotated constructor, or from the factories
 * that copy any SensorData. The list factory converts each element in turn into an immutable list.
 * Only sensorType can change after construction, through its setter; every other field is final.
 */
package br.com.talreto.tracking.model.rest;

import br.com.talreto.tracking.model.api.SensorData;
import br.com.talreto.tracking.model.api.SensorDataType;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Object that stores data collected from sensors.
 * The sensorType field indicates which sensor was collected, and how to parse the data.
 */
public class RestSensorData implements SensorData {

  private final Integer id;
  private final Integer configurationIdentifier;
  /**
   * Not final, unlike the other fields, because setSensorType can replace it after construction.
   */
  private SensorDataType sensorType;
  private final Double temperature;
  private final Boolean containerDoorOpen;
  private final String providerId;

  /**
   * Jackson calls this constructor, matching each JSON property by name. Absent properties arrive
   * as null, and no value is checked.
   */
  @JsonCreator
  protected RestSensorData(
      @JsonProperty("id") @Nullable Integer id,
      @JsonProperty("configurationIdentifier") Integer configurationIdentifier,
      @JsonProperty("sensorType") SensorDataType sensorType,
      @JsonProperty("temperature") @Nullable Double temperature,
      @JsonProperty("containerDoorOpen") @Nullable Boolean containerDoorOpen,
      @JsonProperty("providerId") String providerId) {
    this.id = id;
    this.configurationIdentifier = configurationIdentifier;
    this.sensorType = sensorType;
    this.temperature = temperature;
    this.containerDoorOpen = containerDoorOpen;
    this.providerId = providerId;
  }

  public static RestSensorData from(SensorData sensorData) {
    // Unlike the other from factories in these models, null input throws NullPointerException
    // instead of returning null.
    Preconditions.checkNotNull(sensorData);
    return new RestSensorData(
        sensorData.getId(),
        sensorData.getConfigurationIdentifier(),
        sensorData.getSensorType(),
        sensorData.getTemperature(),
        sensorData.isContainerDoorOpen(),
        sensorData.getProviderId());
  }

  /**
   * A null list throws NullPointerException in the loop, and so does any null element, through the
   * single-item factory. An empty list yields an empty immutable list.
   */
  public static List<RestSensorData> from(List<? extends SensorData> sensorDataList) {
    ImmutableList.Builder<RestSensorData> sensorDataListBuilder = ImmutableList.builder();
    for (SensorData sensorData : sensorDataList) {
      sensorDataListBuilder.add(from(sensorData));
    }
    return sensorDataListBuilder.build();
  }

  @Override
  public Integer getId() {
    return id;
  }

  @Override
  public Integer getConfigurationIdentifier() {
    return configurationIdentifier;
  }

  @Override
  public SensorDataType getSensorType() {
    return sensorType;
  }

  /**
   * The only setter in the class; callers can retype data after creation without touching the
   * temperature or door fields.
   */
  public void setSensorType(SensorDataType sensorType) {
    this.sensorType = sensorType;
  }

  @Override
  public Double getTemperature() {
    return temperature;
  }

  @Override
  public Boolean isContainerDoorOpen() {
    return containerDoorOpen;
  }

  @Override
  public String getProviderId() {
    return providerId;
  }
}
