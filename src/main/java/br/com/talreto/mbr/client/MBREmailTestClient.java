/*
 * Contract for testing a set of monitorable email configurations, with the outcome reported as one
 * remote message.
 */
package br.com.talreto.mbr.client;

import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableEmailConfigurations;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;

public interface MBREmailTestClient {
    RestRemoteMessage testEmail(RestMonitorableEmailConfigurations dto);
}
