/*
 * Trip subtype of Monitorable that also exposes an original id alongside its own id.
 */
package br.com.talreto.monitoring.monitorable.model.api;

public interface MonitorableTrip extends Monitorable {

	Integer getOriginalId();
}
