/*
 * Room row for one attachment of an occurrence comment, holding the local comment id and the
 * attachment's path. Equality and hashing include the id, so an attachment built in memory differs
 * from its stored copy until setId copies the assigned id in.
 */
package br.com.talreto.executionmobile.attachment;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import br.com.talreto.executionmobile.occurrence.comment.OccurrenceComment;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * Local file attached to a occurrence comment; deleting the comment deletes its attachments.
 */
@Entity(tableName = "attachment_occurrence",
        foreignKeys = {
                @ForeignKey(entity = OccurrenceComment.class,
                        parentColumns = "id",
                        childColumns = "comment_id",
                        onDelete = ForeignKey.CASCADE)
        },
        indices = {
                @Index(value = {"comment_id"}, name = "att_occ_comment_idx")
        })
public class AttachmentOccurrence implements Attachment {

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

    // The id stays 0 here. Room sets it with setId after building an object from a row.
    public AttachmentOccurrence(int commentId, @NonNull String path) {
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

    @Override
    public Integer getCommentId() {
        return commentId;
    }

    @NonNull
    @Override
    public String getPath() {
        return path;
    }

    // The same path on two comments, or twice on one comment under different ids, gives unequal
    // objects.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AttachmentOccurrence that = (AttachmentOccurrence) o;
        return id == that.id &&
                commentId == that.commentId &&
                Objects.equal(path, that.path);
    }

    // The hash changes when setId changes the id. An attachment put in a hash set before insert
    // and given its id afterwards is then not found there.
    @Override
    public int hashCode() {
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
