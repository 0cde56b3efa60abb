/*
 * Keeps occurrence comments in step between the Room tables and the remote API. Reads use
 * `NetworkBoundResource`: a DAO LiveData is the source, a fetch runs when `shouldFetch` allows it,
 * and fetched data is written back through `insertOrUpdate`. Sends run through
 * `ResourceSenderService` with a strategy whose callbacks store the server id on success, record a
 * translated error on a 400, or keep the comment locally after a network failure. All writes go
 * through `insertOrUpdateWithRealPath`, which uses the uuid to choose between refreshing
 * `serverId` and inserting the row with its attachment rows.
 */
package br.com.talreto.executionmobile.occurrence.comment;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.api.ApiResponse;
import br.com.talreto.executionmobile.api.EventWrapper;
import br.com.talreto.executionmobile.api.NetworkBoundResource;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.api.sender.ResourceSenderService;
import br.com.talreto.executionmobile.api.sender.ResourceSenderStrategy;
import br.com.talreto.executionmobile.attachment.AttachmentDownloadService;
import br.com.talreto.executionmobile.attachment.AttachmentMultiPartCreator;
import br.com.talreto.executionmobile.attachment.AttachmentOccurrence;
import br.com.talreto.executionmobile.attachment.OccurrenceAttachmentDao;
import br.com.talreto.executionmobile.attachment.PathConverter;
import br.com.talreto.executionmobile.comment.Comment;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.formatter.TranslateService;
import br.com.talreto.executionmobile.occurrence.Occurrence;
import br.com.talreto.executionmobile.occurrence.OccurrenceDao;
import br.com.talreto.mbr.model.rest.MBRRestUuidIdentifier;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrenceComment;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

public class OccurrenceCommentRepository {

    private final OccurrenceCommentApi occurrenceCommentApi;
    private final OccurrenceCommentDao occurrenceCommentDao;
    private final OccurrenceDao occurrenceDao;
    private final OccurrenceAttachmentDao occurrenceAttachmentDao;
    private final AppExecutors appExecutors;
    private final AttachmentDownloadService attachmentDownloadService;
    private final ResourceSenderService resourceSenderService;
    private final AttachmentMultiPartCreator attachmentMultiPartCreator;
    private final TranslateService translateService;
    private final PathConverter pathConverter;


    @Inject
    OccurrenceCommentRepository(OccurrenceCommentApi occurrenceCommentApi,
                                OccurrenceCommentDao occurrenceCommentDao,
                                OccurrenceDao occurrenceDao,
                                OccurrenceAttachmentDao occurrenceAttachmentDao,
                                AppExecutors appExecutors,
                                AttachmentDownloadService attachmentDownloadService,
                                PathConverter pathConverter,
                                ResourceSenderService resourceSenderService,
                                AttachmentMultiPartCreator attachmentMultiPartCreator,
                                TranslateService translateService) {
        this.occurrenceCommentApi = occurrenceCommentApi;
        this.occurrenceCommentDao = occurrenceCommentDao;
        this.occurrenceDao = occurrenceDao;
        this.occurrenceAttachmentDao = occurrenceAttachmentDao;
        this.appExecutors = appExecutors;
        this.attachmentDownloadService = attachmentDownloadService;
        this.pathConverter = pathConverter;
        this.resourceSenderService = resourceSenderService;
        this.attachmentMultiPartCreator = attachmentMultiPartCreator;
        this.translateService = translateService;
    }

