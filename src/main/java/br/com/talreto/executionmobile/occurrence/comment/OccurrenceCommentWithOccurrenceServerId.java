/*
 * Pairs a pending comment with the server id of its occurrence.
 * OccurrenceCommentDao.findCommentsToSend returns this type, and the background task reads both
 * values from it when sending.
 */
package br.com.talreto.executionmobile.occurrence.comment;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class OccurrenceCommentWithOccurrenceServerId {

    private final OccurrenceComment occurrenceComment;
    /**
     * A primitive int, so every pair handed to the background task carries a concrete server id
     * rather than null.
     */
    private final int occurrenceServerId;

    OccurrenceCommentWithOccurrenceServerId(OccurrenceComment occurrenceComment, int occurrenceServerId) {
        this.occurrenceComment = occurrenceComment;
        this.occurrenceServerId = occurrenceServerId;
    }

    public OccurrenceComment getOccurrenceComment() {
        return occurrenceComment;
    }

    public int getOccurrenceServerId() {
        return occurrenceServerId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OccurrenceCommentWithOccurrenceServerId that = (OccurrenceCommentWithOccurrenceServerId) o;
        // Equal only when both the server id and the comment are equal. hashCode uses the same two
        // fields, which keeps equal pairs hashing alike in sets and maps.
        return occurrenceServerId == that.occurrenceServerId &&
                Objects.equal(occurrenceComment, that.occurrenceComment);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(occurrenceComment, occurrenceServerId);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .omitNullValues()
            .add("occurrenceComment", occurrenceComment)
            .add("occurrenceServerId", occurrenceServerId)
            .toString();
    }
}
