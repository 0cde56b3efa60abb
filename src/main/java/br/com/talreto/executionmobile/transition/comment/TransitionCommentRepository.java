/*
 * Keeps the comments of transitions, and their attachment files, in the local database in step
 * with the server. Reads are NetworkBoundResource subclasses whose loadFromDb, shouldFetch,
 * createCall and saveCallResult hooks pair a DAO query with an API call. Server results are stored
 * through insertOrUpdate. Sends go through ResourceSenderService with a ResourceSenderStrategy
 * that posts the comment and its files as multipart, then stores the returned server id on
 * success, records a translated error on a 400 reply, or stores the comment locally on network
 * failure. Every write ends in insertOrUpdateWithRealPath, which matches comments by UUID, so a
 * comment already stored only has its server id updated.
 */
package br.com.talreto.executionmobile.transition.comment;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.api.ApiResponse;
import br.com.talreto.executionmobile.api.EventWrapper;
import br.com.talreto.executionmobile.api.NetworkBoundResource;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.api.sender.ResourceSenderService;
import br.com.talreto.executionmobile.api.sender.ResourceSenderStrategy;
import br.com.talreto.executionmobile.attachment.AttachmentDownloadService;
import br.com.talreto.executionmobile.attachment.AttachmentMultiPartCreator;
import br.com.talreto.executionmobile.attachment.AttachmentTransition;
import br.com.talreto.executionmobile.attachment.PathConverter;
import br.com.talreto.executionmobile.attachment.TransitionAttachmentDao;
import br.com.talreto.executionmobile.comment.Comment;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.formatter.TranslateService;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.executionmobile.transition.model.Transition;
import br.com.talreto.executionmobile.transition.model.TransitionDao;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransitionComment;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransitionComments;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.Ordering;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

public class TransitionCommentRepository {

    private final TransitionCommentApi transitionCommentApi;

    private final TransitionCommentDao transitionCommentDao;

    private final TransitionDao transitionDao;
    private final TransitionAttachmentDao transitionAttachmentDao;
    /**
     * Handed to every NetworkBoundResource built here.
     */
    private final AppExecutors appExecutors;
    private final AttachmentDownloadService attachmentDownloadService;
    private final PathConverter pathConverter;
    private final ResourceSenderService resourceSenderService;
    private final AttachmentMultiPartCreator attachmentMultiPartCreator;
    /**
     * Holds the last-download timestamp that findNewTransitionComment uses as a cursor and
     * advances.
     */
    private final Preferences preferences;
    /**
     * Turns the messages of a 400 reply into the single error string stored on the comment.
     */
    private final TranslateService translateService;

    @Inject
    TransitionCommentRepository(final TransitionCommentApi transitionCommentApi,
                                final TransitionCommentDao transitionCommentDao,
                                final TransitionDao transitionDao,
                                final TransitionAttachmentDao transitionAttachmentDao,
                                final AppExecutors appExecutors,
                                final AttachmentDownloadService attachmentDownloadService,
                                final PathConverter pathConverter,
                                final ResourceSenderService resourceSenderService,
                                final AttachmentMultiPartCreator attachmentMultiPartCreator,
                                final Preferences preferences,
                                final TranslateService translateService) {
        this.transitionCommentApi = transitionCommentApi;
        this.transitionCommentDao = transitionCommentDao;
        this.transitionDao = transitionDao;
        this.transitionAttachmentDao = transitionAttachmentDao;
        this.appExecutors = appExecutors;
        this.attachmentDownloadService = attachmentDownloadService;
        this.pathConverter = pathConverter;
        this.resourceSenderService = resourceSenderService;
        this.attachmentMultiPartCreator = attachmentMultiPartCreator;
        this.preferences = preferences;
        this.translateService = translateService;
    }

