/*
 * Screen that lists the comments of one event and lets the user send a new comment with gallery,
 * camera or signature attachments. onCreate binds the layout to a CommentActivityModel and binds
 * the views. It then picks an occurrence or transition view model from the event type in the
 * intent extras and observes that view model's comment list and send result. Both observers update
 * the shared model's loading flag, show unhandled error messages in a modal and scroll to the
 * newest comment. Sending passes the typed text and a copy of the attachment URIs to the view
 * model, then clears both the text and the attachments.
 */
package br.com.talreto.executionmobile.comment;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.attachment.AttachmentActivity;
import br.com.talreto.executionmobile.databinding.ActivityCommentsBinding;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.event.EventType;
import br.com.talreto.executionmobile.exception.RemoteMessageHandler;
import br.com.talreto.executionmobile.modal.ModalService;
import br.com.talreto.executionmobile.occurrence.AttachmentAdapter;
import br.com.talreto.executionmobile.occurrence.attachment.AttachmentService;
import br.com.talreto.executionmobile.occurrence.comment.OccurrenceCommentViewModel;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.executionmobile.transition.comment.TransitionCommentViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CommentActivity extends AppCompatActivity implements Injectable {

    /**
     * Keys for the intent extras: the event id is read as an int and the event type as a
     * Serializable EventType, so the starting intent must carry extras with both.
     */
    public static final String INTENT_EXTRA_EVENT_ID = "eventId";
    public static final String INTENT_EXTRA_EVENT_TYPE = "eventType";

    @BindView(R.id.attachment_comments_recycler_view)
    RecyclerView attachmentCommentsRecyclerView;

    @BindView(R.id.comments_recycler_view)
    RecyclerView commentsRecyclerView;

    /**
     * Observable state shared with the layout binding; the observers change its loading flag, and
     * sendComments reads and resets its text.
     */
    private final CommentActivityModel model = new CommentActivityModel();
    /**
     * Assigned in configureView according to the event type; the wildcard lets one field hold
     * either the occurrence or the transition view model.
     */
    private CommentViewModel<? extends Comment> viewModel;
    private CommentAdapter commentsAdapter;
    private AttachmentAdapter attachmentAdapter;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    Preferences preferences;
    @Inject
    AttachmentService attachmentService;
    @Inject
    RemoteMessageHandler remoteMessageHandler;
    @Inject
    ModalService modalService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityCommentsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_comments);
        binding.setModel(model);

        // Runs after setContentView because it looks views up in the content just set; the
        // configure steps below need the bound recycler views.
        ButterKnife.bind(this);

        configureToolbar();
        // LiveData delivers values only once the activity is started, so the observers registered
        // here cannot run before configureCommentAdapter has created the commentsAdapter that
        // updateAdapter uses.
        configureView();
        configureCommentAdapter();
        configureAttachmentAdapter();
    }

    private int getEventId() {
        return getIntent().getExtras().getInt(INTENT_EXTRA_EVENT_ID);
    }

    private EventType getEventType() {
        return (EventType) getIntent().getExtras().getSerializable(INTENT_EXTRA_EVENT_TYPE);
    }

    private void configureToolbar() {
        Toolbar toolbar = findViewById(R.id.activity_comments_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The navigation icon exists once home-as-up is enabled above, so the tint must come after
        // that call.
        Drawable upArrow = toolbar.getNavigationIcon();
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
    }

    private void configureView() {
        viewModel = getViewModel(getEventType());
        viewModel.setEventId(getEventId());

        viewModel.getComments().observe(this, this::updateAdapter);
        viewModel.getCommentSendResult().observe(this, this::commentSent);
    }

    /**
     * Maps OCCURRENCE and TRANSITION to their view model classes through the injected factory, and
     * ViewModelProviders keeps the instance across configuration changes; any other event type
     * throws IllegalArgumentException.
     */
    private CommentViewModel<? extends Comment> getViewModel(EventType eventType) {
        switch (eventType) {
            case OCCURRENCE:
                return ViewModelProviders.of(this, viewModelFactory).get(OccurrenceCommentViewModel.class);
            case TRANSITION:
                return ViewModelProviders.of(this, viewModelFactory).get(TransitionCommentViewModel.class);
            default:
                throw new IllegalArgumentException("invalid eventType");
        }
    }

    private <T extends Comment> void updateAdapter(Resource<List<T>> commentsResource) {
        // A resource without data, for example while loading, is treated as an empty list, so the
        // adapter always receives a non-null list.
        @SuppressWarnings("ConstantConditions") List<T> comments = MoreObjects.firstNonNull(commentsResource.getData(), Collections.emptyList());
        showLoading(commentsResource);
        showErrors(commentsResource);
        commentsAdapter.setData(comments);
        scrollToBottom();
    }

    /**
     * A send result carries no list, so only the loading flag, errors and scroll position are
     * updated.
     */
    private void commentSent(Resource<?> commentSendResult) {
        showLoading(commentSendResult);
        showErrors(commentSendResult);
        scrollToBottom();
    }

    private void showLoading(Resource<?> resource) {
        // Loading is true only for LOADING; any other status clears it, which makes isValidToSend
        // true again when text is present.
        model.setLoading(resource.getStatus().equals(Resource.Status.LOADING));
    }

    private void showErrors(Resource<?> resource) {
        if (resource.getMessage() != null) {

            // getIfNotHandled may return null, and only a non-null message is shown in a modal.
            ExceptionMessages errorMessage = resource.getMessage()
                    .getIfNotHandled();

            if (errorMessage != null) {
                remoteMessageHandler.showModal(errorMessage, this);
            }
        }
    }

    private void scrollToBottom() {
        // With the reverse layout, position 0 is the newest comment at the bottom. The 200 ms
        // delay lets the list lay out the new data or the resized viewport before scrolling.
        int delay = 200;
        commentsRecyclerView.postDelayed(() -> commentsRecyclerView.smoothScrollToPosition(0), delay);
    }

    private void configureCommentAdapter() {
        LinearLayoutManager commentsLayoutManager = new LinearLayoutManager(this);
        // Reverse layout draws position 0 at the bottom; with the adapter's newest-first sort, the
        // newest comment sits at the bottom, chat style.
        commentsLayoutManager.setReverseLayout(true);

        commentsRecyclerView.setLayoutManager(commentsLayoutManager);

        // The user name from preferences lets the adapter flag the user's own comments, and
        // tapping a comment's attachments opens showAttachments.
        commentsAdapter = new CommentAdapter(preferences.getUser(), this::showAttachments);
        commentsRecyclerView.setAdapter(commentsAdapter);

        scrollToBottomWhenKeyboardVisible();
    }

    // The list shrinks when the soft keyboard opens; keep the newest comment visible.
    private void scrollToBottomWhenKeyboardVisible() {
        commentsRecyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // A smaller bottom means the view shrank, for example from 1800 to 1100 px when the
            // keyboard opens; a growing layout causes no scroll.
            if (bottom < oldBottom) {
                scrollToBottom();
            }
        });
    }

    private void showAttachments(Comment comment) {
        // Passes both the local id and the server id; CommentViewHolder treats a null server id as
        // not yet sent.
        Intent intent = AttachmentActivity.showAttachmentsOfComment(this, getEventType(), comment.getId(), comment.getServerId());
        startActivity(intent);
    }

    private void configureAttachmentAdapter() {
        attachmentAdapter = new AttachmentAdapter();
        attachmentAdapter.installOnRecyclerView(attachmentCommentsRecyclerView);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    @OnClick(R.id.attach_file_icon)
    void uploadImageOccurrence() {
        attachmentService.openGallery(this);
    }

    /**
     * Holds the camera output URI from openCamera until onActivityResult hands it to the
     * attachment service.
     */
    private Uri imageUri;

    @OnClick(R.id.attach_camera_icon)
    void photo() {
        imageUri = attachmentService.openCamera(this);
    }

    @OnClick(R.id.attach_signature_icon)
    void button_signature() {
        attachmentService.openSignature(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded together with the last camera URI, and the attachment service
        // uses the request and result codes to decide what reaches the adapter.
        attachmentService.addResultToAdapter(this, attachmentAdapter, imageUri, requestCode, resultCode, data);
    }

    @OnClick(R.id.floatingActionButton_send)
    void saveComment() {
        // Empty text opens a dialog whose OK button hides the keyboard; attachments alone are not
        // enough to send.
        if (model.getContent().isEmpty()) {
            modalService.newDialog(this)
                    .setMessage(R.string.no_comments)
                    .setTitle(R.string.comments_fail)
                    .setPositiveButton(android.R.string.ok, this::hideKeyboard)
                    .show();
        } else {
            hideKeyboard();
            sendComments();
        }
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (inputMethodManager != null && focus != null) {
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void sendComments() {
        // ImmutableList.copyOf copies the URIs before clearUris runs, so clearing the adapter does
        // not change what the view model sends.
        viewModel.sendComment(model.getContent(), ImmutableList.copyOf(attachmentAdapter.getAttachmentsUri()));
        // Resetting the text also notifies the binding, which makes isValidToSend false until new
        // text is typed.
        model.setContent("");
        attachmentAdapter.clearUris();
    }
}
