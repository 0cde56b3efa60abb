/*
 * Contract for tracking executions: batch creation, with or without starting, a single
 * create-or-update in both modes, and a check on whether a root monitorable is tracked.
 */
package br.com.talreto.mbr.client;

import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;
import br.com.talreto.tracking.model.rest.RestTrackingMonitorable;
import br.com.talreto.tracking.model.rest.RestTrackingMonitorableDto;

import java.util.List;

public interface MBRTrackingMonitorableClient {

    List<RestRemoteMessage> createExecutionStarting(List<RestTrackingMonitorableDto> dtos);

    List<RestRemoteMessage> createExecution(List<RestTrackingMonitorableDto> dtos);

    RestRemoteMessage createOrUpdate(RestTrackingMonitorable trackingMonitorable);

    RestRemoteMessage createOrUpdateStarting(RestTrackingMonitorable trackingMonitorable);

    /**
     * Takes the root monitorable's identifier as a String and answers with a primitive boolean.
     */
    boolean isRootMonitorableBeingTracked(String monitorableIdentifier);
}
