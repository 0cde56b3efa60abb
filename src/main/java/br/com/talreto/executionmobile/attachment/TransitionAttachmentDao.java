/*
 * Declares the inserts, reads and deletes on attachment_transition rows, keyed by the local
 * comment id. TransitionAttachmentDao_Impl carries them out.
 */
package br.com.talreto.executionmobile.attachment;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * Room data access for attachments linked to transition comments.
 */
@Dao
public interface TransitionAttachmentDao {

    /**
     * Returns nothing, so the id the database assigns is not reported back to the caller.
     */
    @Insert
    void insert(AttachmentTransition attachment);

    @Query("SELECT DISTINCT path FROM attachment_transition WHERE comment_id = :transitionCommentId")
    List<String> findPathByCommentId(Integer transitionCommentId);

    @Query("SELECT * FROM attachment_transition WHERE comment_id = :transitionCommentId")
    LiveData<List<AttachmentTransition>> findByCommentId(Integer transitionCommentId);

    @Query("DELETE FROM attachment_transition WHERE comment_id = :transitionCommentId")
    void deleteByCommentId(Integer transitionCommentId);
}
