/*
 * Room queries over occurrence_comment that back the repository and the resend task. Reads come as
 * LiveData for observers or as plain lists for background work. The updates either set or clear
 * `sendErrorMessage`, or fill `serverId`, and they match rows by uuid, local id or occurrence.
 */
package br.com.talreto.executionmobile.occurrence.comment;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface OccurrenceCommentDao {

    /**
     * With REPLACE, a row whose key already exists is replaced. The returned row id equals the
     * generated integer key, which the repository uses to link attachment rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(OccurrenceComment comment);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<OccurrenceComment> occurrenceComment);

    @Query(
            "DELETE FROM occurrence_comment"
    )
    void deleteAll();

    @Query(
            "SELECT * FROM occurrence_comment where uuid = :uuid"
    )
    OccurrenceComment findByUuid(String uuid);

    @Query(
            "SELECT * FROM occurrence_comment " +
                    "where occurrenceId = :occurrenceId"
    )
    LiveData<List<OccurrenceComment>> findAllByOccurrenceId(int occurrenceId);

    /**
     * The text goes straight into SQL LIKE, so any `%` or `_` wildcards must come from the caller.
     */
    @Query(
            "SELECT * FROM occurrence_comment " +
                    "where occurrenceId = :occurrenceId " +
                    "and content like :text"
    )
    LiveData<List<OccurrenceComment>> findAllByOccurrenceIdAndContent(int occurrenceId,
                                                                      String text);

    @Query(
            "SELECT * FROM occurrence_comment " +
                    "where occurrenceId = :occurrenceId"
    )
    List<OccurrenceComment> findAllByOccurrenceIdSync(int occurrenceId);

    @Query(
            "SELECT * FROM occurrence_comment where serverId = :serverId"
    )
    LiveData<OccurrenceComment> findByServerId(int serverId);

    /**
     * This overload writes an error message for the given uuid. Note the argument order: the
     * message first, then the uuid.
     */
    @Query("Update occurrence_comment " +
            "set sendErrorMessage = :sendErrorMessage " +
            "where uuid = :uuid")
    void updateSendErrorByUuid(String sendErrorMessage, String uuid);

    /**
     * Only rows with a recorded send error are returned, mapped into the wider
     * `OccurrenceCommentWithOccurrenceServerId` shape.
     */
    @Query("Select * from occurrence_comment " +
            "where sendErrorMessage is not null")
    List<OccurrenceCommentWithOccurrenceServerId> findCommentsToSend();

    /**
     * Same name as the error-setting overload, but it clears the error and stores the server id.
     * Java picks between them by the second argument's type, String or Integer.
     */
    @Query("Update occurrence_comment " +
            "set sendErrorMessage = null," +
            "serverId = :remoteServerId " +
            "where uuid = :uuid")
    void updateSendErrorByUuid(String uuid, Integer remoteServerId);

    @Query("Select * from occurrence_comment")
    List<OccurrenceComment> findAll();

    @Query("Select count(*) from occurrence_comment " +
            "where sendErrorMessage is not null")
    int countCommentsToSend();

    /**
     * Matches on the local key, unlike the uuid-based updates.
     */
    @Query("Update occurrence_comment " +
            "set serverId = :serverId where id = :id")
    void updateRemoteServerId(Integer id, Integer serverId);

    /**
     * Only rows still missing a server id are changed, so comments that already have one keep it.
     */
    @Query("Update occurrence_comment " +
            "set serverId = :serverId where occurrenceId = :occurrenceId " +
            "and serverId is null")
    void updateRemoteServerIdByOccurrenceId(Integer occurrenceId, Integer serverId);

}
