/*
 * Declares mobile device operations. All except deleteMobileDeviceConfiguration return a
 * RestRemoteMessage. disassociate, finish and cancel are each overloaded to take either an Integer
 * monitorable id or a String monitorable code.
 */
package br.com.talreto.tracking.client;

import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;
import br.com.talreto.tracking.model.rest.RestMobileDevice;

public interface TrackingMobileClient {

    RestRemoteMessage create(RestMobileDevice restMobileDevice);

    RestRemoteMessage disassociate(Integer monitorableId);

    RestRemoteMessage disassociate(String monitorableCode);

    RestRemoteMessage finish(Integer monitorableId);

    RestRemoteMessage finish(String monitorableCode);

    RestRemoteMessage cancel(Integer monitorableId);

    RestRemoteMessage cancel(String monitorableCode);

    /**
     * Takes a device id string, unlike the monitorable id or code that the overloads above take.
     */
    RestRemoteMessage delete(String deviceId);
    
    void deleteMobileDeviceConfiguration(String deviceId);

}
