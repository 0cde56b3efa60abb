/*
 * Holds a latitude and a longitude as boxed Doubles. from copies any LatLong into a new instance,
 * and equals, hashCode and toString all work on the two parts.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.LatLong;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * REST form of a coordinate. Either part may be null; two coordinates are equal when both parts
 * are.
 */
public class RestLatLong implements LatLong {

    private Double latitude;
    private Double longitude;

    /**
     * No-argument constructor for Jackson.
     */
    public RestLatLong() {
    }

    public RestLatLong(final Double latitude, final Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Null in gives null out, so a missing position passes through the conversion as null.
     */
    public static RestLatLong from(final LatLong latLong) {
        if (latLong == null) {
            return null;
        }
        return new RestLatLong(latLong.getLatitude(), latLong.getLongitude());
    }

    @Override
    public Double getLatitude() {
        return latitude;
    }

    @Override
    public Double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RestLatLong)) {
            return false;
        }
        final RestLatLong that = (RestLatLong) o;
        // Objects.equal falls back to Double.equals, so 0.0 and -0.0 are not equal while NaN
        // equals NaN, unlike ==.
        return Objects.equal(getLatitude(), that.getLatitude())
                && Objects.equal(getLongitude(), that.getLongitude());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getLatitude(), getLongitude());
    }

    @Override
    public String toString() {
        // Null parts are left out, e.g. RestLatLong{latitude=-23.5} when the longitude is unknown.
        return MoreObjects.toStringHelper(this)
                .add("latitude", latitude)
                .add("longitude", longitude)
                .omitNullValues().toString();
    }
}
