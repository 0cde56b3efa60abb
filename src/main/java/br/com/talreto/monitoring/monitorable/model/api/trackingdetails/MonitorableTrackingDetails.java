/*
 * Tracking snapshot for a monitorable: plate, last position, temperature readings, distance
 * travelled and service flag.
 */
package br.com.talreto.monitoring.monitorable.model.api.trackingdetails;

import java.util.List;

public interface MonitorableTrackingDetails {

    String getCurrentPlate();

    Long getId();

    Position getLastPosition();

    List<? extends TemperatureTrackingDetails> getTemperatureDetails();

    Double getTravelledDistance();

    Boolean isInService();

}
