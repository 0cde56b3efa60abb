package br.com.talreto.tracking.mobile.client;

import br.com.talreto.tracking.mobile.model.rest.RestNotification;

/**
 * Declares a notification call that returns nothing.
 */
public interface MobileNotificationClient {

    void notifyDeviceId(RestNotification notification);

}
