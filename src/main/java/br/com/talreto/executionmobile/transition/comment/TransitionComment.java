/*
 * Holds one comment on a transition. The identifiers and error message can change after creation,
 * and the remaining fields are fixed at construction. The two from methods map REST comments into
 * this type. The REST object's id goes into serverId, while id stays null until setId is called
 * and sendErrorMessage stays null until setSendErrorMessage stores one.
 */
package br.com.talreto.executionmobile.transition.comment;

import br.com.talreto.executionmobile.comment.Comment;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class TransitionComment implements Comment {

    private Integer id;

    private Integer serverId;

    private String sendErrorMessage = null;

    private final String uuid;

    private final String username;

    private final String content;

    private final DateTime timestamp;

    private final int transitionId;

    private final boolean hasAttachments;

    public TransitionComment(final Integer serverId, final String uuid, final String username,
                             final String content, final DateTime timestamp, final int transitionId,
                             final boolean hasAttachments) {
        this.serverId = serverId;
        this.uuid = uuid;
        this.username = username;
        this.content = content;
        this.timestamp = timestamp;
        this.transitionId = transitionId;
        this.hasAttachments = hasAttachments;
    }

    /**
     * Returns a Guava lazy view, not a copy. Each element is converted again on every access, so
     * calling get(0) twice yields two distinct objects and setter changes on one are lost. Later
     * changes to restComments also show through the view. A null list gives an immutable empty
     * list, and null elements become null entries.
     */
    public static List<TransitionComment> from(final int transitionId, final List<? extends RestComment> restComments) {
        if (restComments == null) {
            return Collections.emptyList();
        }

        return Lists.transform(restComments, restComment -> from(transitionId, restComment));
    }

    /**
     * Returns null for null input instead of throwing, and the list overload passes that through.
     * The owning transition comes from the transitionId argument, not from the REST object.
     */
    public static TransitionComment from(final int transitionId, final RestComment restTransitionComment) {
        if (restTransitionComment == null) {
            return null;
        }

        return new TransitionComment(
                restTransitionComment.getId(),
                restTransitionComment.getUuid(),
                restTransitionComment.getUsername(),
                restTransitionComment.getContent(),
                restTransitionComment.getTimestamp(),
                transitionId,
                restTransitionComment.hasAttachments());
    }

    @Override
    public Integer getId() {
        return id;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public Integer getServerId() {
        return serverId;
    }

    public void setServerId(final Integer serverId) {
        this.serverId = serverId;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public DateTime getTimestamp() {
        return timestamp;
    }

    public int getTransitionId() {
        return transitionId;
    }

    @Override
    public boolean isHasAttachments() {
        return hasAttachments;
    }

    @Override
    public String getSendErrorMessage() {
        return sendErrorMessage;
    }

    public void setSendErrorMessage(final String sendErrorMessage) {
        this.sendErrorMessage = sendErrorMessage;
    }

    @Override
    public String toString() {
        // Writes content and username in full, so any log of this object carries the comment text.
        return MoreObjects.toStringHelper(this)
            .add("id", id)
            .add("uuid", uuid)
            .add("serverId", serverId)
            .add("username", username)
            .add("content", content)
            .add("timestamp", timestamp)
            .add("transitionId", transitionId)
            .add("hasAttachments", hasAttachments)
            .add("sendErrorMessage", sendErrorMessage)
            .toString();
    }
}
