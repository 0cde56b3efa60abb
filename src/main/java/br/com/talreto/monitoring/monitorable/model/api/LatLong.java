/*
 * Geographic point given as boxed Double latitude and longitude.
 */
package br.com.talreto.monitoring.monitorable.model.api;

public interface LatLong {

	Double getLatitude();

	Double getLongitude();
}
