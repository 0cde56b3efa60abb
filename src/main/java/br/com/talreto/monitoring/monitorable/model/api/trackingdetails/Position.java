/*
 * A latitude/longitude pair together with the time the signal was received.
 */
package br.com.talreto.monitoring.monitorable.model.api.trackingdetails;

import org.joda.time.DateTime;

public interface Position {

    Double getLatitude();

    Double getLongitude();

    DateTime getSignalTime();

}
