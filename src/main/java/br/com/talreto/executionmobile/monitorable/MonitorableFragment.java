/*
 * Shows the main screen content: a collapsible header with the heading monitorable's properties,
 * and a list of stops grouped from the transitions of all the given monitorables. create() packs
 * the ids into arguments and onCreateView wires the two lists. onViewCreated hands the ids to
 * MonitorableFragmentViewModel and routes its three LiveData into the binding and adapters.
 * Finalizing a stop runs from a confirm dialog to the last known location to one batch call to
 * TransitionService, with the binding's loading flag on until location fails or the service
 * answers.
 */
package br.com.talreto.executionmobile.monitorable;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.EventWrapper;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.comment.CommentActivity;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.databinding.MonitorableFragmentBinding;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.event.EventType;
import br.com.talreto.executionmobile.exception.RemoteMessageHandler;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.location.LocationService;
import br.com.talreto.executionmobile.modal.ModalService;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.executionmobile.transition.MonitorableAndTransition;
import br.com.talreto.executionmobile.transition.TransitionGroup;
import br.com.talreto.executionmobile.transition.TransitionService;
import br.com.talreto.executionmobile.transition.finalized.TransitionFinalizedDao;
import br.com.talreto.executionmobile.transition.model.Transition;
import br.com.talreto.executionmobile.transition.model.TransitionDao;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionStatus;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestFinalizeTransitionDTO;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.Task;
import com.google.common.collect.FluentIterable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Main screen content: the monitorable heading the screen with its properties, and the stops of
 * all the monitorables given, which the driver finalizes here.
 */
public class MonitorableFragment extends Fragment implements Injectable, TransitionGroupAdapter.Listener {
    /**
     * These are the argument keys. The header key is only written when exactly one root exists, so
     * its absence means no header.
     */
    private static final String MONITORABLE_IDS_KEY = "MONITORABLE_IDS_KEY";
    private static final String HEADER_MONITORABLE_ID_KEY = "HEADER_MONITORABLE_ID_KEY";

    @BindView(R.id.monitorable_fragment_properties) RecyclerView propertiesView;
    @BindView(R.id.monitorable_fragment_transitions) RecyclerView transitionsView;

    @Inject ViewModelProvider.Factory viewModelFactory;
    @Inject TransitionService transitionService;
    @Inject RemoteMessageHandler remoteMessageHandler;
    @Inject LocationService locationService;
    @Inject AppExecutors appExecutors;
    @Inject TransitionFinalizedDao transitionFinalizedDao;
    @Inject TransitionDao transitionDao;
    @Inject ModalService modalService;

    /**
     * Set in onCreateView and used by every later callback, so it always belongs to the current
     * view.
     */
    private MonitorableFragmentBinding binding;
    private MonitorableFragmentViewModel viewModel;
    private MonitorablePropertyAdapter propertyAdapter;
    private TransitionGroupAdapter transitionGroupAdapter;

    /**
     * The monitorables travel as ids in the arguments, so they survive the fragment being
     * recreated. The header shows the root monitorable when exactly one is given.
     */
    public static MonitorableFragment create(Collection<Monitorable> monitorables) {
        // Example: monitorables with ids 3, 5 and 8, where only 5 is root, give ids [3, 5, 8] and
        // header 5. If 3 and 5 were both roots, or none were, the header key is left out. An empty
        // collection gives an empty id list and no header.
        ArrayList<Integer> ids = new ArrayList<>();
        List<Monitorable> roots = new ArrayList<>();
        for (Monitorable monitorable : monitorables) {
            ids.add(monitorable.getId());
            if (monitorable.isRoot()) {
                roots.add(monitorable);
            }
        }

        Bundle args = new Bundle();
        args.putIntegerArrayList(MONITORABLE_IDS_KEY, ids);
        if (roots.size() == 1) {
            args.putInt(HEADER_MONITORABLE_ID_KEY, roots.get(0).getId());
        }

        MonitorableFragment fragment = new MonitorableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.monitorable_fragment, container, false);
        // The properties start folded so the stops get the screen; tapping the header unfolds them.
        binding.setCollapsed(true);
        // Views are bound right after inflation, because propertiesView and transitionsView are
        // used just below.
        ButterKnife.bind(this, binding.getRoot());

        propertyAdapter = new MonitorablePropertyAdapter(inflater);
        propertiesView.setLayoutManager(new LinearLayoutManager(getContext()));
        propertiesView.setAdapter(propertyAdapter);

        // The fragment is the adapter's listener, so finalize and comment taps come back to
        // onFinalizeClicked and onCommentClicked.
        transitionGroupAdapter = new TransitionGroupAdapter(inflater, this);
        transitionsView.setLayoutManager(new LinearLayoutManager(getContext()));
        transitionsView.setAdapter(transitionGroupAdapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        // getInt would return 0 for a missing key, so containsKey is checked to turn absence into
        // null, which the view model reads as no header.
        Integer headerMonitorableId = args.containsKey(HEADER_MONITORABLE_ID_KEY) ? args.getInt(HEADER_MONITORABLE_ID_KEY) : null;

        // The view model is scoped to this fragment, so the same one comes back after a
        // configuration change. setMonitorables is still called each time the view is created.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MonitorableFragmentViewModel.class);
        viewModel.setMonitorables(args.getIntegerArrayList(MONITORABLE_IDS_KEY), headerMonitorableId);
        // The view lifecycle owner drops these observers when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        viewModel.getMonitorable().observe(getViewLifecycleOwner(), binding::setMonitorable);
        viewModel.getProperties().observe(getViewLifecycleOwner(), propertyAdapter::setProperties);
        viewModel.getTransitionGroups().observe(getViewLifecycleOwner(), transitionGroupAdapter::setTransitionGroups);
    }

