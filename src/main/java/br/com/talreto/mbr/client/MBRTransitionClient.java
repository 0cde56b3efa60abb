/*
 * Contract for transitions: commenting on one, finalizing a batch, and reading the virtual fence
 * distance.
 */
package br.com.talreto.mbr.client;

import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestFinalizeTransitionDTO;

import java.util.Collection;
import java.util.List;

import javax.validation.constraints.NotNull;

public interface MBRTransitionClient {

    /**
     * Same shape as the occurrence comment method, except that the finisher is named by a nickname
     * instead of a device id.
     */
    Integer comment(@NotNull int transitionCode, 
    				@NotNull RestComment comment, 
    				RestExternalEntity finisher,
                    Collection<?> transitionIdentifiers, 
                    String finisherNickname);

    /**
     * Finalizes every DTO in the list and answers with a list of remote messages.
     */
    List<RestRemoteMessage> finalizeTransition(@NotNull List<RestFinalizeTransitionDTO> dto);

    /**
     * Boxed Double, so the distance may come back as null.
     */
    Double virtualFenceDistance();

}
