/*
 * Read-only view of an attachment: raw bytes, format, numeric id and name.
 */
package br.com.talreto.monitoring.monitorable.model.api.comment;

public interface Attachment {

    byte[] getContent();

    String getFormat();

    Integer getId();

    String getName();

}
