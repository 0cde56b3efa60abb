package br.com.talreto.tracking.mobile.client;

import br.com.talreto.tracking.mobile.model.rest.RestMobileDeviceConfiguration;

/**
 * Declares creation of a mobile device configuration returning an Integer, an FCM token update and
 * deletion, each addressed by device id.
 */
public interface MobileDeviceConfigurationClient {

    Integer create(RestMobileDeviceConfiguration restMobileDeviceConfiguration);

    void updateFcm(String deviceId, String fcm);

    void deleteByDeviceId(String deviceId);
}
