/*
 * Declares a lookup of a configuration URI for a device and the sending of a configuration SMS.
 */
package br.com.talreto.tracking.mobile.client;

import br.com.talreto.tracking.mobile.model.rest.RestConfigurationUri;

public interface MobileConfigurationClient {

    RestConfigurationUri getConfigurationUri(String deviceId);

    void sendConfigurationSms(String deviceId, String phoneNumber);

}
