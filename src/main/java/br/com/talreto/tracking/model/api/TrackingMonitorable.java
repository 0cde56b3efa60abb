package br.com.talreto.tracking.model.api;

import br.com.talreto.monitoring.monitorable.model.api.CompletionStatus;

import org.joda.time.DateTime;

/**
 * Tracking monitorable model extended to have a connection with the tracking dataset
 */
public interface TrackingMonitorable {

    /**
     * Application identifier for the monitorable object
     *
     * @return tracking monitorable identifier
     */
    Integer getId();

    /**
     * Application identifier for the monitorable
     *
     * @return monitorable identifier
     */
    Integer getMonitorableId();

    /**
     * Application identifier for the tracking device
     *
     * @return tracking device identifier
     */
    Long getTruckDeviceId();

    /**
     * Started time of the monitorable
     *
     * @return started date time
     */
    DateTime getStarted();

    /**
     * Finished time of the monitorable
     *
     * @return finished date time
     */
    DateTime getFinished();

    /**
     * Status of this monitorable
     *
     * @return completion status
     */
    CompletionStatus getStatus();

    /**
     * Identifier of the permission group of the monitorable.
     */
    Integer getMonitorablePermissionGroupId();
}
