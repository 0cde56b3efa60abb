/*
 * Pairs a transition's id with a list of REST comments for the TransitionComments interface. The
 * two-argument constructor takes the id from the given transition, requires it to be non-null, and
 * keeps an immutable copy of the comments; the no-argument constructor leaves both fields null.
 */
package br.com.talreto.monitoring.monitorable.model.rest.transition;

import br.com.talreto.monitoring.monitorable.model.api.transition.Transition;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionComments;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Default implementation of {@link br.com.talreto.monitoring.monitorable.model.api.transition.TransitionComments} for REST APIs.
 */
public class RestTransitionComments implements TransitionComments {

    private Integer transitionId;
    private List<RestComment> comments;

    public RestTransitionComments() {
        // Explicit default constructor
    }

    public RestTransitionComments(final Transition transition, final List<RestComment> comments) {
        // Preconditions.checkNotNull throws NullPointerException when the transition has no id,
        // and a null transition fails on getId as well.
        this.transitionId = Preconditions.checkNotNull(transition.getId());
        // ImmutableList.copyOf takes a snapshot, so later changes to the caller's list do not show
        // here; it throws NullPointerException for a null list or any null comment.
        this.comments = ImmutableList.copyOf(comments);
    }

    @Override
    public Integer getTransitionId() {
        return transitionId;
    }

    @Override
    public List<RestComment> getComments() {
        return comments;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("transitionId", transitionId)
                .add("comments", comments)
                .toString();
    }

}
