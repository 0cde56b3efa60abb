/*
 * Holds a device code and a provider code as a value key whose equality and hash depend only on
 * those two strings, so it can key maps and sets. Instances come from the of factory, or from a
 * monitorable key with its monitorable id dropped. No setters exist, and the public no-argument
 * constructor leaves both codes null.
 */
package br.com.talreto.tracking.central.model.rest;

import java.util.Arrays;
import java.util.Objects;

public class RestTrackableDeviceProviderKey {

    private String deviceCode;

    private String providerCode;

    public RestTrackableDeviceProviderKey() {
    }

    private RestTrackableDeviceProviderKey(String deviceCode, String providerCode) {
        this.deviceCode = deviceCode;
        this.providerCode = providerCode;
    }

    public static RestTrackableDeviceProviderKey of(String deviceCode, String providerCode) {
        return new RestTrackableDeviceProviderKey(deviceCode, providerCode);
    }

    /**
     * Copies only the device and provider codes, so two monitorable keys that differ only in
     * monitorable id produce equal keys here; a null argument throws NullPointerException.
     */
    public static RestTrackableDeviceProviderKey from(RestTrackableDeviceProviderMonitorableKey restTrackableDeviceProviderMonitorableKey) {
        return new RestTrackableDeviceProviderKey(restTrackableDeviceProviderMonitorableKey.getDeviceCode(), restTrackableDeviceProviderMonitorableKey.getProviderCode());
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getProviderCode() {
        return providerCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test returns false for null and also accepts subclasses.
        if (!(o instanceof RestTrackableDeviceProviderKey)) return false;

        RestTrackableDeviceProviderKey that = (RestTrackableDeviceProviderKey) o;

        // Objects.equals treats two null codes as equal, so two keys built with the no-argument
        // constructor are equal.
        return Objects.equals(getDeviceCode(), that.getDeviceCode())
                && Objects.equals(getProviderCode(), that.getProviderCode());
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the hash consistent with
        // equals; a null field adds 0 to the array hash.
        return Arrays.hashCode(new Object[]{getDeviceCode(), getProviderCode()});
    }

}
