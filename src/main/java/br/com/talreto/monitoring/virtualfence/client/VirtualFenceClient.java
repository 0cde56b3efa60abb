/*
 * Declares the virtual fence calls. One configuration object can be read and saved, and saving
 * returns remote messages. Three more calls take either a bare signal or a macro event carrying a
 * signal, and none of them returns a value.
 */
package br.com.talreto.monitoring.virtualfence.client;

import br.com.talreto.mbr.model.rest.MBRRestSignal;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;
import br.com.talreto.monitoring.virtualfence.model.rest.MBRMacroEvent;
import br.com.talreto.monitoring.virtualfence.model.rest.RestVirtualFenceConfigurations;

import java.util.List;

public interface VirtualFenceClient {

    void consumeSignal(MBRRestSignal signal);

    RestVirtualFenceConfigurations getVirtualFenceConfigurations();

    List<RestRemoteMessage> saveVirtualFenceConfigurations(RestVirtualFenceConfigurations config);

    void startMonitorableIfMatch(MBRMacroEvent event);

    void startMonitorableIfMatchAndDontNeedMacro(MBRRestSignal signal);

}
