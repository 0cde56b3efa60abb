/*
 * Declares reading the email template and saving one back; saving returns remote messages rather
 * than the template.
 */
package br.com.talreto.monitoring.email;

import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableEmailTemplate;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;

import java.util.List;

public interface MonitorableEmailTemplateClient {

	RestMonitorableEmailTemplate getTemplate();

	List<RestRemoteMessage> save( RestMonitorableEmailTemplate template );
	
}
