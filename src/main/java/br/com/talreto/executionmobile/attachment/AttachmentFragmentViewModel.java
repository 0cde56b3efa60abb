/*
 * Contract that the attachment screen observes: setCommentIdAndServerId selects the comment, and
 * three LiveData streams deliver its attachments, a loading flag and error messages wrapped in
 * EventWrapper.
 */
package br.com.talreto.executionmobile.attachment;

import androidx.lifecycle.LiveData;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.api.EventWrapper;

import java.util.List;

public interface AttachmentFragmentViewModel {

    void setCommentIdAndServerId(int id, Integer serverId);

    LiveData<List<? extends Attachment>> getAttachments();

    LiveData<Boolean> isLoading();

    LiveData<EventWrapper<ExceptionMessages>> getError();

}
