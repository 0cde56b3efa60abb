/*
 * Read-only contract for a device's numeric id, its device identifier and its FCM token.
 */
package br.com.talreto.tracking.mobile.model.api;

public interface MobileDeviceConfiguration {

    public String getDeviceId();

    public Integer getId();

    public String getFcmToken();
}
