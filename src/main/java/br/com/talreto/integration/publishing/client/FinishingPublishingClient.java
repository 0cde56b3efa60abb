/*
 * Contract for publishing whether the item named by an identifier and nickname has finished,
 * answered by one remote message.
 */
package br.com.talreto.integration.publishing.client;

import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;

import javax.validation.constraints.NotNull;

public interface FinishingPublishingClient {

    RestRemoteMessage publish(@NotNull String identifier, @NotNull String nickname, @NotNull boolean finished);
}
