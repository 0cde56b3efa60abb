/*
 * Holds a comment's seven fields (id, uuid, username, content, timestamp, attachment flag,
 * lifecycle status) as a Comment implementation for JSON exchange, with getters and no setters.
 * The static factories copy any Comment into a new RestComment: the list form maps each element in
 * order, and of() copies everything except the lifecycle status, which it takes from its argument.
 * Equality, hash code and toString all cover the same seven fields.
 */
package br.com.talreto.monitoring.monitorable.model.rest.comment;

import br.com.talreto.monitoring.monitorable.model.api.LifecycleStatus;
import br.com.talreto.monitoring.monitorable.model.api.comment.Comment;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class RestComment implements Comment {

  private Integer id;
  private String uuid;
  private String username;
  private String content;
  private DateTime timestamp;
  /**
   * The field has no get/is accessor that Jackson recognises (the reader is hasAttachments()), so
   * this annotation binds it explicitly under the JSON name hasAttachments.
   */
  @JsonProperty("hasAttachments")
  private boolean hasAttachments;
  private LifecycleStatus lifecycleStatus;

  /**
   * Leaves every field at its default: null for the references and false for hasAttachments.
   */
  public RestComment() {
  }

  public RestComment(Integer id, String uuid, String username, String content, DateTime timestamp, boolean hasAttachments,
                     LifecycleStatus lifecycleStatus) {
    this.id = id;
    this.uuid = uuid;
    this.username = username;
    this.content = content;
    this.timestamp = timestamp;
    this.hasAttachments = hasAttachments;
    this.lifecycleStatus = lifecycleStatus;
  }

  /**
   * A null list gives Collections.emptyList(), which is immutable; otherwise a new mutable
   * ArrayList in the same order, where a null element stays null through from(Comment), e.g. [a,
   * null] becomes [copy of a, null].
   */
  public static List<RestComment> from(List<? extends Comment> comments) {
    if (comments == null) {
      return Collections.emptyList();
    }
    List<RestComment> toReturn = new ArrayList<>();
    for (Comment comment : comments) {
      toReturn.add(from(comment));
    }
    return toReturn;
  }

  /**
   * Returns null for null input; otherwise reads each of the seven Comment getters once into a new
   * instance.
   */
  public static RestComment from(Comment comment) {
    if (comment == null) {
      return null;
    }
    return new RestComment(comment.getId(), comment.getUuid(), comment.getUsername(), comment.getContent(), comment.getTimestamp(),
        comment.hasAttachments(), comment.getLifecycleStatus());
  }

  /**
   * Same copy as from(Comment) but the lifecycle status comes from the argument, so a null status
   * yields a copy whose status is null.
   */
  public static RestComment of(Comment comment, LifecycleStatus lifecycleStatus) {
    if (comment == null) {
      return null;
    }
    return new RestComment(comment.getId(), comment.getUuid(), comment.getUsername(), comment.getContent(), comment.getTimestamp(),
        comment.hasAttachments(), lifecycleStatus);
  }

  @Override
  public Integer getId() {
    return id;
  }

  @Override
  public String getUuid() {
    return uuid;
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

  @Override
  public boolean hasAttachments() {
    return hasAttachments;
  }

  @Override
  public LifecycleStatus getLifecycleStatus() {
    return lifecycleStatus;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RestComment)) return false;
    RestComment that = (RestComment) o;
    return Objects.equals(id, that.getId()) &&
        Objects.equals(uuid, that.getUuid()) &&
        Objects.equals(username, that.getUsername()) &&
        Objects.equals(content, that.getContent()) &&
        Objects.equals(timestamp, that.getTimestamp()) &&
        Objects.equals(hasAttachments, that.hasAttachments()) &&
        Objects.equals(lifecycleStatus, that.getLifecycleStatus());
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, uuid, username, content, timestamp, hasAttachments, lifecycleStatus);
  }

  @Override
  public String toString() {
    // omitNullValues drops null fields from the text, but hasAttachments always appears because a
    // primitive boolean is never null.
    return MoreObjects.toStringHelper(this)
        .add("id", id)
        .add("uuid", uuid)
        .add("username", username)
        .add("content", content)
        .add("timestamp", timestamp)
        .add("hasAttachments", hasAttachments)
        .add("lifecycleStatus", lifecycleStatus)
        .omitNullValues()
        .toString();
  }

}
