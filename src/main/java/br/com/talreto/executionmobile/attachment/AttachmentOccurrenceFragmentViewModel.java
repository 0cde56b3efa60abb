/*
 * Exposes the attachments of one occurrence comment to the UI as three LiveData streams derived
 * from a single repository query. The query starts only when setCommentIdAndServerId is called.
 * Each new id pair switches to a fresh repository source and drops the previous one. Data, the
 * loading flag and the error message are all mapped from the same Resource, so they change
 * together.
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
import br.com.talreto.executionmobile.occurrence.comment.OccurrenceCommentRepository;

import java.util.List;

import javax.inject.Inject;

public class AttachmentOccurrenceFragmentViewModel extends ViewModel implements AttachmentFragmentViewModel {

    /**
     * Holds the local comment id and the server id. The server id is boxed and may be null.
     */
    private final MutableLiveData<Pair<Integer, Integer>> commentAndServerId;
    private final LiveData<List<? extends Attachment>> attachments;
    private final LiveData<Boolean> loading;
    private final LiveData<EventWrapper<ExceptionMessages>> error;

    @Inject
    AttachmentOccurrenceFragmentViewModel(OccurrenceCommentRepository commentsRepository) {
        commentAndServerId = new MutableLiveData<>();

        // switchMap follows only the latest query source. Until the first pair is set, none of the
        // derived streams emits.
        LiveData<Resource<List<AttachmentOccurrence>>> attachmentsResource = Transformations.switchMap(commentAndServerId, input ->
                commentsRepository.findAttachmentsForCommentId(input.first, input.second));

        attachments = Transformations.map(attachmentsResource, Resource::getData);
        // True only for LOADING status, so both success and error map to false.
        loading = Transformations.map(attachmentsResource, attachmentsRes -> Resource.Status.LOADING.equals(attachmentsRes.getStatus()));
        error = Transformations.map(attachmentsResource, Resource::getMessage);
    }

    public void setCommentIdAndServerId(int occurrenceCommentId, Integer occurrenceCommentServerId) {
        // setValue must be called on the main thread.
        commentAndServerId.setValue(Pair.create(occurrenceCommentId, occurrenceCommentServerId));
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
