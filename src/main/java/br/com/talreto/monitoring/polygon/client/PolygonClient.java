/*
 * Declares two boolean checks: one by locality id, and one for whether a latitude and longitude
 * point lies inside the polygon with the given id.
 */
package br.com.talreto.monitoring.polygon.client;

public interface PolygonClient {

    boolean existsByLocalityId(Integer localityId);

    boolean isInsidePolygon(Integer id, Double lat, Double lon);
}
