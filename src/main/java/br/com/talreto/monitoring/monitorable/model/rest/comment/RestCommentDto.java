/*
 * Bundles a comment, a status entity and a set of multipart attachments into one object, with the
 * attachments kept out of JSON by @JsonIgnore. The from() factory splits a RestCommentAndStatus
 * into its two parts and adds the attachments. All three fields are final and set only by the
 * constructor, and without equals or hashCode instances compare by identity.
 */
package br.com.talreto.monitoring.monitorable.model.rest.comment;

import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.MoreObjects;

import java.util.Set;

public class RestCommentDto {

  private final RestComment comment;
  private final RestExternalEntity status;
  /**
   * Excluded from JSON, so attachments travel only inside the Java object and never in the
   * serialized comment and status.
   */
  @JsonIgnore
  private final Set<MultipartAttachment> attachments;

  /**
   * commentAndStatus must be non-null; the attachment set is stored as the same reference, not
   * copied.
   */
  public static RestCommentDto from(RestCommentAndStatus commentAndStatus, Set<MultipartAttachment> attachments){
    return new RestCommentDto(commentAndStatus.getComment(), commentAndStatus.getStatus(), attachments);
  }

  public RestCommentDto(RestComment comment, RestExternalEntity status, Set<MultipartAttachment> attachments) {
    this.comment = comment;
    this.status = status;
    this.attachments = attachments;
  }

  public Set<MultipartAttachment> getAttachments() {
    return attachments;
  }

  public RestComment getComment() {
    return comment;
  }

  public RestExternalEntity getStatus() {
    return status;
  }

  /**
   * Includes the attachment set through its own toString and leaves out null fields.
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("comment", comment)
        .add("status", status)
        .add("attachments", attachments)
        .omitNullValues()
        .toString();
  }

}
