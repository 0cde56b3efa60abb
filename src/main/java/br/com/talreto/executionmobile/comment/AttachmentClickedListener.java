/*
 * Callback invoked with the comment whose attachment indicator the user tapped.
 */
package br.com.talreto.executionmobile.comment;

public interface AttachmentClickedListener {

    void clicked(final Comment comment);
}
