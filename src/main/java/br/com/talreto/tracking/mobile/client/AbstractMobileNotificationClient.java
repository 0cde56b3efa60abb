/*
 * Gives notifyDeviceId a default that throws UnsupportedOperationException until a subclass
 * overrides it.
 */
package br.com.talreto.tracking.mobile.client;

import br.com.talreto.tracking.mobile.model.rest.RestNotification;

public abstract class AbstractMobileNotificationClient implements MobileNotificationClient {

    @Override
    public void notifyDeviceId(RestNotification restNotification) {
        throw new UnsupportedOperationException("notifyDeviceId not implemented");
    }

}