    @OnClick(R.id.monitorable_fragment_header)
    void collapseHeader() {
        // A null value counts as not collapsed, so a tap in that state collapses the header.
        binding.setCollapsed(!Boolean.TRUE.equals(binding.getCollapsed()));
    }

    /**
     * Asks for confirmation, then finalizes every transition of the stop still in execution. A
     * stop with none left does nothing.
     */
    @Override
    public void onFinalizeClicked(TransitionGroup transitionGroup) {
        // The confirm callback finalizes the list obtained here, at tap time.
        List<MonitorableAndTransition> transitions = transitionGroup.getTransitionsInExecution();
        if (transitions.isEmpty()) {
            return;
        }
        modalService.modalFactoryWith(requireContext())
                .confirm(R.string.transition_group_finalize_confirmation, () -> finalizeTransitions(transitions))
                .show();
    }

    @Override
    public void onCommentClicked(Transition transition) {
        startActivity(new Intent(requireContext(), CommentActivity.class)
                .putExtra(CommentActivity.INTENT_EXTRA_EVENT_ID, transition.getId())
                .putExtra(CommentActivity.INTENT_EXTRA_EVENT_TYPE, EventType.TRANSITION));
    }

    /**
     * The transitions are finalized where the device is now; without a location nothing is sent.
     */
    private void finalizeTransitions(List<MonitorableAndTransition> transitions) {
        // Loading is switched on before the location request and switched off in locationFailed or
        // in the service result callback.
        binding.setLoading(true);
        Task<Location> locationTask = locationService.getLastLocation(requireContext());
        // A null task is handled the same way as a failed location lookup.
        if (locationTask == null) {
            locationFailed();
            return;
        }
        // Tied to the activity, so the listener is dropped when the activity stops; a fragment
        // whose view is already gone ignores the result.
        locationTask.addOnCompleteListener(requireActivity(), task -> {
            // The view can be gone by the time the location arrives. Returning here keeps the
            // callback away from a dead binding and from requireContext.
            if (getView() == null) {
                return;
            }
            // A successful task can still carry a null location, and both that case and a failed
            // task end in the same error modal.
            if (task.isSuccessful() && task.getResult() != null) {
                send(transitions, task.getResult());
            } else {
                locationFailed();
            }
        });
    }

    private void locationFailed() {
        binding.setLoading(false);
        remoteMessageHandler.showModal(R.string.error_on_obtain_lat_long, requireContext());
    }

    /**
     * Offline, TransitionRepository stores the finalization and queues it; its message tells the
     * driver so. Either way the stored stops change, and the list follows them.
     */
    private void send(List<MonitorableAndTransition> transitions, Location location) {
        // One timestamp serves the whole batch, so every stop finalized together carries the same
        // time and the same coordinates.
        DateTime now = DateTime.now();
        List<RestFinalizeTransitionDTO> finalizations = FluentIterable.from(transitions)
                .transform(monitorableAndTransition -> RestFinalizeTransitionDTO.fromTransitionId(monitorableAndTransition.getTransition().getId())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude())
                        .status(TransitionStatus.FINALIZED)
                        .finalizedTimestamp(now)
                        .completionSource("mobile")
                        .build())
                .toList();

        // All finalizations go out in one call. A success shows the returned message, and a
        // failure is passed to showErrors.
        observeResult(transitionService.finalize(finalizations), resource -> {
            binding.setLoading(false);
            if (resource.isSuccess()) {
                remoteMessageHandler.showModal(resource.getData(), requireContext());
            } else {
                showErrors(resource.getMessage());
            }
        });
    }

    private void showErrors(EventWrapper<ExceptionMessages> eventWrapper) {
        // Nothing is shown when getIfNotHandled returns null.
        ExceptionMessages exceptionMessages = EventWrapper.getIfNotHandled(eventWrapper);
        if (exceptionMessages != null) {
            remoteMessageHandler.showModal(exceptionMessages, requireContext());
        }
    }

    /**
     * Hands over the first result that is not LOADING, then stops observing. Nothing is handed over
     * once the view is gone.
     */
    private <T> void observeResult(LiveData<Resource<T>> liveData, Observer<Resource<T>> onResult) {
        // An anonymous class is used rather than a lambda, because the observer must pass itself
        // to removeObserver.
        liveData.observe(getViewLifecycleOwner(), new Observer<Resource<T>>() {
            @Override
            public void onChanged(Resource<T> resource) {
                if (resource == null || Resource.Status.LOADING.equals(resource.getStatus())) {
                    return;
                }
                // The observer is removed before the callback runs, so the callback gets at most
                // one result even if it makes the LiveData emit again.
                liveData.removeObserver(this);
                onResult.onChanged(resource);
            }
        });
    }
}
