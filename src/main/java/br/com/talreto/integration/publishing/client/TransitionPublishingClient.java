/*
 * Contract for publishing a transition for the item named by an identifier and nickname, answered
 * by one remote message, with the same parameter shape as the finishing client.
 */
package br.com.talreto.integration.publishing.client;

import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransition;

import javax.validation.constraints.NotNull;

public interface TransitionPublishingClient {

    RestRemoteMessage publish(@NotNull String identifier, @NotNull String nickname, @NotNull RestTransition transition);
}
