/*
 * Declares reads of signal history and last address by monitorable, tracking monitorable or
 * device-provider pair, plus creation of a signal that returns a Long. The Bean Validation
 * @NotNull marks on parameters take effect only where a validator intercepts the call.
 */
package br.com.talreto.tracking.client;

import br.com.talreto.tracking.model.rest.RestLastSignalAddress;
import br.com.talreto.tracking.model.rest.RestSignal;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.joda.time.DateTime;

public interface TrackingSignalClient {

    RestLastSignalAddress getLastAddressOfMonitorable(@NotNull Integer monitorableId);

    RestSignal getLastSignalOfMonitorable(@NotNull Integer monitorableId);

    RestSignal getLastSignalOfTrackingMonitorable(@NotNull Integer trackingMonitorableId);

    List<RestSignal> getLastTwoSignals(@NotNull String deviceId, @NotNull String provider);

    List<RestSignal> getSignalsOfMonitorable(@NotNull Integer monitorableId);

    List<RestSignal> getSignalsOfMonitorablePageable(@NotNull Integer monitorableId);

    List<RestSignal> getSignalsOfTrackingMonitorable(@NotNull Integer trackingMonitorableId);

    /**
     * The monitorable id here is a Long, while every other monitorable id in this interface is an
     * Integer.
     */
    List<RestSignal> findSignalsOfDeviceSince(@NotNull String deviceCode, @NotNull String providerCode, @NotNull Long monitorableId);

    RestSignal getSignalBeforeTimestamp(Integer monitorableId, DateTime timestamp);

    Long create(RestSignal restSignal);

}
