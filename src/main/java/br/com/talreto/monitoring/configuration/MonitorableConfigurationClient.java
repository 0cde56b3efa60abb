package br.com.talreto.monitoring.configuration;

import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableConfiguration;

/**
 * This client can be used to find monitorable configurations for a specific monitorable
 * 
 *
 */
public interface MonitorableConfigurationClient {

	/**
	 * Find all configurations relevant to the specified monitorable
	 * @param monitorableId
	 */
	RestMonitorableConfiguration findForMonitorable( Integer monitorableId );

}
