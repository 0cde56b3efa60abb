/*
 * Signal implementation that can be built directly, created empty through the no-arg constructor,
 * copied from any Signal together with its sensor data, or derived from a MBRRestEvent. That event
 * supplies only the device, provider, coordinates and timestamp. Bean validation bounds latitude
 * to -90..90 and longitude to -180..180 and caps the description at 2048 characters. Equality
 * spans all eight fields, while hashing uses seven.
 */
package br.com.talreto.tracking.model.rest;

import br.com.talreto.mbr.model.rest.MBRRestEvent;
import br.com.talreto.tracking.model.api.Signal;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.joda.time.DateTime;

public class RestSignal implements Signal {

  /**
   * Defaults to an immutable empty list, so an instance from the no-arg constructor starts with no
   * sensor data rather than null. The full constructor may still store null.
   */
  private List<RestSensorData> sensorData = Collections.emptyList();

  @NotNull
  private String deviceId;

  @NotNull
  private String providerId;

  /**
   * For example, latitude 91.0 or longitude -180.5 fails validation, while exactly 90 and -180
   * pass. Nothing is checked at construction.
   */
  @Max(90)
  @Min(-90)
  @NotNull
  private Double latitude;

  @Max(180)
  @Min(-180)
  @NotNull
  private Double longitude;

  @Size(max = 2048)
  private String positionDescription;

  @NotNull
  private DateTime signalTime;

  @Nullable
  private Float velocity;

  public RestSignal() {

  }

  /**
   * Stores every argument as given, including null sensorData and out-of-range coordinates.
   */
  public RestSignal(
      String deviceId,
      String providerId,
      Double latitude,
      Double longitude,
      String positionDescription,
      DateTime signalTime,
      Float velocity,
      List<RestSensorData> sensorData) {
    this.deviceId = deviceId;
    this.providerId = providerId;
    this.latitude = latitude;
    this.longitude = longitude;
    this.positionDescription = positionDescription;
    this.signalTime = signalTime;
    this.velocity = velocity;
    this.sensorData = sensorData;
  }

  public static RestSignal from(Signal signal) {
    if (signal == null) {
      return null;
    }

    // Sensor data goes through RestSensorData.from, which throws NullPointerException if the
    // source returns a null list or one with a null entry.
    return new RestSignal(
        signal.getDeviceId(),
        signal.getProviderId(),
        signal.getLatitude(),
        signal.getLongitude(),
        signal.getPositionDescription(),
        signal.getSignalTime(),
        signal.getVelocity(),
        RestSensorData.from(signal.getSensorData())
    );
  }

  public static RestSignal from(MBRRestEvent mbrRestEvent) {
    if (mbrRestEvent == null) {
      return null;
    }

    // The event has no position description or velocity, so both are null and the sensor list is
    // empty. The event timestamp becomes the signal time.
    return new RestSignal(
        mbrRestEvent.getDeviceId(),
        mbrRestEvent.getProviderId(),
        mbrRestEvent.getLatitude(),
        mbrRestEvent.getLongitude(),
        null,
        mbrRestEvent.getTimestamp(),
        null,
        Collections.<RestSensorData>emptyList()
    );
  }

  public String getDeviceId() {
    return this.deviceId;
  }

  public String getProviderId() {
    return this.providerId;
  }

  public Double getLatitude() {
    return this.latitude;
  }

  public Double getLongitude() {
    return this.longitude;
  }

  public String getPositionDescription() {
    return this.positionDescription;
  }

  public DateTime getSignalTime() {
    return this.signalTime;
  }

  @Override
  @Nullable
  public Float getVelocity() {
    return this.velocity;
  }

  /**
   * Returns the stored list itself. After the default or the MBR conversion that list is
   * immutable, so adding to it throws.
   */
  public List<RestSensorData> getSensorData() {
    return this.sensorData;
  }

  @Override
  public String toString() {
    return MoreObjects
        .toStringHelper(this)
        .add("deviceId", deviceId)
        .add("providerId", providerId)
        .add("latitude", latitude)
        .add("longitude", longitude)
        .add("positionDescription", positionDescription)
        .add("signalTime", signalTime)
        .add("velocity", velocity)
        .add("sensorData", sensorData)
        .omitNullValues()
        .toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;

    if (!(obj instanceof RestSignal))
      return false;

    final RestSignal other = (RestSignal) obj;

    // Compares all eight fields null-safely, including the sensor data lists in order.
    return Objects.equal(this.getDeviceId(), other.getDeviceId()) &&
        Objects.equal(this.getLatitude(), other.getLatitude()) &&
        Objects.equal(this.getLongitude(), other.getLongitude()) &&
        Objects.equal(this.getPositionDescription(), other.getPositionDescription()) &&
        Objects.equal(this.getProviderId(), other.getProviderId()) &&
        Objects.equal(this.getSignalTime(), other.getSignalTime()) &&
        Objects.equal(this.getVelocity(), other.getVelocity()) &&
        Objects.equal(this.getSensorData(), other.getSensorData());
  }

  @Override
  public int hashCode() {
    // Leaves sensorData out. This stays consistent with equals, because equal signals always share
    // the seven hashed fields.
    return Objects.hashCode(
        getDeviceId(),
        getLatitude(),
        getLongitude(),
        getPositionDescription(),
        getProviderId(),
        getSignalTime(),
        getVelocity()
    );
  }
}
