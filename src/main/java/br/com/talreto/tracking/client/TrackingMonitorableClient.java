/*
 * Declares lookups and changes for tracking-monitorable records, keyed by truck device id, by one
 * monitorable id or by a list of them. Lookups return lists even for a single id. The two
 * create-or-update calls return a RestRemoteMessage, and the three end calls return nothing.
 */
package br.com.talreto.tracking.client;

import br.com.talreto.monitoring.monitorable.model.api.CompletionStatus;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorable;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;
import br.com.talreto.tracking.model.rest.RestTrackingMonitorable;

import java.util.List;

public interface TrackingMonitorableClient {

    List<RestTrackingMonitorable> findByTruckDeviceIdAndStatus(Long truckDeviceId, CompletionStatus completionStatus);

    List<RestTrackingMonitorable> findByMonitorableId(Integer monitorableId);

    List<RestTrackingMonitorable> findByMonitorableIds(List<Integer> monitorableIds);

    List<RestTrackingMonitorable> findNotFinishedByTruckDeviceId(Long truckDeviceId);

    /**
     * The only boolean query here, and the only one that needs both a monitorable id and a truck
     * device id.
     */
    boolean isMonitorableBeingTracked(Integer monitorableId, Long truckDeviceId);

    List<RestTrackingMonitorable> findNotFinishedByMonitorableId(Integer monitorableId);

    List<RestTrackingMonitorable> findNotFinishedByMonitorableIds(List<Integer> monitorableIds);

    List<RestTrackingMonitorable> findAllTrackingMonitorableNotFinished();

    RestRemoteMessage createOrUpdate(RestTrackingMonitorable restTrackingMonitorable);

    /**
     * Same parameter and return types as createOrUpdate; the two are told apart only by name.
     */
    RestRemoteMessage createOrUpdateStarting(RestTrackingMonitorable restTrackingMonitorable);

    void endByMonitorableId(Integer monitorableId);

    void end(Integer monitorableId);

    /**
     * Takes whole RestMonitorable objects, unlike the other end calls, which take an Integer id.
     */
    void endForMonitorables(List<RestMonitorable> monitorables);

}
