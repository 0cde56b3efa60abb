/*
 * Contract for publishing a monitorable occurrence. A single call yields a list of remote messages
 * rather than one message.
 */
package br.com.talreto.integration.publishing.client;

import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestMonitorableOccurrence;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface OccurrencePublishingClient {

    List<RestRemoteMessage> publish(@NotNull RestMonitorableOccurrence occurrence);
}
