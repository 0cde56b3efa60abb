/*
 * Pairs a Joda DateTime refresh time with a list of device-provider-monitorable keys. The
 * constructor stores the list reference as given and getKeys returns that same reference, so
 * changes made to it by the caller or a reader show up in this object.
 */
package br.com.talreto.tracking.central.model.rest;

import java.util.List;

import org.joda.time.DateTime;

public class RestTrackableInformationByTime {

    private DateTime lastRefreshTime;

    private List<RestTrackableDeviceProviderMonitorableKey> keys;

    public RestTrackableInformationByTime() {
    }

    private RestTrackableInformationByTime(DateTime lastRefreshTime, List<RestTrackableDeviceProviderMonitorableKey> keys) {
        this.lastRefreshTime = lastRefreshTime;
        this.keys = keys;
    }

    public static RestTrackableInformationByTime of(DateTime lastRefreshTime, List<RestTrackableDeviceProviderMonitorableKey> keys) {
        return new RestTrackableInformationByTime(lastRefreshTime, keys);
    }

    public DateTime getLastRefreshTime() {
        return lastRefreshTime;
    }

    public List<RestTrackableDeviceProviderMonitorableKey> getKeys() {
        return keys;
    }

}
