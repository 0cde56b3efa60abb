/*
 * Gives the UI a transition comment's attachments, loading state and error through LiveData built
 * on TransitionCommentRepository. Nothing is queried until setCommentIdAndServerId supplies ids.
 * Each new pair replaces the active repository source. The three outputs are mapped from the same
 * Resource emission, so they always describe the same query.
 */
package br.com.talreto.executionmobile.attachment;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.api.EventWrapper;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.transition.comment.TransitionCommentRepository;

import java.util.List;

import javax.inject.Inject;

public class AttachmentTransitionFragmentViewModel extends ViewModel implements AttachmentFragmentViewModel {

    /**
     * Local comment id paired with a server id that may be null. Together they drive the query.
     */
    private final MutableLiveData<Pair<Integer, Integer>> commentAndServerId;
    private final LiveData<List<? extends Attachment>> attachments;
    private final LiveData<Boolean> loading;
    private final LiveData<EventWrapper<ExceptionMessages>> error;

    @Inject
    AttachmentTransitionFragmentViewModel(TransitionCommentRepository commentsRepository) {
        commentAndServerId = new MutableLiveData<>();

        // Once a new pair is set, the source for the earlier pair stops feeding the outputs, so
        // its late results can't overwrite the current ones.
        LiveData<Resource<List<AttachmentTransition>>> attachmentsResource = Transformations.switchMap(commentAndServerId, input ->
                commentsRepository.findAttachmentsForCommentId(input.first, input.second));

        attachments = Transformations.map(attachmentsResource, Resource::getData);
        // The constant's equals is called on the status, so a null status gives false rather than
        // an exception.
        loading = Transformations.map(attachmentsResource, attachmentsRes -> Resource.Status.LOADING.equals(attachmentsRes.getStatus()));
        error = Transformations.map(attachmentsResource, Resource::getMessage);
    }

    public void setCommentIdAndServerId(int commentId, Integer commentServerId) {
        commentAndServerId.setValue(Pair.create(commentId, commentServerId));
    }

    public LiveData<List<? extends Attachment>> getAttachments() {
        return attachments;
    }

    public LiveData<Boolean> isLoading() {
        return loading;
    }

    public LiveData<EventWrapper<ExceptionMessages>> getError() {
        return error;
    }
}
