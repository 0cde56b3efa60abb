/*
 * Groups the comments of one occurrence, given by its id, together with that occurrence's status.
 */
package br.com.talreto.monitoring.monitorable.model.api.occurrence;

import br.com.talreto.monitoring.monitorable.model.api.comment.Comment;

import java.util.List;

public interface OccurrenceComments {

    List<Comment> getComments();

    Integer getOccurrenceId();

    OccurrenceStatus getOccurrenceStatus();

}
