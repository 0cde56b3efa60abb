/*
 * Attachment record exposing its id, file path and owning comment id; the id can be reassigned.
 */
package br.com.talreto.executionmobile.attachment;

public interface Attachment {

    Integer getId();

    String getPath();

    Integer getCommentId();

    void setId(Integer id);

}
