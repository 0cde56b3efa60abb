package br.com.talreto.tracking.mobile.client;

import br.com.talreto.tracking.mobile.model.rest.RestMobileSignal;

/**
 * Gives createSignal a default that throws UnsupportedOperationException until a subclass
 * overrides it, so no Long id is returned.
 */
public abstract class AbstractMobileSignalClient implements MobileSignalClient {

    @Override
    public Long createSignal(RestMobileSignal restMobileSignal) {
        throw new UnsupportedOperationException("createSignal not implemented");
    }

}
