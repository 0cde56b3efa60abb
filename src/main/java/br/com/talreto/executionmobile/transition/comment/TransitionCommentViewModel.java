/*
 * Loads the comments of one transition and sends new comments for it. setEventId starts a chain:
 * the id loads the transition row from the DAO, the transition asks the repository for comments
 * newer than timestampToFind, and a final map moves that timestamp forward after each successful
 * fetch. The constructor builds this chain, so nothing is fetched until an id is set. sendComment
 * wraps the comment with its attachments into commentToSend. The mediator then emits a loading
 * state and forwards the first result of the repository's send call.
 */
package br.com.talreto.executionmobile.transition.comment;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.api.UuidUtils;
import br.com.talreto.executionmobile.comment.CommentViewModel;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.executionmobile.transition.model.Transition;
import br.com.talreto.executionmobile.transition.model.TransitionDao;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class TransitionCommentViewModel extends ViewModel implements CommentViewModel<TransitionComment> {

    private final MutableLiveData<Integer> transitionId = new MutableLiveData<>();
    private final LiveData<Resource<List<TransitionComment>>> transitionComments;
    private final MutableLiveData<TransitionCommentWithAttachments> commentToSend = new MutableLiveData<>();
    private final MediatorLiveData<Resource<?>> commentSendResult = new MediatorLiveData<>();
    /**
     * Starts at epoch zero so the first fetch for a transition covers all of its comments; it goes
     * back to zero when the id becomes null.
     */
    private DateTime timestampToFind = new DateTime(0);
    
    private final Preferences preferences;

    @Inject
    TransitionCommentViewModel(TransitionDao transitionDao,
                               TransitionCommentRepository transitionCommentRepository,
                               Preferences preferences) {
        this.preferences = preferences;

        // Returning null from a switchMap function leaves the result without a source, so a null
        // id emits no transition.
        LiveData<Transition> transition = Transformations.switchMap(transitionId, id -> {
            if (id != null) {
                return transitionDao.findByIdLiveData(id);
            } else {
                timestampToFind = new DateTime(0);
                return null;
            }
        });

        // Holds the start time of the latest fetch for the map step below, because lambdas can
        // capture only effectively final locals.
        AtomicReference<DateTime> timestampCheck = new AtomicReference<>();
        LiveData<Resource<List<TransitionComment>>> transitionCommentsResource = Transformations.switchMap(transition, t -> {
            if (t != null) {
                // The time is taken before the query starts, so once it becomes the new cutoff,
                // comments created while the query ran still fall after it on the next fetch.
                timestampCheck.set(DateTime.now());
                return transitionCommentRepository.findNewestComments(t, timestampToFind);
            }
            return null;
        });

        transitionComments = Transformations.map(transitionCommentsResource, resource -> {
            // Only a successful result moves the cutoff, so a loading or failed fetch is repeated
            // from the same point.
            if (resource.isSuccess()) {
                timestampToFind = timestampCheck.get();
            }
            return resource;
        });

        // Runs once for each value set by sendComment.
        commentSendResult.addSource(commentToSend, c -> {
            commentSendResult.postValue(Resource.loading(c.getComment()));

            // Before the transition has loaded there is no id to send to, and the repository keeps
            // the comment on the device, as it does offline.
            Transition loaded = transition.getValue();
            LiveData<Resource<Integer>> result = transitionCommentRepository.sendTransitionComment(loaded != null ? loaded.getId() : null, c.getComment(), c.getAttachmentsUri());
            // Only the first value of this send's result is forwarded, because the source is
            // removed as soon as that value arrives.
            commentSendResult.addSource(result, (r) -> {
                commentSendResult.removeSource(result);
                commentSendResult.setValue(r);
            });
        });
    }

    @Override
    public LiveData<Resource<List<TransitionComment>>> getComments() {
        return transitionComments;
    }

    @Override
    public void setEventId(int eventId) {
        // The event id is the transition id. LiveData.setValue must be called on the main thread.
        this.transitionId.setValue(eventId);
    }

    @Override
    public void sendComment(String comment, List<Uri> attachmentsUri) {
        // The UUID is made on the device. The transition id is null if setEventId has not been
        // called yet.
        commentToSend.setValue(new TransitionCommentWithAttachments(
                new TransitionComment(
                        null,
                        UuidUtils.generate(),
                        preferences.getUser(),
                        comment,
                        DateTime.now(),
                        transitionId.getValue(),
                        hasAttachments(attachmentsUri)
                ),
                attachmentsUri
        ));
    }

    /**
     * The list must not be null; an empty list marks the comment as having no attachments.
     */
    private static boolean hasAttachments(List<Uri> attachmentsUri) {
        return !attachmentsUri.isEmpty();
    }

    @Override
    public LiveData<Resource<?>> getCommentSendResult() {
        return commentSendResult;
    }
}
