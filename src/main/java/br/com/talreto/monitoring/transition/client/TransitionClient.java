/*
 * Declares reads and status changes for transitions. finalizeTransition takes a list of finalize
 * DTOs, while changeStatusTransition takes a single one, and both return remote messages. Lookups
 * go by comment id, by transition id or a list of them, or by a monitorable category source id
 * with a monitorable source id.
 */
package br.com.talreto.monitoring.transition.client;

import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestFinalizeTransitionDTO;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransition;

import java.util.List;

public interface TransitionClient {

    List<RestRemoteMessage> finalizeTransition(List<RestFinalizeTransitionDTO> transitions);

    RestTransition findByCommentId(Integer commentId);

    RestTransition findTransitionById(Integer transitionId);

    RestTransition findNextByMonitorableAndSourceId(String monitorableCategorySourceId, String monitorableSourceId);

    List<RestTransition> findTransitionsById(List<Integer> transitionIds);

    List<RestRemoteMessage> changeStatusTransition(RestFinalizeTransitionDTO transitions);

    /**
     * Returns Integer ids, not transitions, taken from the ids passed in.
     */
    List<Integer> getFinalizedTransitionsOfIds(List<Integer> ids);
    
}
