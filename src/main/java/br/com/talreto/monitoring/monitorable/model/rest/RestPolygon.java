/*
 * Holds a polygon as an editable flag and a list of latitude/longitude points, exposed through the
 * Polygon interface.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.Polygon;

import java.util.List;

public class RestPolygon implements Polygon {
    private RestLocality locality;
    private boolean editable;
    private List<RestPolygonLatLng> points;

    /**
     * Stores the given list itself, not a copy, and leaves locality unset.
     */
    public RestPolygon(boolean editable, List<RestPolygonLatLng> points) {
        this.editable = editable;
        this.points = points;
    }

    public RestPolygon() {

    }

    @Override
    public RestLocality getLocality() {
        return locality;
    }

    @Override
    public boolean isEditable() {
        return editable;
    }

    public List<RestPolygonLatLng> getPoints() {
        return points;
    }
}
