/*
 * Gives each MobileConfigurationClient method a default that throws UnsupportedOperationException,
 * so a subclass overrides only the calls it supports.
 */
package br.com.talreto.tracking.mobile.client;

import br.com.talreto.tracking.mobile.model.rest.RestConfigurationUri;

public abstract class AbstractMobileConfigurationClient implements MobileConfigurationClient {

    @Override
    public RestConfigurationUri getConfigurationUri(String deviceId) {
        throw new UnsupportedOperationException("getConfigurationUrl not implemented");
    }

    @Override
    public void sendConfigurationSms(String deviceId, String deviceNumber) {
        throw new UnsupportedOperationException("sendConfigurationSms not implemented");
    }

}
