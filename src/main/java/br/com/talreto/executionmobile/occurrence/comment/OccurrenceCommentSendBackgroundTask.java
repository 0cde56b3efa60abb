/*
 * Uploads comments stored on the device as a synchronization background task, one comment at a
 * time. executeTask reads the pending comments once. sendNext sends one comment, waits on the main
 * thread for the repository's first result, then schedules the next send on the disk IO executor.
 * When the iterator runs out, postResult publishes one combined outcome. A failed comment does not
 * stop the loop: its error messages go into a shared builder and are reported together at the end.
 */
package br.com.talreto.executionmobile.occurrence.comment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import br.com.talreto.exceptionmessage.ExceptionMessage;
import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.EventWrapper;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.attachment.OccurrenceAttachmentDao;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.synchronization.BackgroundTask;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

class OccurrenceCommentSendBackgroundTask implements BackgroundTask {

    private final AppExecutors appExecutors;
    private final OccurrenceCommentRepository occurrenceCommentRepository;
    private final OccurrenceCommentDao occurrenceCommentDao;
    private final OccurrenceAttachmentDao occurrenceAttachmentDao;

    @Inject
    OccurrenceCommentSendBackgroundTask(AppExecutors appExecutors, OccurrenceCommentRepository occurrenceCommentRepository,
                                        OccurrenceCommentDao occurrenceCommentDao, OccurrenceAttachmentDao occurrenceAttachmentDao) {
        this.appExecutors = appExecutors;
        this.occurrenceCommentRepository = occurrenceCommentRepository;
        this.occurrenceCommentDao = occurrenceCommentDao;
        this.occurrenceAttachmentDao = occurrenceAttachmentDao;
    }

    @Override
    public boolean hasOperations() {
        // Only counts rows; the pending list itself is loaded later, in executeTask.
        return occurrenceCommentDao.countCommentsToSend() > 0;
    }

    @Override
    public LiveData<Resource<?>> executeTask() {
        final MediatorLiveData<Resource<?>> data = new MediatorLiveData<>();
        // The list is read once here. Comments that become pending after this call wait for a
        // later run of the task.
        final Iterator<OccurrenceCommentWithOccurrenceServerId> iterator = occurrenceCommentDao.findCommentsToSend().iterator();
        sendNext(data, iterator, ImmutableList.builder());
        return data;
    }

    private void sendNext(MediatorLiveData<Resource<?>> data,
                          Iterator<OccurrenceCommentWithOccurrenceServerId> iterator,
                          ImmutableList.Builder<ExceptionMessage> builder) {
        // With no pending comments, or after the last one, postResult runs at once, so an empty
        // list yields success(null).
        if (!iterator.hasNext()) {
            postResult(data, builder);
            return;
        }
        final OccurrenceCommentWithOccurrenceServerId commentWithServerId = iterator.next();
        final int occurrenceServerId = commentWithServerId.getOccurrenceServerId();
        final OccurrenceComment occurrenceComment = commentWithServerId.getOccurrenceComment();
        Timber.d("Sending comment %s to backend", occurrenceComment);
        // The attachment path lookup runs on the thread that called sendNext. For every comment
        // after the first, that is the disk IO executor.
        final LiveData<Resource<Integer>> sendResult = occurrenceCommentRepository.sendOccurrenceCommentWithAttachmentPath(
            occurrenceServerId,
            occurrenceComment,
            occurrenceAttachmentDao.findPathByCommentId(occurrenceComment.getId())
        );
        // addSource is moved onto the main thread because MediatorLiveData requires it there. The
        // source is removed on the first value, so only that value counts for this comment. The
        // next send then starts on diskIO, which keeps the DAO lookup off the main thread.
        appExecutors.mainThread().execute(() -> data.addSource(sendResult, resource -> {
            data.removeSource(sendResult);
            if (resource.getMessage() != null) {
                builder.addAll(resource.getMessage().peek().getMessages());
            }
            appExecutors.diskIO().execute(() -> sendNext(data, iterator, builder));
        }));
    }

    private void postResult(MediatorLiveData<Resource<?>> data, ImmutableList.Builder<ExceptionMessage> builder) {
        // Example: with three comments where only the second fails with two messages, the result
        // is an error holding those two messages. If none fail, the list is empty and the task
        // reports success. postValue is used because this can run on the disk IO executor.
        final List<ExceptionMessage> messages = builder.build();
        if (messages.isEmpty()) {
            data.postValue(Resource.success(null));
        } else {
            data.postValue(Resource.error(new EventWrapper<>(new ExceptionMessages(messages)), null));
        }
    }

    @Override
    public int getTitle() {
        return R.string.background_task_occurrence_comment_send;
    }
}
