/*
 * Carries one polygon vertex as latitude and longitude, with a null-tolerant factory that copies
 * any PolygonLatLng into this type.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.PolygonLatLng;

import javax.validation.constraints.NotNull;

public class RestPolygonLatLng implements PolygonLatLng {
    /**
     * These constraints are checked only when a Bean Validation validator runs; the constructor
     * accepts nulls.
     */
    @NotNull
    Double lat;
    @NotNull
    Double lng;

    public RestPolygonLatLng() {

    }

    public RestPolygonLatLng(Double lat, Double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public static RestPolygonLatLng from(PolygonLatLng polygonLatLng) {
        if (polygonLatLng == null) return null;
        return new RestPolygonLatLng(polygonLatLng.getLat(), polygonLatLng.getLng());
    }

    @Override
    public Double getLat() {
        return lat;
    }

    @Override
    public Double getLng() {
        return lng;
    }
}
