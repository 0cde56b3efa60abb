/*
 * Marks a type that exposes a list of its comments.
 */
package br.com.talreto.monitoring.monitorable.model.api.comment;

import java.util.List;

public interface Commentable {

    List<? extends Comment> getComments();

}
