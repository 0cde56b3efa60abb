/*
 * Pairs one comment with the occurrence it belongs to.
 */
package br.com.talreto.monitoring.monitorable.model.api.occurrence;

import br.com.talreto.monitoring.monitorable.model.api.comment.Comment;

public interface OccurrenceComment {

    Comment getComment();

    Occurrence getOccurrence();
}
