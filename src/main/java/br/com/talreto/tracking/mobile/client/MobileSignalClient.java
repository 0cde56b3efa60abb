package br.com.talreto.tracking.mobile.client;

import br.com.talreto.tracking.mobile.model.rest.RestMobileSignal;

/**
 * Declares creation of a mobile signal that returns a Long.
 */
public interface MobileSignalClient {

    Long createSignal(RestMobileSignal restMobileSignal);

}
