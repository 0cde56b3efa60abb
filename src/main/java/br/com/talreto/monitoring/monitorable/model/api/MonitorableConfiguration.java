/*
 * Velocity bounds for one monitorable, keyed by its id and held as boxed floats.
 */
package br.com.talreto.monitoring.monitorable.model.api;

public interface MonitorableConfiguration {

	Integer getMonitorableId();

	Float getMinVelocity();

	Float getMaxVelocity();
}
