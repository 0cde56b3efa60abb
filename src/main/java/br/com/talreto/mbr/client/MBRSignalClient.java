/*
 * Contract for marking a signal used or consumed for a provider, and for reading the threshold for
 * old signals.
 */
package br.com.talreto.mbr.client;

import br.com.talreto.mbr.model.rest.MBRRestSignal;

public interface MBRSignalClient {


    void useSignal(MBRRestSignal signal, String providerId);

    void consumeSignal(MBRRestSignal signal, String providerId);

    Integer getOldSignalThreshold();

}
