/*
 * Declares the storage operations for TransitionComment, which the activity module obtains from
 * AppDatabase. Methods returning LiveData give observable results. The insert, lookup-by-uuid,
 * send-queue, update and delete methods return their result directly to the caller.
 */
package br.com.talreto.executionmobile.transition.comment;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface TransitionCommentDao {
    long insert(TransitionComment transitionComment);

    LiveData<List<TransitionComment>> findAllByTransitionIdAndContent(final int transitionId, final String query);

    LiveData<List<TransitionComment>> findAllByTransitionId(final int transitionId);

    TransitionComment findByUuid(final String uuid);

    LiveData<TransitionComment> findByServerId(final int id);

    LiveData<List<TransitionComment>> findAll();

    List<TransitionComment> findCommentsToSend();

    int countCommentsToSend();

    void updateRemoteServerId(final Integer id, final Integer serverId);

    void updateSendErrorByUuid(final String errorMessage, final String uuid);

    void deleteOrphan();
}
