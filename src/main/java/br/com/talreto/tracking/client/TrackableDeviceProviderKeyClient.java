/*
 * Declares two lookups that each return a list of device-provider-monitorable keys: one for
 * current keys and one for keys not in execution.
 */
package br.com.talreto.tracking.client;

import br.com.talreto.tracking.central.model.rest.RestTrackableDeviceProviderMonitorableKey;

import java.util.List;

public interface TrackableDeviceProviderKeyClient {

    List<RestTrackableDeviceProviderMonitorableKey> getCurrentTrackableKeys();

    List<RestTrackableDeviceProviderMonitorableKey> getTrackableKeysNotInExecution();

}
