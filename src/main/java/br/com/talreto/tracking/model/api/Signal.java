package br.com.talreto.tracking.model.api;

import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Interface to be implemented by objects containing a single signal read from the tracking device.
 */
public interface Signal {

  /**
   * Identifier of the monitorable tracking device.
   */
  String getDeviceId();

  /**
   * Provider Id of the tracking system that gathered the signal.
   */
  String getProviderId();

  /**
   * Latitude of the signal in degrees.
   */
  Double getLatitude();

  /**
   * Longitude of the signal in degrees.
   */
  Double getLongitude();

  /**
   * Position description of the signal.
   */
  String getPositionDescription();

  /**
   * Time of the signal.
   */
  DateTime getSignalTime();

  /**
   * Velocity of the tracking device at this signal.
   */
  @Nullable
  Float getVelocity();

  /**
   * Data collected from sensors associated with the monitorable at the time of this signal.
   */
  List<? extends SensorData> getSensorData();
}
