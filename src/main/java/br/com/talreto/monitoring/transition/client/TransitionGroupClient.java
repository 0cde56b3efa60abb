/*
 * Declares lookups of transition groups by one id, by a list of ids, or by a monitorable source
 * id. findByMonitorableAndSourceId returns a single transition rather than a group.
 */
package br.com.talreto.monitoring.transition.client;

import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransition;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransitionGroup;

import java.util.List;

public interface TransitionGroupClient {

    RestTransitionGroup findTransitionGroupById(Integer tgId);

    RestTransition findByMonitorableAndSourceId(String monitorableCategorySourceId, String monitorableSourceId);

    List<RestTransitionGroup> findTransitiongroupsGroupByMonitorableSourceId(String monitorableSourceId);

    List<RestTransitionGroup> findTransitionsGroupById(List<Integer> transitionGroupId);
}
