/*
 * Position report from a mobile device: a device identifier, coordinates, an optional description,
 * the signal time and an optional velocity. The public constructor rejects nulls in the four
 * required fields at once. The package-private constructor leaves the fields to be filled later,
 * so only bean validation of the @NotNull marks catches gaps there. Equality, hashing and the
 * string form all cover the same six fields.
 */
package br.com.talreto.tracking.mobile.model.rest;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import javax.validation.constraints.NotNull;

import org.joda.time.DateTime;

public class RestMobileSignal {

    @NotNull
    private String deviceId;

    @NotNull
    private Double latitude;

    @NotNull
    private Double longitude;

    private String description;

    @NotNull
    private DateTime signalTime;

    private Float velocity;

    RestMobileSignal() {
        // Used on deserialization
    }

    public RestMobileSignal(
            @NotNull String deviceId,
            @NotNull Double latitude,
            @NotNull Double longitude,
            String description,
            @NotNull DateTime signalTime,
            Float velocity
    ) {
        // Each checkNotNull throws NullPointerException with the given message. Checks run in
        // field order, so with both deviceId and signalTime null, the deviceId message is
        // reported.
        this.deviceId = Preconditions.checkNotNull(deviceId, "deviceId is null");
        this.latitude = Preconditions.checkNotNull(latitude, "latitude is null");
        this.longitude = Preconditions.checkNotNull(longitude, "longitude is null");
        // description and velocity are optional and are stored without checks.
        this.description = description;
        this.signalTime = Preconditions.checkNotNull(signalTime, "signalTime is null");
        this.velocity = velocity;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getDescription() {
        return description;
    }

    public DateTime getSignalTime() {
        return signalTime;
    }

    public Float getVelocity() {
        return velocity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof RestMobileSignal)) return false;

        RestMobileSignal other = (RestMobileSignal) obj;

        // Compares all six fields null-safely. Coordinates use Double.equals, so 0.0 and -0.0
        // differ and NaN equals NaN.
        return Objects.equal(this.getDeviceId(), other.getDeviceId()) &&
                Objects.equal(this.getLatitude(), other.getLatitude()) &&
                Objects.equal(this.getLongitude(), other.getLongitude()) &&
                Objects.equal(this.getDescription(), other.getDescription()) &&
                Objects.equal(this.getSignalTime(), other.getSignalTime()) &&
                Objects.equal(this.getVelocity(), other.getVelocity());
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, keeping the two consistent.
        return Objects.hashCode(
                getDeviceId(),
                getLatitude(),
                getLongitude(),
                getDescription(),
                getSignalTime(),
                getVelocity()
        );
    }
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("deviceId", deviceId)
                .add("latitude", latitude)
                .add("longitude", longitude)
                .add("description", description)
                .add("signalTime", signalTime)
                .add("velocity", velocity)
                .omitNullValues()
                .toString();
    }

}
