/*
 * Groups the comments of one transition, given by its id.
 */
package br.com.talreto.monitoring.monitorable.model.api.transition;

import br.com.talreto.monitoring.monitorable.model.api.comment.Comment;

import java.util.List;

public interface TransitionComments {

    List<? extends Comment> getComments();

    Integer getTransitionId();

}
