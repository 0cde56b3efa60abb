/*
 * Coordinate pair with short lat/lng accessor names, kept separate from LatLong.
 */
package br.com.talreto.monitoring.monitorable.model.api;

public interface PolygonLatLng {

	Double getLat();

	Double getLng();
}