    /**
     * Observers always get the locally stored comments of the occurrence. The server is asked for
     * comments newer than `timestamp` only when the occurrence has a remote id; for example, an
     * occurrence with a null `getRemoteServerId()` yields only local data.
     */
    LiveData<Resource<List<OccurrenceComment>>> findNewestComments(
            Occurrence occurrence, DateTime timestamp) {
        return new NetworkBoundResource<List<OccurrenceComment>, List<RestComment>>(appExecutors) {

            @Override
            protected LiveData<List<OccurrenceComment>> loadFromDb() {
                return occurrenceCommentDao.findAllByOccurrenceId(occurrence.getId());
            }

            @Override
            protected boolean shouldFetch(List<OccurrenceComment> data) {
                // The decision ignores the cached data and depends only on whether the occurrence
                // exists on the server.
                return occurrence.getRemoteServerId() != null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<RestComment>>> createCall() {
                return occurrenceCommentApi.findNewestComments(timestamp.getMillis(),
                        Collections.singletonList(occurrence.getRemoteServerId()));
            }

            @Override
            protected void saveCallResult(@NonNull List<RestComment> comments) {
                // Fetched comments are tied to the local occurrence id, not to the server id used
                // in the request.
                insertOrUpdate(OccurrenceComment.from(occurrence.getId(), comments));
            }
        }.asLiveData();
    }

    public List<OccurrenceComment> findAllLocalByOccurrenceId(int occurrenceId) {
        return occurrenceCommentDao.findAllByOccurrenceIdSync(occurrenceId);
    }

    /**
     * Each comment is saved without attachments. A comment whose uuid is already stored keeps its
     * stored content, and only its `serverId` is rewritten.
     */
    public void insertOrUpdate(List<OccurrenceComment> comments) {
        Timber.d("Saving new comments %s", comments);
        for (OccurrenceComment comment : comments) {
            insertOrUpdate(comment, Collections.emptyList());
        }
    }


    /**
     * Converts content Uris to file paths first, so the send path works only with paths.
     */
    LiveData<Resource<Integer>> sendOccurrenceComment(Integer occurrenceServerId,
                                                      OccurrenceComment occurrenceComment,
                                                      List<Uri> attachments) {
        return sendOccurrenceCommentWithAttachmentPath(occurrenceServerId, occurrenceComment,
                pathConverter.getPaths(attachments));
    }

    LiveData<Resource<Integer>> sendOccurrenceCommentWithAttachmentPath(
            Integer occurrenceServerId,
            OccurrenceComment occurrenceComment,
            List<String> realPathAttachments) {
        return resourceSenderService.send(new ResourceSenderStrategy<Integer>() {

            @Override
            protected LiveData<ApiResponse<Integer>> createCall() {
                // Only the uuid, content, timestamp and attachment flag go to the server; the id,
                // username and the last field are sent as null.
                RestComment restComment =
                        new RestComment(null, occurrenceComment.getUuid(), null,
                                occurrenceComment.getContent(), occurrenceComment.getTimestamp(),
                                occurrenceComment.isHasAttachments(),
                                null);
                Timber.d("Sending comment %s with attachments %s to occurrence %d",
                        restComment, realPathAttachments, occurrenceServerId);
                // Without a server id for the occurrence there is nothing to post to. The sender
                // gets a failed response with `NETWORK_ERROR_CODE` instead of a request.
                if (occurrenceServerId == null) {
                    MutableLiveData<ApiResponse<Integer>> data = new MutableLiveData<>();
                    // `postValue` is used because `createCall` may run off the main thread; the
                    // value reaches observers later.
                    data.postValue(ApiResponse.fail(ApiResponse.NETWORK_ERROR_CODE, new ExceptionMessages(Collections.emptyList())));
                    return data;
                } else {
                    return occurrenceCommentApi
                            .createOccurrenceCommentMessage(occurrenceServerId,
                                    restComment, new RestExternalEntity(),
                                    attachmentMultiPartCreator.toMultipart(realPathAttachments));
                }
            }

            @Override
            protected void onCallSuccess(ApiResponse<Integer> response) {
                // The body of the create response is the new server id. Storing it before
                // persisting means a new row is inserted with it, or an existing row gets it
                // through `updateRemoteServerId`.
                occurrenceComment.setServerId(response.getBody());

                insertOrUpdateWithRealPath(occurrenceComment, realPathAttachments);
            }

            @Override
            protected void onCallFailure(ApiResponse<Integer> response) {
                // Only a 400 records an error on the comment; other failures that reach this
                // method leave the comment and its row unchanged.
                if (response.getCode() == 400) {
                    EventWrapper<ExceptionMessages> errorMessage = response.getErrorMessage();
                    if (errorMessage == null) return;

                    // The server's messages are translated and joined into one string. Once
                    // stored, that string flags the row for `findCommentsToSend`.
                    String errorMessages =
                            translateService.translateAndConcat(errorMessage.peek());
                    occurrenceComment.setSendErrorMessage(errorMessages);

                    updateCommentErrorIfPersisted(occurrenceComment);
                }
            }

            // The update matches by uuid, so if the comment was never saved no row changes and the
            // error lives only on the object.
            private void updateCommentErrorIfPersisted(Comment occurrenceComment) {
                occurrenceCommentDao.updateSendErrorByUuid(
                        occurrenceComment.getSendErrorMessage(), occurrenceComment.getUuid());
            }

            // The comment and its attachments are stored locally with whatever `serverId` it has
            // (null for a new comment). The empty message list returned here carries no error
            // text.
            @Override
            protected ExceptionMessages onNetworkFailure(ApiResponse<Integer> response) {
                insertOrUpdateWithRealPath(occurrenceComment, realPathAttachments);

                return new ExceptionMessages(Collections.emptyList());
            }
        });
    }

    /**
     * Public entry that turns Uris into paths and stores the comment as a new row or an update.
     */
    public void insertOrUpdate(OccurrenceComment occurrenceComment, List<Uri> attachments) {
        insertOrUpdateWithRealPath(occurrenceComment, pathConverter.getPaths(attachments));
    }

    /**
     * The uuid decides the path. A stored comment only has its `serverId` overwritten through its
     * local id, and the attachment paths are ignored. A new comment is inserted, and each path
     * gets a row under the generated id; for example, an insert returning 12 with two paths adds
     * two `AttachmentOccurrence(12, path)` rows.
     */
    private void insertOrUpdateWithRealPath(OccurrenceComment occurrenceComment,
                                            List<String> realPathAttachments) {
        Timber.d("Creating new comment %s with attachments %s", occurrenceComment,
                realPathAttachments);
        OccurrenceComment occurrenceCommentInDatabase =
                occurrenceCommentDao.findByUuid(occurrenceComment.getUuid());
        if (occurrenceCommentInDatabase != null) {
            Timber.d("Updating %s with id %s", occurrenceComment,
                    occurrenceComment.getServerId());
            occurrenceCommentDao.updateRemoteServerId(occurrenceCommentInDatabase.getId(),
                    occurrenceComment.getServerId());
        } else {
            // The long row id is cast to int for the attachment link; the key column is an
            // Integer, so the ids stay within int range.
            long id = occurrenceCommentDao.insert(occurrenceComment);
            Timber.d("Comment %s created with id %s", occurrenceComment, id);
            for (String attachmentPath : realPathAttachments) {
                occurrenceAttachmentDao
                        .insert(new AttachmentOccurrence((int) id, attachmentPath));
            }
        }
    }

    /**
     * The server is queried only when no local row has this server id. Once a row exists, the
     * result comes from the database alone.
     */
    public LiveData<Resource<OccurrenceComment>> findByServerId(int commentServerId) {
        return new NetworkBoundResource<OccurrenceComment, RestOccurrenceComment>(
                appExecutors) {
            @Override
            protected LiveData<OccurrenceComment> loadFromDb() {
                return occurrenceCommentDao.findByServerId(commentServerId);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<RestOccurrenceComment>> createCall() {
                return occurrenceCommentApi.findOccurrenceComment(commentServerId);
            }

            @Override
            protected void saveCallResult(@NonNull RestOccurrenceComment comment) {
                // The comment's occurrence is given by its server id, so it is mapped to the local
                // occurrence first. If the occurrence is not stored locally, the fetched comment
                // is dropped.
                Integer occurrenceId =
                        occurrenceDao.findIdByServerId(comment.getOccurrence().getId());
                if (occurrenceId == null) return;

                insertOrUpdate(OccurrenceComment.from(occurrenceId, comment.getComment()),
                        Collections.emptyList());
            }

            @Override
            protected boolean shouldFetch(@Nullable OccurrenceComment data) {
                return data == null;
            }
        }.asLiveData();
    }

    /**
     * Local attachments of the comment are always observed. A download runs only when none are
     * stored and the comment has a server id; for example, a null `commentServerId` never triggers
     * a network call.
     */
    public LiveData<Resource<List<AttachmentOccurrence>>> findAttachmentsForCommentId(
            int commentId, Integer commentServerId) {
        return new NetworkBoundResource<List<AttachmentOccurrence>, List<String>>(appExecutors) {

            @Override
            protected LiveData<List<AttachmentOccurrence>> loadFromDb() {
                return occurrenceAttachmentDao.findByCommentId(commentId);
            }

            @Override
            protected boolean shouldFetch(List<AttachmentOccurrence> data) {
                return (data == null || data.isEmpty()) && commentServerId != null;
            }

            @Override
            protected LiveData<ApiResponse<List<String>>> createCall() {
                // The streamed download is passed to `AttachmentDownloadService`, which yields the
                // local paths of the saved files.
                return attachmentDownloadService.downloadFiles(occurrenceCommentApi
                        .downloadOccurrenceCommentAttachment(commentServerId));
            }

            @Override
            protected void saveCallResult(List<String> paths) {
                // Existing rows are removed first, so a repeated save replaces the attachment list
                // instead of adding duplicates.
                occurrenceAttachmentDao.deleteByCommentId(commentId);
                for (String path : paths) {
                    occurrenceAttachmentDao.insert(new AttachmentOccurrence(commentId, path));
                }
            }
        }.asLiveData();
    }

    /**
     * Applies each server identifier to the local comment with the same uuid, through the DAO's
     * uuid and id overload. Uuids with no stored row change nothing.
     */
    public void updateRemoteServerId(List<MBRRestUuidIdentifier> commentIdentifiers) {
        for (MBRRestUuidIdentifier commentIdentifier : commentIdentifiers) {
            occurrenceCommentDao.updateSendErrorByUuid(commentIdentifier.getUuid(), commentIdentifier.getId());
        }
    }

    /**
     * Fills the given server id only into comments of the occurrence that still have none.
     */
    public void updateRemoteServerIdByOccurrenceId(Integer occurrenceId, Integer serverId) {
        occurrenceCommentDao.updateRemoteServerIdByOccurrenceId(occurrenceId, serverId);
    }
}
