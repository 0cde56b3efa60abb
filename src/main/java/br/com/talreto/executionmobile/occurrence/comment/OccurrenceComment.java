/*
 * A Room row in table occurrence_comment that holds one comment on an occurrence, and the object
 * the repository reads, sends and stores. Each comment has three identities: `id` is generated
 * locally on insert, `serverId` arrives once the remote side accepts the comment, and `uuid` links
 * the two. The static `from` methods turn REST comments into unsaved rows tied to a local
 * occurrence id. `sendErrorMessage` stays null unless a send is rejected; the DAO then selects the
 * row as one still to send.
 */
package br.com.talreto.executionmobile.occurrence.comment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import br.com.talreto.executionmobile.comment.Comment;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

@Entity(tableName = "occurrence_comment")
public class OccurrenceComment implements Comment {

    /**
     * Stays null until Room assigns a value on insert; a null key with autoGenerate makes Room
     * generate one.
     */
    @Nullable
    @PrimaryKey(autoGenerate = true)
    private Integer id;

    /**
     * The constructor always starts this as null. A non-null value is what `findCommentsToSend`
     * and `countCommentsToSend` look for.
     */
    @ColumnInfo(defaultValue = "NULL")
    private String sendErrorMessage;

    /**
     * Null for a comment the server has not accepted yet; the repository fills it from the create
     * response or a later update.
     */
    @Nullable
    private Integer serverId;

    /**
     * The repository uses this key to find an existing row before it decides between an insert and
     * an update.
     */
    @NonNull
    private final String uuid;
    @Nullable
    private final String username;
    @NonNull
    private final String content;
    @NonNull
    private final DateTime timestamp;
    /**
     * This is a local occurrence id, not a server id; callers pass `occurrence.getId()` or an id
     * resolved through `OccurrenceDao`.
     */
    private final int occurrenceId;
    private final boolean hasAttachments;

    public OccurrenceComment(@Nullable Integer serverId, @NonNull String uuid, @Nullable String username,
                             @NonNull String content, @NonNull DateTime timestamp, int occurrenceId,
                             boolean hasAttachments) {
        this.sendErrorMessage = null;
        this.serverId = serverId;
        this.uuid = uuid;
        this.username = username;
        this.content = content;
        this.timestamp = timestamp;
        this.occurrenceId = occurrenceId;
        this.hasAttachments = hasAttachments;
    }

    /**
     * A null list gives an empty list. Otherwise Guava returns a lazy view, so each element is
     * converted on access and a new object is built on each read.
     */
    public static List<OccurrenceComment> from(int occurrenceId,
                                               List<? extends RestComment> restComments) {
        if (restComments == null) {
            return Collections.emptyList();
        } else {
            return Lists.transform(restComments, restComment ->
                    from(occurrenceId, restComment));
        }
    }

    /**
     * A null comment gives null. The REST id becomes `serverId` and the local `id` stays null, so
     * inserting the result generates a new key.
     */
    public static OccurrenceComment from(int occurrenceId, RestComment comment) {
        if (comment == null) {
            return null;
        } else {
            return new OccurrenceComment(comment.getId(), comment.getUuid(),
                    comment.getUsername(),
                    comment.getContent(), comment.getTimestamp(), occurrenceId,
                    comment.hasAttachments());
        }
    }

    @Override
    @Nullable
    public Integer getId() {
        return id;
    }

    public void setId(@Nullable Integer id) {
        this.id = id;
    }

    @Override
    @NonNull
    public String getUuid() {
        return uuid;
    }

    @Override
    @Nullable
    public Integer getServerId() {
        return serverId;
    }

    public void setServerId(@Nullable Integer serverId) {
        this.serverId = serverId;
    }

    @Override
    @Nullable
    public String getUsername() {
        return username;
    }

    @Override
    @NonNull
    public String getContent() {
        return content;
    }

    @Override
    @NonNull
    public DateTime getTimestamp() {
        return timestamp;
    }

    public int getOccurrenceId() {
        return occurrenceId;
    }

    @Override
    public boolean isHasAttachments() {
        return hasAttachments;
    }

    @Nullable
    @Override
    public String getSendErrorMessage() {
        return sendErrorMessage;
    }

    public void setSendErrorMessage(@Nullable String sendErrorMessage) {
        this.sendErrorMessage = sendErrorMessage;
    }

    /**
     * `omitNullValues` drops null fields, so a comment that was never saved prints without `id`
     * and `serverId`.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("uuid", uuid)
                .add("serverId", serverId)
                .add("username", username)
                .add("content", content)
                .add("timestamp", timestamp)
                .add("occurrenceId", occurrenceId)
                .add("hasAttachments", hasAttachments)
                .add("sendErrorMessage", sendErrorMessage)
                .omitNullValues()
                .toString();
    }
}
