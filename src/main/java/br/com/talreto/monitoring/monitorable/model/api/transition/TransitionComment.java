/*
 * Pairs one comment with the transition it belongs to.
 */
package br.com.talreto.monitoring.monitorable.model.api.transition;

import br.com.talreto.monitoring.monitorable.model.api.comment.Comment;

public interface TransitionComment {

    Comment getComment();

    Transition getTransition();

}
