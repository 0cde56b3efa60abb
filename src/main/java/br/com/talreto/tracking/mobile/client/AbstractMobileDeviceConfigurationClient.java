package br.com.talreto.tracking.mobile.client;

import br.com.talreto.tracking.mobile.model.rest.RestMobileDeviceConfiguration;

/**
 * Gives all three MobileDeviceConfigurationClient methods defaults that throw
 * UnsupportedOperationException, so subclasses implement only the operations they need.
 */
public abstract class AbstractMobileDeviceConfigurationClient implements MobileDeviceConfigurationClient {

    @Override
    public Integer create(RestMobileDeviceConfiguration restMobileDeviceConfiguration) {
        throw new UnsupportedOperationException("create not implemented");
    }

    @Override
    public void updateFcm(String deviceId, String fcmToken) {
        throw new UnsupportedOperationException("updateFcm not implemented");
    }

    @Override
    public void deleteByDeviceId(String deviceId) {
        throw new UnsupportedOperationException("createOrUpdate not implemented");
    }

}
