/*
 * Sends transitions recorded as finalized to the server as one batch. The ids held by the
 * finalized-transition table select full Transition rows, and each row is turned into a finalize
 * DTO. The list goes to TransitionRepository.resend, and its LiveData result is relayed through a
 * MediatorLiveData returned to the caller. An empty table yields an immediate success with no
 * send.
 */
package br.com.talreto.executionmobile.synchronization;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.transition.TransitionRepository;
import br.com.talreto.executionmobile.transition.finalized.TransitionFinalized;
import br.com.talreto.executionmobile.transition.finalized.TransitionFinalizedDao;
import br.com.talreto.executionmobile.transition.model.Transition;
import br.com.talreto.executionmobile.transition.model.TransitionDao;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestFinalizeTransitionDTO;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Inject;

class TransitionFinalizedBackgroundTask implements BackgroundTask {

    private final TransitionFinalizedDao transitionFinalizedDao;
    private final TransitionRepository transitionRepository;
    private final TransitionDao transitionDao;
    private final AppExecutors appExecutors;

    @Inject
    TransitionFinalizedBackgroundTask(final TransitionFinalizedDao transitionFinalizedDao,
                                      final TransitionRepository transitionRepository,
                                      final TransitionDao transitionDao,
                                      final AppExecutors appExecutors) {
        this.transitionFinalizedDao = transitionFinalizedDao;
        this.transitionRepository = transitionRepository;
        this.transitionDao = transitionDao;
        this.appExecutors = appExecutors;
    }

    @Override
    public boolean hasOperations() {
        // versão simples do "hasOperations" já que "transitionFinalized" por si só representa a necessidade de envio dos dados
        return transitionFinalizedDao.count() > 0;
    }

    @Override
    public LiveData<Resource<?>> executeTask() {
        final MediatorLiveData<Resource<?>> result = new MediatorLiveData<>();

        final List<TransitionFinalized> finalizedTransitions = transitionFinalizedDao.findAll();

        // With nothing to send, success with null data is posted so observers still receive one
        // value. postValue allows this from any thread.
        if (finalizedTransitions.isEmpty()) {
            result.postValue(Resource.success(null));
        } else {
            // sendAll runs its DAO lookup and starts the resend on the calling thread; only the
            // LiveData wiring moves to the main thread.
            final LiveData<Resource<List<RestRemoteMessage>>> sending = sendAll(finalizedTransitions);
            // MediatorLiveData.addSource must run on the main thread, so the wiring is posted
            // there through the executor holder.
            appExecutors.mainThread().execute(() -> {
                result.addSource(sending, resource -> {
                    // Detaching before forwarding relays just the first resource emitted by
                    // sending, whatever its status.
                    result.removeSource(sending);
                    result.setValue(resource);
                });
            });
        }

        return result;
    }

    private LiveData<Resource<List<RestRemoteMessage>>> sendAll(final List<TransitionFinalized> finalizedTransitions) {
        // Ids come from the finalized rows in list order; for example, rows with ids 4 and 9 give
        // [4, 9].
        final ImmutableList<Integer> ids = FluentIterable.from(finalizedTransitions)
                .transform(TransitionFinalized::getId)
                .toList();

        // The batch holds one DTO for each row that findByIds returns for those ids.
        final ImmutableList<RestFinalizeTransitionDTO> transitions = FluentIterable.from(transitionDao.findByIds(ids))
                .transform(this::convert)
                .toList();

        return transitionRepository.resend(transitions);
    }

    /**
     * Builds the payload from the transition's id, finalized coordinates, status and timestamp,
     * with the completion source fixed to the literal mobile for every transition.
     */
    private RestFinalizeTransitionDTO convert(final Transition transition) {
        // A null finalized LatLong on a transition would throw here.
        return RestFinalizeTransitionDTO.fromTransitionId(transition.getId())
                .latitude(transition.getFinalizedLatLong().getLatitude())
                .longitude(transition.getFinalizedLatLong().getLongitude())
                .status(transition.getStatus())
                .finalizedTimestamp(transition.getFinalizedTimestamp())
                .completionSource("mobile")
                .build();
    }

    @Override
    public @StringRes int getTitle() {
        // String resource id naming this task.
        return R.string.background_task_transition_send;
    }
}
