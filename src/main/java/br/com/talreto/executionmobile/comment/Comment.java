/*
 * Read-only view of a chat comment, with local and server identifiers, text, author, time,
 * send-error text and an attachment flag.
 */
package br.com.talreto.executionmobile.comment;

import org.joda.time.DateTime;

public interface Comment {

    Integer getId();

    Integer getServerId();

    String getUuid();

    String getContent();

    DateTime getTimestamp();

    String getUsername();

    String getSendErrorMessage();

    boolean isHasAttachments();

}
