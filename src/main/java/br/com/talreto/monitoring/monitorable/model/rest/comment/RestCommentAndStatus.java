/*
 * Pairs a RestComment with a status entity as one JSON object, for example a request body that
 * creates a comment and changes a status together. Both fields are bound by @JsonProperty, and
 * equality and hashing are null-safe over the pair.
 */
package br.com.talreto.monitoring.monitorable.model.rest.comment;

import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import javax.validation.constraints.NotNull;

public class RestCommentAndStatus {

  @JsonProperty
  @NotNull
  private RestComment comment;

  @JsonProperty
  private RestExternalEntity status;

  public RestCommentAndStatus(RestComment comment, RestExternalEntity status) {
    this.comment = comment;
    this.status = status;
  }

  /**
   * Leaves both fields null until Jackson fills them through the annotated fields.
   */
  public RestCommentAndStatus() {  }

  public RestComment getComment() {
    return comment;
  }

  public RestExternalEntity getStatus() {
    return status;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RestCommentAndStatus)) return false;
    RestCommentAndStatus that = (RestCommentAndStatus) o;
    // Guava's Objects.equal is null-safe, so two pairs whose statuses are both null can still be
    // equal.
    return Objects.equal(getComment(), that.getComment()) &&
        Objects.equal(getStatus(), that.getStatus());
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(getComment(), getStatus());
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("comment", comment)
        .add("status", status)
        .omitNullValues()
        .toString();
  }

}
