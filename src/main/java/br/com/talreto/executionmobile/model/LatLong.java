package br.com.talreto.executionmobile.model;

import br.com.talreto.monitoring.monitorable.model.rest.RestLatLong;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import javax.annotation.Nullable;

/**
 * Immutable coordinate of the app. Room embeds it as the latitude and longitude columns of its
 * owner and builds it through the constructor, so either part may be null when one column is.
 */
public class LatLong {

    @Nullable
    private final Double latitude;

    @Nullable
    private final Double longitude;

    public LatLong(@Nullable Double latitude, @Nullable Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Returns null for a null input.
     */
    public static LatLong from(RestLatLong latLong) {
        if (latLong == null) {
            return null;
        }

        return new LatLong(latLong.getLatitude(), latLong.getLongitude());
    }

    @Nullable
    public Double getLatitude() {
        return latitude;
    }

    @Nullable
    public Double getLongitude() {
        return longitude;
    }

    // Equal coordinates are treated as the same point, for example when repeated stops are
    // dropped from a route.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Classes are compared with getClass, so an instance of a subclass never equals a LatLong,
        // even when the coordinates are the same.
        if (o == null || getClass() != o.getClass()) return false;
        LatLong that = (LatLong) o;
        // Double.equals compares exact values: 0.0 and -0.0 differ, NaN equals NaN, and two nulls
        // are equal.
        return Objects.equal(latitude, that.latitude) &&
                Objects.equal(longitude, that.longitude);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal points hash alike.
        return Objects.hashCode(latitude, longitude);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("latitude", latitude)
                .add("longitude", longitude)
                .toString();
    }
}
