package br.com.talreto.monitoring.monitorable.model.rest.transition;

import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionComment;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;

import com.google.common.base.MoreObjects;

/**
 * Default implementation of {@link br.com.talreto.monitoring.monitorable.model.api.transition.TransitionComment} for REST APIs.
 */
public class RestTransitionComment implements TransitionComment {

    /**
     * Creates and returns a RestTransitionComment object from a given object that implements
     * the TransitionComment interface. If the given object is null, this method returns null.
     * @param comment an object that implements the TransitionComment interface
     * @return a RestTransitionComment object containing the data from the given object
     */
    public static RestTransitionComment from(final TransitionComment comment) {
        // Null passes through as null.
        if (comment == null) {
            return null;
        }
        // A null inner transition or comment passes through as null, since RestTransition.from
        // returns null for null input.
        return new RestTransitionComment(RestTransition.from(comment.getTransition()), RestComment.from(comment.getComment()));
    }

    private RestTransition transition;
    private RestComment comment;

    /**
     * No-argument constructor leaves both fields null.
     */
    public RestTransitionComment() {
        // Explicit default constructor
    }

    public RestTransitionComment(final RestTransition transition, final RestComment comment) {
        this.transition = transition;
        this.comment = comment;
    }

    @Override
    public RestTransition getTransition() {
        return transition;
    }

    @Override
    public RestComment getComment() {
        return comment;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("transition", transition)
                .add("comment", comment)
                .toString();
    }

}
