/*
 * Reads transitions and sends their finalization to the server, keeping local rows in step.
 * finalize and resend each hand a ResourceSenderStrategy to ResourceSenderService, which makes the
 * API call and reports back through onCallSuccess or onNetworkFailure. After a successful send,
 * getTransitions keeps only the DTOs whose stored transition has a source id the server reported
 * as processed. update then rewrites those rows as finalized, with coordinates and a looked-up
 * address. A network failure finalizes everything locally and stores TransitionFinalized records,
 * which resend clears once the server accepts them.
 */
package br.com.talreto.executionmobile.transition;

import android.content.Context;

import androidx.lifecycle.LiveData;

import br.com.talreto.exceptionmessage.ExceptionMessage;
import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.ApiResponse;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.api.sender.ResourceSenderService;
import br.com.talreto.executionmobile.api.sender.ResourceSenderStrategy;
import br.com.talreto.executionmobile.maps.service.MapsService;
import br.com.talreto.executionmobile.model.LatLong;
import br.com.talreto.executionmobile.transition.finalized.TransitionFinalized;
import br.com.talreto.executionmobile.transition.finalized.TransitionFinalizedDao;
import br.com.talreto.executionmobile.transition.model.Transition;
import br.com.talreto.executionmobile.transition.model.TransitionBuilder;
import br.com.talreto.executionmobile.transition.model.TransitionDao;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestFinalizeTransitionDTO;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class TransitionRepository {

    private final TransitionDao transitionDao;
    private final TransitionApi transitionApi;
    private final TransitionFinalizedDao transitionFinalizedDao;
    private final ResourceSenderService resourceSenderService;
    private final MapsService mapsService;
    private final Context context;

    @Inject
    TransitionRepository(final TransitionDao transitionDao,
                         final TransitionApi transitionApi,
                         final TransitionFinalizedDao transitionFinalizedDao,
                         final ResourceSenderService resourceSenderService,
                         final MapsService mapsService,
                         final Context context) {
        this.transitionDao = transitionDao;
        this.transitionApi = transitionApi;
        this.transitionFinalizedDao = transitionFinalizedDao;
        this.resourceSenderService = resourceSenderService;
        this.mapsService = mapsService;
        this.context = context;
    }

    /**
     * Passes the ids straight to the DAO; the returned LiveData is the DAO's own query result.
     */
    public LiveData<List<Transition>> findByMonitorableId(final List<Integer> monitorableList) {
        return transitionDao.findByMonitorableIds(monitorableList);
    }

    public LiveData<Resource<List<RestRemoteMessage>>> finalize(final List<RestFinalizeTransitionDTO> transitions) {
        return resourceSenderService.send(new ResourceSenderStrategy<List<RestRemoteMessage>>() {
            @Override
            protected LiveData<ApiResponse<List<RestRemoteMessage>>> createCall() {
                return transitionApi.finalizeTransitions(transitions);
            }

            @Override
            protected void onCallSuccess(final ApiResponse<List<RestRemoteMessage>> response) {
                // Only acknowledged transitions are marked finalized locally; those the server did
                // not process are left as they are.
                List<RestFinalizeTransitionDTO> finalizedTransitions = getTransitions(response.getBody(), transitions);
                update(finalizedTransitions);
            }

            @Override
            protected ExceptionMessages onNetworkFailure(final ApiResponse<List<RestRemoteMessage>> response) {
                // On network failure every sent transition is finalized locally even though the
                // server has not recorded it, and the TransitionFinalized rows record which ids
                // still need sending.
                update(transitions);

                ImmutableList<TransitionFinalized> transitionFinalizedList =
                        FluentIterable.from(transitions)
                        .transform(transition -> new TransitionFinalized(transition.getTransitionId()))
                        .toList();
                transitionFinalizedDao.insert(transitionFinalizedList);

                // The returned messages say the change is saved but awaiting sync, plus an address
                // warning when one applies.
                return new ExceptionMessages(extractErrorMessages(transitions));
            }
        });
    }

    /**
     * Makes the same API call as finalize but only clears pending records: local transition rows
     * are not updated here, and nothing in this strategy removes pending records when the call
     * fails.
     */
    public LiveData<Resource<List<RestRemoteMessage>>> resend(final List<RestFinalizeTransitionDTO> transitions) {
        return resourceSenderService.send(new ResourceSenderStrategy<List<RestRemoteMessage>>() {
            @Override
            protected LiveData<ApiResponse<List<RestRemoteMessage>>> createCall() {
                return transitionApi.finalizeTransitions(transitions);
            }

            @Override
            protected void onCallSuccess(final ApiResponse<List<RestRemoteMessage>> response) {
                ImmutableList<Integer> transitionIds =
                        FluentIterable.from(getTransitions(response.getBody(), transitions))
                                .transform(RestFinalizeTransitionDTO::getTransitionId)
                                .toList();
                // Removes the pending record only for transitions the server reported as
                // processed.
                transitionFinalizedDao.deleteTransitionFinalizedByIds(transitionIds);
            }
        });
    }

    /**
     * Example: transitions 7 and 8 are sent, and their stored rows have source ids "a" and "b". If
     * the response holds "a" with result true and "b" with result false, only the DTO for 7 is
     * returned. A DTO whose id has no stored row is dropped.
     */
    private List<RestFinalizeTransitionDTO> getTransitions(final List<RestRemoteMessage> response, final List<RestFinalizeTransitionDTO> sentTransitions) {
        // Only messages whose result is true count as processed; their source ids are collected
        // into a set.
        Set<String> processedTransitionSourceIds = FluentIterable.from(response)
                .filter(RestRemoteMessage::getResult)
                .transform(RestRemoteMessage::getSourceId)
                .toSet();

        // The DTOs name their transitions by id, so the source id is read from the stored transition.
        ImmutableMap<Integer, Transition> sentTransitionMap = Maps.uniqueIndex(transitionDao.findByIds(
                FluentIterable.from(sentTransitions).transform(RestFinalizeTransitionDTO::getTransitionId).toList()), Transition::getId);
        // The kept DTOs stay in the order they were sent.
        return FluentIterable.from(sentTransitions)
                .filter(element -> sentTransitionMap.containsKey(element.getTransitionId())
                        && processedTransitionSourceIds.contains(sentTransitionMap.get(element.getTransitionId()).getSourceId()))
                .toList();
    }

    private void update(final List<RestFinalizeTransitionDTO> transitions) {
        ImmutableList<Integer> transitionIds = FluentIterable.from(transitions)
                .transform(RestFinalizeTransitionDTO::getTransitionId)
                .toList();

        // Ids missing from the database are just absent from the result; if none are found, the
        // method returns without calling update.
        List<Transition> transitionsFound = transitionDao.findByIds(transitionIds);
        if (transitionsFound.isEmpty()) {
            return;
        }

        // Guava's uniqueIndex throws IllegalArgumentException if two found rows share an id.
        ImmutableMap<Integer, Transition> transitionMap = Maps.uniqueIndex(transitionsFound, Transition::getId);
        // DTOs without a stored row are skipped, so only existing transitions are written back.
        ImmutableList<Transition> updatedTransitions = FluentIterable.from(transitions)
                .filter(restTransition -> transitionMap.containsKey(restTransition.getTransitionId()))
                .transform(restTransition -> updateToFinalized(restTransition, transitionMap.get(restTransition.getTransitionId())))
                .toList();

        transitionDao.update(updatedTransitions);
    }

    private Transition updateToFinalized(final RestFinalizeTransitionDTO restTransition, final Transition transition) {
        LatLong latLong = new LatLong(restTransition.getLatitude(), restTransition.getLongitude());
        // Status, finalized time and coordinates come from the DTO; the finalized locality is the
        // transition's own locality id, and the address is looked up from the coordinates through
        // MapsService.
        return TransitionBuilder.from(transition)
                .status(restTransition.getStatus())
                .finalizedTimestamp(restTransition.getFinalizedTimestamp())
                .finalizedLatLong(latLong)
                .finalizedLocalityId(transition.getLocalityId())
                .address(mapsService.getAddress(latLong))
                .build();
    }

    private List<ExceptionMessage> extractErrorMessages(final List<RestFinalizeTransitionDTO> transitions) {
        ImmutableList.Builder<ExceptionMessage> errors = ImmutableList.builder();
        // The awaiting-sync message always comes first; the address message follows only when at
        // least one of these transitions lacks an address.
        errors.add(new ExceptionMessage(context.getString(R.string.operation_save_but_pendent_synchronization)));

        if (getQuantityOfTransitionsWithoutAddress(transitions) > 0) {
            errors.add(new ExceptionMessage(context.getString(R.string.transition_without_address)));
        }

        return errors.build();
    }
    private int getQuantityOfTransitionsWithoutAddress(List<RestFinalizeTransitionDTO> transitions) {
        final ImmutableList<Integer> transitionIds = FluentIterable.from(transitions)
                .transform(RestFinalizeTransitionDTO::getTransitionId)
                .toList();
        // The count is delegated to the DAO together with the address_not_localized resource text,
        // which getString returns in the device's current locale.
        return transitionDao.getQuantityOfTransitionsWithoutAddress(transitionIds, context.getString(R.string.address_not_localized));
    }

}