    /**
     * Emits the stored comments of one transition. Because shouldFetch returns true for any data,
     * each run also asks the server for that transition's comments newer than timestamp. The reply
     * is mapped with TransitionComment.from and saved through insertOrUpdate, so a comment whose
     * UUID is already stored only gets its server id refreshed.
     */
    LiveData<Resource<List<TransitionComment>>> findNewestComments(final Transition transition,
                                                                   final DateTime timestamp) {

        return new NetworkBoundResource<List<TransitionComment>, List<RestComment>>(appExecutors) {
            @Override
            protected LiveData<List<TransitionComment>> loadFromDb() {
                return transitionCommentDao.findAllByTransitionId(transition.getId());
            }

            @Override
            protected boolean shouldFetch(final List<TransitionComment> data) {
                return true;
            }

            @Override
            protected LiveData<ApiResponse<List<RestComment>>> createCall() {
                // The timestamp is sent as epoch milliseconds, and the transition id as a
                // one-element list because the endpoint takes a list of ids.
                return transitionCommentApi.findNewestComments(timestamp.getMillis(),
                        Collections.singletonList(transition.getId()));
            }

            @Override
            protected void saveCallResult(final List<RestComment> item) {
                insertOrUpdate(TransitionComment.from(transition.getId(), item));
            }
        }.asLiveData();
    }

    /**
     * Saves each comment with no attachment paths; an empty list writes nothing and only logs.
     */
    public void insertOrUpdate(final List<TransitionComment> commentList) {
        Timber.d("Saving new comments %s", commentList);
        for (final TransitionComment comment : commentList) {
            insertOrUpdate(comment, Collections.emptyList());
        }
    }

    LiveData<Resource<Integer>> sendTransitionComment(final Integer transitionId,
                                                      final TransitionComment comment,
                                                      final List<Uri> attachments) {
        // Uris are turned into file paths first, so the send and any attachment rows stored
        // afterwards work on plain paths.
        return sendTransitionCommentWithAttachmentPath(transitionId, comment, pathConverter.getPaths(attachments));
    }

    /**
     * Sends a comment to one transition and reports the server-assigned id. The background send
     * task calls this directly with paths read from the attachment table, so it skips Uri
     * conversion.
     */
    LiveData<Resource<Integer>> sendTransitionCommentWithAttachmentPath(final Integer transitionId,
                                                                        final TransitionComment comment,
                                                                        final List<String> realPathAttachments) {
        Timber.d("sendTransitionCommentWithAttachmentPath(%d, %s, %s)", transitionId, comment, realPathAttachments);
        return resourceSenderService.send(new ResourceSenderStrategy<Integer>() {
            @Override
            protected LiveData<ApiResponse<Integer>> createCall() {
                // Only uuid, content, timestamp and the attachment flag are filled in; the other
                // fields stay null, because the server id is not known before the send.
                final RestComment restComment = new RestComment(null, comment.getUuid(), null,
                        comment.getContent(), comment.getTimestamp(), comment.isHasAttachments(), null);
                Timber.d("Sending comment %s with attachments %s to transition %d", restComment, realPathAttachments, transitionId);

                // Without a transition id no request is made. A LiveData holding a failed
                // response, coded as a network error with an empty message list, is returned
                // instead; postValue works from any thread.
                if (transitionId == null) {
                    final MutableLiveData<ApiResponse<Integer>> data = new MutableLiveData<>();
                    data.postValue(ApiResponse.fail(ApiResponse.NETWORK_ERROR_CODE, new ExceptionMessages(Collections.emptyList())));
                    return data;
                }

                return transitionCommentApi.createTransitionCommentMessage(transitionId, restComment, new RestExternalEntity(),
                        attachmentMultiPartCreator.toMultipart(realPathAttachments));
            }

            @Override
            protected void onCallSuccess(final ApiResponse<Integer> response) {
                // The response body is the server id. It is set before storing, so an existing row
                // with the same UUID gets it through updateRemoteServerId, and a new row is
                // inserted with it together with its attachment paths.
                comment.setServerId(response.getBody());
                insertOrUpdateWithRealPath(comment, realPathAttachments);
            }

            @Override
            protected void onCallFailure(final ApiResponse<Integer> response) {
                // Only a 400 response records an error message; for any other failure code the
                // comment and its row are left as they are.
                if (response.getCode() != 400) {
                    return;
                }

                final EventWrapper<ExceptionMessages> errorMessage = response.getErrorMessage();
                if (errorMessage == null) {
                    return;
                }

                // peek reads the messages without consuming the event, and the translated texts
                // are joined into one string.
                comment.setSendErrorMessage(translateService.translateAndConcat(errorMessage.peek()));

                updateCommentErrorIfPersisted(comment);
            }

            // The update is keyed by UUID, so if the comment was never stored, no row changes.
            private void updateCommentErrorIfPersisted(final Comment comment) {
                transitionCommentDao.updateSendErrorByUuid(comment.getSendErrorMessage(), comment.getUuid());
            }

            // On network failure the comment and its attachment paths are stored locally, and an
            // empty message list is returned.
            @Override
            protected ExceptionMessages onNetworkFailure(final ApiResponse<Integer> response) {
                insertOrUpdateWithRealPath(comment, realPathAttachments);
                return new ExceptionMessages(Collections.emptyList());
            }
        });
    }

