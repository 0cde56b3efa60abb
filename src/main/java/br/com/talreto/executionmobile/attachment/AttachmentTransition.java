/*
 * Room row for one attachment of a transition comment, holding the local comment id and the file's
 * path. equals and hashCode include the id, so an unstored attachment differs from its stored copy
 * until setId copies the assigned id in.
 */
package br.com.talreto.executionmobile.attachment;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import br.com.talreto.executionmobile.transition.comment.TransitionComment;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * Local file attached to a transition comment; deleting the comment deletes its attachments.
 */
@Entity(tableName = "attachment_transition",
        foreignKeys = {
                @ForeignKey(entity = TransitionComment.class,
                        parentColumns = "id",
                        childColumns = "comment_id",
                        onDelete = ForeignKey.CASCADE)
        },
        indices = {
                @Index(value = {"comment_id"}, name = "att_transit_comment_idx")
        })
public class AttachmentTransition implements Attachment {

    /**
     * 0 until the row is stored; the database then assigns it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Local id of the comment, not its server id.
     */
    @ColumnInfo(name = "comment_id")
    private final int commentId;

    @NonNull
    private final String path;

    // There is no id parameter. Room builds the object from commentId and path, then calls setId
    // with the stored id.
    public AttachmentTransition(int commentId, @NonNull String path) {
        this.commentId = commentId;
        this.path = path;
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public void setId(Integer id) {
        this.id = id;
    }

    // Boxed from the primitive field, so it is never null.
    @Override
    public Integer getCommentId() {
        return commentId;
    }

    @NonNull
    @Override
    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AttachmentTransition that = (AttachmentTransition) o;
        // Two rows that point at the same file stay distinct because their ids differ.
        return id == that.id &&
                commentId == that.commentId &&
                Objects.equal(path, that.path);
    }

    @Override
    public int hashCode() {
        // The hash changes after setId, so a hash set that held the attachment before its id was
        // assigned will not find it afterwards.
        return Objects.hashCode(id, commentId, path);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("commentId", commentId)
                .add("path", path)
                .toString();
    }
}
