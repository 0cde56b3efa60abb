/*
 * Backs the occurrence comment screen. setEventId picks an occurrence, and its row from
 * OccurrenceDao feeds a query that asks only for comments newer than the last successful fetch.
 * sendComment wraps a new comment with its attachments and pushes it through commentSendResult to
 * the repository. Both chains are LiveData transformations, so they run only while getComments or
 * getCommentSendResult is observed.
 */
package br.com.talreto.executionmobile.occurrence.comment;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.api.UuidUtils;
import br.com.talreto.executionmobile.comment.CommentViewModel;
import br.com.talreto.executionmobile.occurrence.Occurrence;
import br.com.talreto.executionmobile.occurrence.OccurrenceDao;
import br.com.talreto.executionmobile.preference.Preferences;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class OccurrenceCommentViewModel extends ViewModel implements CommentViewModel<OccurrenceComment> {

    private final MutableLiveData<Integer> occurrenceId = new MutableLiveData<>();
    private final MutableLiveData<OccurrenceCommentWithAttachments> commentToSend = new MutableLiveData<>();
    private final MediatorLiveData<Resource<?>> commentSendResult = new MediatorLiveData<>();
    private final Preferences preferences;
    private final LiveData<Resource<List<OccurrenceComment>>> occurrenceComments;
    /**
     * Lower bound for the next comments query. Epoch zero makes the first query return every
     * comment, and the bound goes back to zero whenever the occurrence id is cleared.
     */
    private DateTime timestampToFind = new DateTime(0L);

    @Inject
    OccurrenceCommentViewModel(OccurrenceDao dao, OccurrenceCommentRepository repository, Preferences preferences) {
        this.preferences = preferences;
        final LiveData<Occurrence> occurrenceLiveData = Transformations.switchMap(occurrenceId,
            id -> {
                if (id != null) {
                    return dao.findById(id);
                } else {
                    timestampToFind = new DateTime(0L);
                    return null;
                }
            }
        );
        // Holds the time taken just before each query, so that a successful result can move
        // timestampToFind up to it. It is written in the switchMap below and read in the map after
        // it.
        final AtomicReference<DateTime> requestTime = new AtomicReference<>();
        final LiveData<Resource<List<OccurrenceComment>>> findCommentsResult = Transformations.switchMap(occurrenceLiveData,
            occurrence -> {
                if (occurrence != null) {
                    requestTime.set(DateTime.now());
                    return repository.findNewestComments(occurrence, timestampToFind);
                }
                return null;
            }
        );
        this.occurrenceComments = Transformations.map(findCommentsResult, resource -> {
            // Only success moves the bound. Example: a first query at T1 with bound 0 succeeds, so
            // the bound becomes T1, and a query at T2 asks only for comments after T1. If that
            // second query fails, the bound stays at T1.
            if (resource.isSuccess()) {
                timestampToFind = requestTime.get();
            }
            return resource;
        });
        commentSendResult.addSource(commentToSend, commentWithAttachments -> {
            commentSendResult.postValue(Resource.loading(commentWithAttachments.getComment()));
            // Before the occurrence has loaded there is no server id to send to, and the
            // repository keeps the comment on the device, as it does offline.
            final Occurrence occurrence = occurrenceLiveData.getValue();
            final LiveData<Resource<Integer>> sendResult = repository.sendOccurrenceComment(
                occurrence != null ? occurrence.getRemoteServerId() : null,
                commentWithAttachments.getComment(),
                commentWithAttachments.getAttachmentsUri()
            );
            // The source is dropped on its first value, so only that value of each send result is
            // forwarded and later ones are ignored.
            commentSendResult.addSource(sendResult, resource -> {
                commentSendResult.removeSource(sendResult);
                commentSendResult.setValue(resource);
            });
        });
    }

    @Override
    public LiveData<Resource<List<OccurrenceComment>>> getComments() {
        return occurrenceComments;
    }

    @Override
    public void setEventId(int id) {
        occurrenceId.setValue(id);
    }

    @Override
    public void sendComment(String message, List<Uri> attachments) {
        // Must be called on the main thread, since setValue is used. The comment gets a null id, a
        // fresh UUID and the current time. Its occurrence id is the current value, which is null
        // before setEventId.
        commentToSend.setValue(new OccurrenceCommentWithAttachments(
            new OccurrenceComment(
                null,
                UuidUtils.generate(),
                preferences.getUser(),
                message,
                DateTime.now(),
                occurrenceId.getValue(),
                hasAttachments(attachments)
            ),
            attachments
        ));
    }

    /**
     * attachments must not be null; an empty list marks the comment as having none.
     */
    private static boolean hasAttachments(List<Uri> attachments) {
        return !attachments.isEmpty();
    }

    @Override
    public LiveData<Resource<?>> getCommentSendResult() {
        return commentSendResult;
    }
}
