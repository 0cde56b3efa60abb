/*
 * Bundles an occurrence's id and status with a fixed list of its comments. The constructor takes
 * both values from the occurrence and freezes the list, and getComments never returns null.
 */
package br.com.talreto.monitoring.monitorable.model.rest.occurrence;

import br.com.talreto.monitoring.monitorable.model.api.comment.Comment;
import br.com.talreto.monitoring.monitorable.model.api.occurrence.Occurrence;
import br.com.talreto.monitoring.monitorable.model.api.occurrence.OccurrenceComments;
import br.com.talreto.monitoring.monitorable.model.api.occurrence.OccurrenceStatus;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class RestOccurrenceComments implements OccurrenceComments
{
    private Integer           occurrenceId;
    private OccurrenceStatus  occurrenceStatus;
    private List<Comment>     comments;

    public RestOccurrenceComments()
    {
    }

    public RestOccurrenceComments(Occurrence occurrence, List<Comment> commentList)
    {
        // checkNotNull throws NullPointerException if the occurrence has no id or no status, so
        // only an occurrence with both can be wrapped. A null occurrence fails here as well.
        this.occurrenceId = Preconditions.checkNotNull(occurrence.getId());
        this.occurrenceStatus = Preconditions.checkNotNull(occurrence.getStatus());
        // ImmutableList.copyOf takes a snapshot, so later changes to commentList do not show here.
        // It throws NullPointerException for a null list or any null element.
        this.comments = ImmutableList.copyOf(commentList);
    }

    @Override
    public Integer getOccurrenceId()
    {
        return occurrenceId;
    }

    @Override
    public OccurrenceStatus getOccurrenceStatus()
    {
        return occurrenceStatus;
    }

    @Override
    public List<Comment> getComments()
    {
        // After the no-argument constructor all fields stay null. This substitutes an empty
        // immutable list, while toString still prints comments as null.
        return MoreObjects.firstNonNull(comments, ImmutableList.<Comment>of());
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this)
                .add("occurrenceId", occurrenceId)
                .add("occurrenceStatus", occurrenceStatus)
                .add("comments", comments)
                .toString();
    }
}
