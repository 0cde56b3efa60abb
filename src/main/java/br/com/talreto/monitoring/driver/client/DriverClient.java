/*
 * Declares one yes-or-no query about a driver, scoped by a monitorable id.
 */
package br.com.talreto.monitoring.driver.client;

public interface DriverClient {

	boolean isDriverInUse(Integer driverId, Integer currentMonitorableId);
}
