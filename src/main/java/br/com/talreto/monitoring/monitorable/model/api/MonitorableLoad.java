/*
 * Load subtype of Monitorable that adds no members; StandardMonitorableType.LOAD casts to it.
 */
package br.com.talreto.monitoring.monitorable.model.api;

public interface MonitorableLoad extends Monitorable {

}
