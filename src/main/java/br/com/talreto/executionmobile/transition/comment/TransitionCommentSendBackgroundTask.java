/*
 * Background task that sends every locally stored comment awaiting sending, one at a time, and
 * reports one combined result. executeTask takes the DAO's pending list and starts sendNext.
 * sendNext sends a comment through the repository, waits on the main thread for the first value of
 * the send LiveData, records any error messages, then continues with the next comment on the disk
 * executor. When the iterator runs out, postResult emits either success or an error holding every
 * collected message. The iterator, the error builder and the result LiveData are shared across the
 * chain, so sends never overlap.
 */
package br.com.talreto.executionmobile.transition.comment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import br.com.talreto.exceptionmessage.ExceptionMessage;
import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.EventWrapper;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.attachment.TransitionAttachmentDao;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.synchronization.BackgroundTask;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

class TransitionCommentSendBackgroundTask implements BackgroundTask {

    private final AppExecutors appExecutors;
    private final TransitionCommentRepository transitionCommentRepository;
    private final TransitionCommentDao transitionCommentDao;
    private final TransitionAttachmentDao transitionAttachmentDao;

    @Inject
    TransitionCommentSendBackgroundTask(final AppExecutors appExecutors,
                                        final TransitionCommentRepository transitionCommentRepository,
                                        final TransitionCommentDao transitionCommentDao,
                                        final TransitionAttachmentDao transitionAttachmentDao) {
        this.appExecutors = appExecutors;
        this.transitionCommentRepository = transitionCommentRepository;
        this.transitionCommentDao = transitionCommentDao;
        this.transitionAttachmentDao = transitionAttachmentDao;
    }

    @Override
    public boolean hasOperations() {
        // Reports work only when the DAO counts at least one comment to send.
        return transitionCommentDao.countCommentsToSend() > 0;
    }

    @Override
    public LiveData<Resource<?>> executeTask() {
        final MediatorLiveData<Resource<?>> data = new MediatorLiveData<>();
        // The pending list is read once; comments marked for sending after this point wait for a
        // later run.
        final Iterator<TransitionComment> commentIterator = transitionCommentDao.findCommentsToSend().iterator();
        final ImmutableList.Builder<ExceptionMessage> errors = ImmutableList.builder();

        sendNext(data, commentIterator, errors);
        return data;
    }

    private void sendNext(final MediatorLiveData<Resource<?>> data,
                          final Iterator<TransitionComment> commentIterator,
                          final ImmutableList.Builder<ExceptionMessage> errors) {
        if (!commentIterator.hasNext()) {
            postResult(data, errors);
            return;
        }

        final TransitionComment comment = commentIterator.next();
        Timber.d("Sending comment %s to backend", comment);

        // Attachment paths are read from the table by local comment id, so the repository receives
        // stored file paths rather than Uris.
        final LiveData<Resource<Integer>> sendLiveData = transitionCommentRepository.sendTransitionCommentWithAttachmentPath(comment.getTransitionId(),
                comment, transitionAttachmentDao.findPathByCommentId(comment.getId()));

        // addSource runs on the main thread because MediatorLiveData requires it there. The
        // observer removes itself on the first value, so each send is handled exactly once.
        appExecutors.mainThread().execute(() -> data.addSource(sendLiveData, resource -> {
            data.removeSource(sendLiveData);
            if (resource.getMessage() != null) {
                errors.addAll(resource.getMessage().peek().getMessages());
            }

            // The next step goes back to the disk executor because it runs DAO queries. With three
            // pending comments this gives three sequential sends followed by postResult.
            appExecutors.diskIO().execute(() -> sendNext(data, commentIterator, errors));
        }));
    }

    private void postResult(final MediatorLiveData<Resource<?>> data,
                            final ImmutableList.Builder<ExceptionMessage> errors) {
        final List<ExceptionMessage> errorMessages = errors.build();
        // With no collected messages the result is success with a null body; a failed send that
        // produced no messages adds nothing here.
        if (errorMessages.isEmpty()) {
            data.postValue(Resource.success(null));
            return;
        }

        data.postValue(Resource.error(new EventWrapper<>(new ExceptionMessages(errorMessages)),
                null));
    }

    @Override
    public int getTitle() {
        return R.string.background_task_transition_comment_send;
    }
}
