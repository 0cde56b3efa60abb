/*
 * Contract for the distance between two coordinates; the boxed Double return allows null.
 */
package br.com.talreto.cockpit;

import br.com.talreto.monitoring.monitorable.model.rest.RestLatLong;

public interface CockpitDistanceCalculatorClient {

    Double getDistance(RestLatLong from, RestLatLong to);

}
