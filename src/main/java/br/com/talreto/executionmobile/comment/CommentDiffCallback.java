/*
 * Feeds DiffUtil the two list snapshots it compares to work out inserts, removals, moves and row
 * changes. DiffUtil calls areItemsTheSame first and asks areContentsTheSame only for pairs it has
 * matched.
 */
package br.com.talreto.executionmobile.comment;

import androidx.recyclerview.widget.DiffUtil;

import com.google.common.base.Objects;

import java.util.List;

/**
 * Compares two comment lists: a comment is the same one when its uuid matches, and unchanged when
 * the fields a row shows (text, author, time, send state, attachments) are equal.
 */
class CommentDiffCallback extends DiffUtil.Callback {

    /**
     * Both lists are stored as given, not copied, so they must not change while DiffUtil is
     * comparing them or the positions stop matching.
     */
    private final List<Comment> oldComments;
    private final List<Comment> newComments;

    CommentDiffCallback(List<Comment> oldComments, List<Comment> newComments) {
        this.oldComments = oldComments;
        this.newComments = newComments;
    }

    @Override
    public int getOldListSize() {
        return oldComments.size();
    }

    @Override
    public int getNewListSize() {
        return newComments.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equal treats two null uuids as equal, so comments without a uuid all match one
        // another.
        return Objects.equal(oldComments.get(oldItemPosition).getUuid(), newComments.get(newItemPosition).getUuid());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Comment oldComment = oldComments.get(oldItemPosition);
        Comment newComment = newComments.get(newItemPosition);
        // Send state is judged by serverId and sendErrorMessage together. Example: same text,
        // author and time, but serverId goes from null to 42, so this returns false and the row is
        // rebound.
        return Objects.equal(oldComment.getContent(), newComment.getContent())
                && Objects.equal(oldComment.getUsername(), newComment.getUsername())
                && Objects.equal(oldComment.getTimestamp(), newComment.getTimestamp())
                && Objects.equal(oldComment.getServerId(), newComment.getServerId())
                && Objects.equal(oldComment.getSendErrorMessage(), newComment.getSendErrorMessage())
                && oldComment.isHasAttachments() == newComment.isHasAttachments();
    }
}
