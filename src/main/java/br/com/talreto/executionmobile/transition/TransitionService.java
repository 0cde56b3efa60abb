/*
 * Thin service over TransitionRepository for finalizing transitions, plus a pure helper that thins
 * a list of transitions by dropping missing and consecutively repeated coordinates.
 */
package br.com.talreto.executionmobile.transition;

import androidx.lifecycle.LiveData;

import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.transition.model.Transition;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestFinalizeTransitionDTO;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TransitionService {

    private final TransitionRepository transitionRepository;

    @Inject
    public TransitionService(final TransitionRepository transitionRepository) {
        this.transitionRepository = transitionRepository;
    }

    public LiveData<Resource<List<RestRemoteMessage>>> finalize(final List<RestFinalizeTransitionDTO> transitions) {
        return transitionRepository.finalize(transitions);
    }

    /**
     * Each transition is compared with the last one kept, not the last one seen. Coordinates P, P,
     * null, P, Q, P give P, Q, P: the null is skipped and the third P still matches the kept P.
     * Input order is kept.
     */
    public List<Transition> getTransitionsWithoutLatLngRepetition(final List<Transition> transitions) {
        if (transitions == null || transitions.isEmpty()) {
            return Collections.emptyList();
        }

        ImmutableList.Builder<Transition> result = ImmutableList.builder();
        Transition lastTransition = null;
        for (Transition t : transitions) {
            if (t.getLatLong() == null) {
                continue;
            }

            if (lastTransition == null) {
                result.add(t);
            } else if (!lastTransition.getLatLong().equals(t.getLatLong())) {
                result.add(t);
            } else {
                continue;
            }

            lastTransition = t;
        }

        return result.build();
    }

}
