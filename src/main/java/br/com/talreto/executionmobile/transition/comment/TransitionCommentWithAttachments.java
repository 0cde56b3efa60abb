/*
 * Pairs a new comment with the URIs of its attachments, so that both travel as one LiveData value
 * from sendComment to the send step.
 */
package br.com.talreto.executionmobile.transition.comment;

import android.net.Uri;

import com.google.common.base.MoreObjects;

import java.util.List;

import javax.validation.constraints.NotNull;

class TransitionCommentWithAttachments {

    private final TransitionComment comment;
    private final List<Uri> attachmentsUri;

    TransitionCommentWithAttachments(TransitionComment comment, List<Uri> attachmentsUri) {
        this.comment = comment;
        this.attachmentsUri = attachmentsUri;
    }

    TransitionComment getComment() {
        return comment;
    }

    List<Uri> getAttachmentsUri() {
        return attachmentsUri;
    }

    /**
     * Fields that are null are left out of the text, so a missing attachment list does not show as
     * "null".
     */
    @Override
    public @NotNull String toString() {
        return MoreObjects
                .toStringHelper(this)
                .omitNullValues()
                .add("comment", comment)
                .add("attachmentsUri", attachmentsUri)
                .toString();
    }
}
