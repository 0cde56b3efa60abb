/*
 * Virtual-fence settings: how a fence starts, departure and arrival patterns each with meter and
 * minute deltas, a macro, a distance epsilon in meters, and whether to ignore the first arrival.
 */
package br.com.talreto.monitoring.monitorable.model.api;

import br.com.talreto.monitoring.virtualfence.model.api.VirtualFenceStartType;

public interface VirtualFenceConfigurations {

	Integer getId();

	int getStartDeltaInMeters();

	int getStartDeltaInMinutes();

	VirtualFenceStartType getStartType();

	String getDeparturePattern();

	int getDepartureDeltaInMeters();

	int getDepartureDeltaInMinutes();

	String getArrivalPattern();

	int getArrivalDeltaInMeters();

	int getArrivalDeltaInMinutes();

	String getMacro();

	Double getDistanceEpsInMeters();

	boolean isIgnoreFirstArrival();

}
