/*
 * Contract that the comment screen uses for every event type: set the event id, observe the
 * comment list and send results, and send text with attachment URIs.
 */
package br.com.talreto.executionmobile.comment;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import br.com.talreto.executionmobile.api.Resource;

import java.util.List;

public interface CommentViewModel<T extends Comment> {

    void setEventId(int eventId);

    LiveData<Resource<List<T>>> getComments();

    void sendComment(String comment, List<Uri> uris);

    LiveData<Resource<?>> getCommentSendResult();
}
