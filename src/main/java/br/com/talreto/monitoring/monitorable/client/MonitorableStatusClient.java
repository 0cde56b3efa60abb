/*
 * Declares status lookups for monitorables, either for one id or for a list of ids in a single
 * call.
 */
package br.com.talreto.monitoring.monitorable.client;

import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableStatus;

import java.util.List;

public interface MonitorableStatusClient {

    RestMonitorableStatus getMonitorableStatus( Integer MonitorableId );

    List<RestMonitorableStatus> getMonitorablesStatus( List<Integer> monitorablesId );
}