    /**
     * Entry point for callers that hold content Uris: the Uris are converted to paths and then
     * stored.
     */
    public void insertOrUpdate(final TransitionComment comment, final List<Uri> attachments) {
        insertOrUpdateWithRealPath(comment, pathConverter.getPaths(attachments));
    }

    /**
     * Upsert keyed by UUID. For an existing row only the server id is written and
     * realPathAttachments is ignored. For a new row the comment is inserted, and one
     * AttachmentTransition is added per path, linked by the new local row id.
     */
    private void insertOrUpdateWithRealPath(final TransitionComment comment, final List<String> realPathAttachments) {
        Timber.d("Creating new comment %s with attachments %s", comment, realPathAttachments);

        final TransitionComment existingComment = transitionCommentDao.findByUuid(comment.getUuid());
        if (existingComment != null) {
            Timber.d("Updating %s with id %s", comment, comment.getServerId());
            // The update targets the stored row's local id; content and the other fields of the
            // incoming comment are not written.
            transitionCommentDao.updateRemoteServerId(existingComment.getId(), comment.getServerId());
            return;
        }

        final long id = transitionCommentDao.insert(comment);
        Timber.d("Comment %s created with id %s", comment, id);

        for (final String attachmentPath : realPathAttachments) {
            // The long row id returned by insert is narrowed to int to link the attachment.
            final AttachmentTransition attachment = new AttachmentTransition(((int) id), attachmentPath);
            transitionAttachmentDao.insert(attachment);
        }
    }

    /**
     * Loads one comment by its server id and calls the server only when no local row has that id.
     */
    public LiveData<Resource<TransitionComment>> findByServerId(final int commentServerId) {
        return new NetworkBoundResource<TransitionComment, RestTransitionComment>(appExecutors) {

            @Override
            protected LiveData<TransitionComment> loadFromDb() {
                return transitionCommentDao.findByServerId(commentServerId);
            }

            @Override
            protected boolean shouldFetch(final TransitionComment data) {
                return data == null;
            }

            @Override
            protected LiveData<ApiResponse<RestTransitionComment>> createCall() {
                return transitionCommentApi.findTransitionComment(commentServerId);
            }

            @Override
            protected void saveCallResult(final RestTransitionComment item) {
                // A reply that lacks the comment or its transition is logged as a warning wrapping
                // an IllegalStateException, and nothing is stored, so the local query keeps
                // emitting null.
                if (item.getComment() == null || item.getTransition() == null) {
                    Timber.w(new IllegalStateException("Comment id " + commentServerId + " not found on server. Server returned: " + item));
                    return;
                }

                // The transition id is taken from the server reply, because the caller passes only
                // the comment's server id.
                final Integer transitionId = item.getTransition().getId();
                insertOrUpdate(TransitionComment.from(transitionId, item.getComment()),
                        Collections.emptyList());
            }
        }.asLiveData();
    }

