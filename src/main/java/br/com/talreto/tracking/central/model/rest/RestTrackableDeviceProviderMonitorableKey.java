/*
 * Holds a device code, a provider code and an Integer monitorable id as a value key whose equality
 * and hash cover all three fields. The of factory fills every field, while the public no-argument
 * constructor leaves them null. A device-provider key can be built from this by dropping the id.
 */
package br.com.talreto.tracking.central.model.rest;

import java.util.Arrays;
import java.util.Objects;

public class RestTrackableDeviceProviderMonitorableKey {

    private String deviceCode;

    private String providerCode;

    private Integer monitorableId;

    public RestTrackableDeviceProviderMonitorableKey() {
    }

    private RestTrackableDeviceProviderMonitorableKey(String deviceCode, String providerCode, Integer monitorableId) {
        this.deviceCode = deviceCode;
        this.providerCode = providerCode;
        this.monitorableId = monitorableId;
    }

    public static RestTrackableDeviceProviderMonitorableKey of(String deviceCode, String providerCode, Integer monitorableId) {
        return new RestTrackableDeviceProviderMonitorableKey(deviceCode, providerCode, monitorableId);
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public Integer getMonitorableId() {
        return monitorableId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null argument or one of another type returns false here.
        if (!(o instanceof RestTrackableDeviceProviderMonitorableKey)) return false;

        RestTrackableDeviceProviderMonitorableKey that = (RestTrackableDeviceProviderMonitorableKey) o;

        // Objects.equals compares the boxed ids by value, so two ids of 1000 match even when they
        // are distinct Integer objects; the comparison order differs from the hash order without
        // effect, since both cover the same three fields.
        return Objects.equals(getDeviceCode(), that.getDeviceCode())
                && Objects.equals(getMonitorableId(), that.getMonitorableId())
                && Objects.equals(getProviderCode(), that.getProviderCode());
    }

    @Override
    public int hashCode() {
        // Any null field contributes 0 to the array hash.
        return Arrays.hashCode(new Object[]{getDeviceCode(), getProviderCode(), getMonitorableId()});
    }

}
