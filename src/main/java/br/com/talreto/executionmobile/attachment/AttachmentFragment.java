/*
 * Shows a comment's attachments in a page-snapping list with loading, empty and error states.
 * createForComment packs the comment's event type, id and optional server id into the fragment
 * arguments. onCreateView binds the views, builds the adapter, picks the view model for the event
 * type and observes it, and then passes the ids on so the view model can load. An error is shown
 * as a modal only when its wrapper yields a message.
 */
package br.com.talreto.executionmobile.attachment;

import static java.util.Objects.requireNonNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.EventWrapper;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.databinding.FragmentAttachmentBinding;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.event.EventType;
import br.com.talreto.executionmobile.exception.RemoteMessageHandler;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AttachmentFragment extends Fragment implements Injectable {

    private static final String INTENT_ARG_COMMENT_ENTITY_TYPE = "INTENT_ARG_COMMENT_ENTITY_TYPE";
    private static final String INTENT_ARG_COMMENT_ID = "INTENT_ARG_COMMENT_ID";
    private static final String INTENT_ARG_COMMENT_SERVER_ID = "INTENT_ARG_COMMENT_SERVER_ID";

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    RemoteMessageHandler remoteMessageHandler;
    @BindView(R.id.fragment_attachment_recyclerView)
    RecyclerView recyclerView;

    private AttachmentFragmentViewModel viewModel;
    private AttachmentAdapter adapter;
    private FragmentAttachmentBinding binding;

    /**
     * The server id is stored as a Serializable so a null value is kept; loadAttachments reads it
     * back with get and a cast.
     */
    public static AttachmentFragment createForComment(EventType commentEntityType, int commentId, Integer commentServerId) {
        AttachmentFragment fragment = new AttachmentFragment();
        Bundle args = new Bundle();
        args.putSerializable(INTENT_ARG_COMMENT_ENTITY_TYPE, commentEntityType);
        args.putInt(INTENT_ARG_COMMENT_ID, commentId);
        args.putSerializable(INTENT_ARG_COMMENT_SERVER_ID, commentServerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attachment, container, false);

        View view = binding.getRoot();
        ButterKnife.bind(this, view);

        // Order matters: the adapter must exist before the observers can call setAttachments, and
        // the view model must exist before loadAttachments passes it the ids.
        configureRecyclerView();
        configureViewModel();
        loadAttachments();

        return view;
    }

    private void configureViewModel() {
        viewModel = getViewModel(getEventType());

        // The observers follow the view lifecycle, so they stop when the view is destroyed even if
        // the fragment itself stays alive.
        viewModel.isLoading().observe(getViewLifecycleOwner(), binding::setLoading);
        viewModel.getError().observe(getViewLifecycleOwner(), it -> {
            // When getIfNotHandled returns null, no modal is shown.
            ExceptionMessages exceptionMessage = EventWrapper.getIfNotHandled(it);
            if (exceptionMessage != null) {
                remoteMessageHandler.showModal(exceptionMessage, getContext());
            }
        });
        viewModel.getAttachments().observe(getViewLifecycleOwner(), it -> {
            // A null list counts as empty, so the empty state shows and the adapter is cleared.
            List<? extends Attachment> attachments = it != null ? it : Collections.emptyList();
            binding.setHasAttachment(!attachments.isEmpty());
            adapter.setAttachments(attachments);
        });
    }

    /**
     * The event type selects the view-model class. Either one comes from the injected factory and
     * is scoped to this fragment, so it survives configuration changes.
     */
    private AttachmentFragmentViewModel getViewModel(EventType eventType) {
        switch (eventType) {
            case OCCURRENCE:
                return ViewModelProviders.of(this, viewModelFactory).get(AttachmentOccurrenceFragmentViewModel.class);
            case TRANSITION:
                return ViewModelProviders.of(this, viewModelFactory).get(AttachmentTransitionFragmentViewModel.class);
            default:
                // Any other event type is rejected here; a null type would already have failed in
                // getEventType.
                throw new IllegalArgumentException("Invalid EventType");
        }
    }

    private void configureRecyclerView() {
        adapter = new AttachmentAdapter(getLayoutInflater());
        recyclerView.setAdapter(adapter);
        // PagerSnapHelper makes scrolling settle on one attachment at a time.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
    }

    private void loadAttachments() {
        Bundle arguments = getArguments();
        // Without a comment id, the view model gets no ids from here and so has no comment to
        // load.
        if (arguments == null) return;

        if (!arguments.containsKey(INTENT_ARG_COMMENT_ID)) {
            return;
        }
        int commentId = arguments.getInt(INTENT_ARG_COMMENT_ID);
        Integer commentServerId = (Integer) arguments.get(INTENT_ARG_COMMENT_SERVER_ID);
        viewModel.setCommentIdAndServerId(commentId, commentServerId);
    }

    private EventType getEventType() {
        // The arguments and the event type must both be present; otherwise requireNonNull throws
        // while the view is being created.
        return (EventType) requireNonNull(requireNonNull(getArguments()).getSerializable(INTENT_ARG_COMMENT_ENTITY_TYPE));
    }

}