    /**
     * Lists the attachment files stored for a comment's local id. They are downloaded only when
     * none are stored and the comment has a server id, so a comment that was never sent (null
     * server id) never triggers a download.
     */
    public LiveData<Resource<List<AttachmentTransition>>> findAttachmentsForCommentId(final int commentId,
                                                                                      final Integer commentServerId) {
        return new NetworkBoundResource<List<AttachmentTransition>, List<String>>(appExecutors) {
            @Override
            protected LiveData<List<AttachmentTransition>> loadFromDb() {
                return transitionAttachmentDao.findByCommentId(commentId);
            }

            @Override
            protected boolean shouldFetch(final List<AttachmentTransition> data) {
                return (data == null || data.isEmpty()) && commentServerId != null;
            }

            @Override
            protected LiveData<ApiResponse<List<String>>> createCall() {
                // The comment's attachment download call is handed to attachmentDownloadService,
                // whose result is the list of local file paths saved below.
                return attachmentDownloadService.downloadFiles(transitionCommentApi.downloadTransitionCommentAttachment(commentServerId));
            }

            @Override
            protected void saveCallResult(final List<String> attachmentPaths) {
                // The comment's existing rows are deleted first so a repeated download leaves no
                // duplicates; each returned path becomes a new row.
                transitionAttachmentDao.deleteByCommentId(commentId);
                for (final String path : attachmentPaths) {
                    transitionAttachmentDao.insert(new AttachmentTransition(commentId, path));
                }
            }
        }.asLiveData();
    }

    /**
     * Syncs the comments of every stored transition and emits all stored comments. A timestamp
     * kept in Preferences acts as a cursor, so each request asks only for comments since the last
     * download.
     */
    public LiveData<Resource<List<TransitionComment>>> findNewTransitionComment() {
        return new NetworkBoundResource<List<TransitionComment>, List<RestTransitionComments>>(appExecutors) {
            @Override
            protected LiveData<List<TransitionComment>> loadFromDb() {
                return transitionCommentDao.findAll();
            }

            @Override
            protected boolean shouldFetch(final List<TransitionComment> data) {
                return true;
            }

            @Override
            protected LiveData<ApiResponse<List<RestTransitionComments>>> createCall() {
                // switchMap reissues the request whenever the stored transition list emits. Each
                // time it sends all transition ids with the current cursor in epoch milliseconds,
                // and a newer emission replaces the earlier call as the source.
                return Transformations.switchMap(transitionDao.findAll(), transitions -> {
                    final List<Integer> transitionIds = FluentIterable.from(transitions).transform(Transition::getId).toList();
                    return transitionCommentApi.findTransitionCommentByTransitionIdAndTimestamp(transitionIds,
                            preferences.getLastDownloadTransitionCommentTimestamp().getMillis());
                });
            }

            @Override
            protected void saveCallResult(final List<RestTransitionComments> item) {
                // The cursor is read before saving, so it can be kept when the reply holds no
                // comments.
                final DateTime lastDownloadTransitionCommentTimestamp = preferences.getLastDownloadTransitionCommentTimestamp();
                for (final RestTransitionComments transitionComments : item) {
                    insertOrUpdate(TransitionComment.from(transitionComments.getTransitionId(),
                            transitionComments.getComments()));
                }

                // Flattens the comments of every transition in the reply down to their timestamps.
                final FluentIterable<DateTime> commentTimestamps = FluentIterable.from(item)
                        .transformAndConcat(RestTransitionComments::getComments)
                        .transform(RestComment::getTimestamp);

                // The cursor moves to the newest comment timestamp received. For example, comments
                // at 10:00 and 10:05 for one transition and 10:02 for another set it to 10:05. A
                // reply with no comments leaves it unchanged.
                final DateTime lastDownloadTimeStamp = !commentTimestamps.isEmpty()
                        ? Ordering.natural().max(commentTimestamps)
                        : lastDownloadTransitionCommentTimestamp;

                preferences.setLastDownloadTransitionCommentTimestamp(lastDownloadTimeStamp);
            }
        }.asLiveData();
    }
}
