/*
 * Contract for managing monitorables remotely: batch create and update, starting, finishing and
 * cancelling, reassigning the current driver, lookup by device and provider, and re-estimating
 * times. Start, finish and cancel each come in a String-identifier and an Integer-identifier form.
 * Lookup returns monitorables, and the other operations answer with remote messages.
 */
package br.com.talreto.mbr.client;

import br.com.talreto.monitoring.monitorable.client.DataFetcherType;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorable;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableTimeEstimationDTO;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;

import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

public interface MBRMonitorableClient {

    List<RestRemoteMessage> create(List<RestMonitorable> monitorables);

    List<RestRemoteMessage> update(List<RestMonitorable> monitorables);

    /**
     * driverId is a primitive int, so it can never be null. The monitorable is named by its
     * Integer id.
     */
    List<RestRemoteMessage> updateCurrentDriver(@NotNull int driverId, @NotNull Integer monitorableId);

    List<RestRemoteMessage> updateAndStartList(List<RestMonitorable> monitorables);

    /**
     * The String-identifier form returns a list of messages, while the Integer form below returns
     * one.
     */
    List<RestRemoteMessage> startMonitorable(@NotNull String identifier);

    RestRemoteMessage startMonitorable(@NotNull Integer identifier);

    /**
     * Updates the batch and then finalizes it. finishDriverId has no nullability annotation,
     * unlike driverId on the single finish methods.
     */
    List<RestRemoteMessage> updateAndFinalizeList(List<RestMonitorable> monitorables, String finishDriverId);

    RestRemoteMessage finishMonitorable(@NotNull String identifier, @Nullable String driverId);

    RestRemoteMessage finishMonitorable(@NotNull Integer identifier, @Nullable String driverId);


    RestRemoteMessage cancelMonitorable(@NotNull String identifier, @Nullable String comment);

    RestRemoteMessage cancelMonitorable(@NotNull Integer identifier, @Nullable String comment);

    /**
     * Takes a list of Integer ids. The comment may be null.
     */
    List<RestRemoteMessage> finishMonitorablesById(List<Integer> identifier, @Nullable String comment);

    List<RestRemoteMessage> cancelMonitorablesById(List<Integer> identifier, @Nullable String comment);
    
    List<RestRemoteMessage> cancelList(List<String> identifier, @Nullable String comment);

    /**
     * The varargs fetchers pick which data the results carry. Calling with none passes an empty
     * array.
     */
    List<RestMonitorable> findByDeviceIdAndProviderId(String deviceId, String providerId, DataFetcherType... fetchers);

    List<RestRemoteMessage> reestimateMonitorable(RestMonitorableTimeEstimationDTO dto);

}
