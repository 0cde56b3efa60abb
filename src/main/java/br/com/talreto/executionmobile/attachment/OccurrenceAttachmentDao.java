/*
 * Room data-access interface for the OCCURRENCE_ATTACHMENT table. It inserts attachment rows and
 * reads them back by comment, by occurrence through the comment table, by id, or all at once. Only
 * findByCommentId returns LiveData, which Room re-emits when the table changes. The other reads
 * are synchronous and must run off the main thread unless the database allows main-thread queries.
 */
package br.com.talreto.executionmobile.attachment;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface OccurrenceAttachmentDao {

    /**
     * Returns the row id that Room assigns to the new row.
     */
    @Insert
    Long insert(AttachmentOccurrence attachment);

    @Insert
    void insert(List<AttachmentOccurrence> attachments);

    /**
     * DISTINCT collapses attachments that share a path into a single entry.
     */
    @Query("select DISTINCT DATA_PATH from OCCURRENCE_ATTACHMENT where OCCURRENCE_COMMENT_ID=:occurrenceCommentId")
    List<String> findPathByCommentId(Integer occurrenceCommentId);

    /**
     * Only the path column is selected, so each entry of the list of strings is an attachment
     * path.
     */
    @Query("select OCCURRENCE_ATTACHMENT.DATA_PATH from OCCURRENCE_ATTACHMENT INNER JOIN OCCURRENCE_COMMENT ON OCCURRENCE_ATTACHMENT.OCCURRENCE_COMMENT_ID = OCCURRENCE_COMMENT.ID INNER JOIN ETADYN_OCCURRENCE ON OCCURRENCE_COMMENT.OCCURRENCE_ID = ETADYN_OCCURRENCE.ID where ETADYN_OCCURRENCE.ID=:occurrenceId")
    List<String> findPathByOccurrenceId(int occurrenceId);

    @Query("select * from OCCURRENCE_ATTACHMENT where OCCURRENCE_COMMENT_ID=:occurrenceCommentId")
    LiveData<List<AttachmentOccurrence>> findByCommentId(Integer occurrenceCommentId);

    /**
     * Returns null when no row has that id.
     */
    @Query("select * from OCCURRENCE_ATTACHMENT WHERE ID = :id")
    AttachmentOccurrence findById(Integer id);

    /**
     * Removes every attachment of the comment, and does nothing for a comment that has none.
     */
    @Query("DELETE FROM OCCURRENCE_ATTACHMENT WHERE OCCURRENCE_COMMENT_ID = :occurrenceCommentId")
    void deleteByCommentId(Integer occurrenceCommentId);

    @Query("select * from OCCURRENCE_ATTACHMENT")
    List<AttachmentOccurrence> findAll();

}
