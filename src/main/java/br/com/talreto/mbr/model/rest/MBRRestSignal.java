/*
 * Represents one position signal from a tracked device and adds to the Signal interface the
 * monitorable ids the signal belongs to and the current vehicle plate. Jackson builds it from JSON
 * through the annotated constructor, and from converts any other Signal into this form, so both
 * paths pass the same null checks. Fields are final, and equals, hashCode and toString all use the
 * same ten fields, so two signals with equal values can stand in for each other as map keys or set
 * members.
 */
package br.com.talreto.mbr.model.rest;

import br.com.talreto.tracking.model.api.Signal;
import br.com.talreto.tracking.model.rest.RestSensorData;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.joda.time.DateTime;

public class MBRRestSignal implements Signal {

    private final String deviceId;
    private final String providerId;
    private final List<Integer> monitorableIds;
    private final Double latitude;
    private final Double longitude;
    private final DateTime signalTime;
    @Nullable
    private final Float velocity;
    private final String positionDescription;
    private final String currentPlate;

    private final List<RestSensorData> sensorData;

    @JsonCreator
    public MBRRestSignal(
            @JsonProperty("deviceId") @NotNull String deviceId,
            @JsonProperty("providerId") @NotNull String providerId,
            @JsonProperty("monitorableIds") @NotNull List<Integer> monitorableIds,
            @JsonProperty("latitude") @NotNull Double latitude,
            @JsonProperty("longitude") @NotNull Double longitude,
            @JsonProperty("signalTime") @NotNull DateTime signalTime,
            @JsonProperty("velocity") @Nullable Float velocity,
            @JsonProperty("positionDescription") @Nullable String positionDescription,
            @JsonProperty("currentPlate") @Nullable String currentPlate,
            @JsonProperty("sensorData") @NotNull List<RestSensorData> sensorData
    ) {
        // The six required values fail at once with a NullPointerException that names the missing
        // field, whether the call comes from deserialization or from from().
        this.deviceId = Preconditions.checkNotNull(deviceId, "deviceId is null");
        this.providerId = Preconditions.checkNotNull(providerId, "providerId is null");
        this.monitorableIds = Preconditions.checkNotNull(monitorableIds, "monitorableIds is null");
        this.latitude = Preconditions.checkNotNull(latitude, "latitude is null");
        this.longitude = Preconditions.checkNotNull(longitude, "longitude is null");
        this.signalTime = Preconditions.checkNotNull(signalTime, "signalTime is null");
        // Velocity, position description and current plate stay null when absent, and velocity
        // gets no range check.
        this.velocity = velocity;
        this.positionDescription = positionDescription;
        this.currentPlate = currentPlate;
        // A missing sensor list becomes an empty list, so getSensorData never returns null; that
        // empty list cannot be modified, while a supplied list is stored as given.
        this.sensorData = MoreObjects.firstNonNull(sensorData, Collections.emptyList());
    }

    /**
     * Returns null for a null signal instead of throwing. Otherwise it copies the source signal's
     * values and converts its sensor data with RestSensorData.from, and the constructor's checks
     * still apply, so a source that lacks a device id, provider id, coordinates or time makes this
     * throw.
     */
    public static MBRRestSignal from(Signal signal, List<Integer> monitorableIds, String currentPlate) {
        if (signal == null) {
            return null;
        }
        return new MBRRestSignal(
                signal.getDeviceId(),
                signal.getProviderId(),
                monitorableIds,
                signal.getLatitude(),
                signal.getLongitude(),
                signal.getSignalTime(),
                signal.getVelocity(),
                signal.getPositionDescription(),
                currentPlate,
                RestSensorData.from(signal.getSensorData())
        );
    }

    @Override
    public String getDeviceId() {
        return this.deviceId;
    }

    @Override
    public String getProviderId() {
        return this.providerId;
    }

    /**
     * Not declared by Signal, so callers that hold only the interface type cannot reach it.
     */
    public List<Integer> getMonitorableIds() {
        return monitorableIds;
    }

    @Override
    public Double getLatitude() {
        return this.latitude;
    }

    @Override
    public Double getLongitude() {
        return this.longitude;
    }

    @Override
    @Nullable
    public Float getVelocity() {
        return this.velocity;
    }

    @Override
    public String getPositionDescription() {
        return this.positionDescription;
    }

    @Override
    public DateTime getSignalTime() {
        return this.signalTime;
    }

    public String getCurrentPlate() {
        return this.currentPlate;
    }

    @Override
    public List<RestSensorData> getSensorData() {
        return this.sensorData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing exact classes means an instance of a subclass is never equal to a plain
        // MBRRestSignal, even when all values match.
        if (o == null || this.getClass() != o.getClass())
            return false;
        MBRRestSignal signal = (MBRRestSignal) o;
        // Negates a chain of mismatches, so the result is true only when all ten fields match,
        // with null equal to null; the first mismatch ends the comparison.
        return !(
                !Objects.equal(deviceId, signal.deviceId)
                        || !Objects.equal(providerId, signal.providerId)
                        || !Objects.equal(monitorableIds, signal.monitorableIds)
                        || !Objects.equal(latitude, signal.latitude)
                        || !Objects.equal(longitude, signal.longitude)
                        || !Objects.equal(signalTime, signal.signalTime)
                        || !Objects.equal(positionDescription, signal.positionDescription)
                        || !Objects.equal(currentPlate, signal.currentPlate)
                        || !Objects.equal(velocity, signal.velocity)
                        || !Objects.equal(sensorData, signal.sensorData)
        );
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal signals get equal hash codes;
        // latitude and longitude are boxed Doubles, so equality follows Double.equals, under which
        // 0.0 and -0.0 differ.
        return Objects.hashCode(
                deviceId,
                providerId,
                monitorableIds,
                latitude,
                longitude,
                signalTime,
                positionDescription,
                currentPlate,
                velocity,
                sensorData
        );
    }

    @Override
    public String toString() {
        // omitNullValues leaves an absent velocity, description or plate out of the text instead
        // of printing it as null.
        return MoreObjects.toStringHelper(this)
                .add("deviceId", deviceId)
                .add("providerId", providerId)
                .add("monitorableIds", monitorableIds)
                .add("latitude", latitude)
                .add("longitude", longitude)
                .add("signalTime", signalTime)
                .add("velocity", velocity)
                .add("positionDescription", positionDescription)
                .add("currentPlate", currentPlate)
                .add("sensorData", sensorData)
                .omitNullValues()
                .toString();
    }
}
