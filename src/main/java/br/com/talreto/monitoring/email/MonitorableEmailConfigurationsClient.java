/*
 * Declares reading and saving the monitorable email configurations; saving reports its outcome as
 * a list of remote messages, not as the stored configurations.
 */
package br.com.talreto.monitoring.email;

import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableEmailConfigurations;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;

import java.util.List;

public interface MonitorableEmailConfigurationsClient {


	RestMonitorableEmailConfigurations getConfigurations();
	
	List<RestRemoteMessage> save(RestMonitorableEmailConfigurations configurations);

}
