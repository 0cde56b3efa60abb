/*
 * Pairs a comment built by the view model with the attachment URIs chosen for it, so both travel
 * together through commentToSend to the repository.
 */
package br.com.talreto.executionmobile.occurrence.comment;

import android.net.Uri;

import com.google.common.base.MoreObjects;

import java.util.List;

import javax.validation.constraints.NotNull;

class OccurrenceCommentWithAttachments {

    private final OccurrenceComment comment;
    private final List<Uri> attachmentsUri;

    OccurrenceCommentWithAttachments(OccurrenceComment comment, List<Uri> attachmentsUri) {
        this.comment = comment;
        this.attachmentsUri = attachmentsUri;
    }

    OccurrenceComment getComment() {
        return comment;
    }

    List<Uri> getAttachmentsUri() {
        return attachmentsUri;
    }

    @NotNull
    @Override
    public String toString() {
        // Null fields are left out of the text, so a missing attachment list does not show up as
        // null.
        return MoreObjects.toStringHelper(this)
            .omitNullValues()
            .add("comment", comment)
            .add("attachmentsUri", attachmentsUri)
            .toString();
    }
}
