/*
 * Declares two calls that each take a comment id marked @NotNull and return an attachment link
 * string, one for an occurrence and one for a transition.
 */
package br.com.talreto.monitoring.publicc.comment.client;

import javax.validation.constraints.NotNull;

public interface PublicCommentClient {

    String createCommentAttachmentLinkForOccurrence(@NotNull Integer commentId);

    String createCommentAttachmentLinkForTransition(@NotNull Integer commentId);
}
