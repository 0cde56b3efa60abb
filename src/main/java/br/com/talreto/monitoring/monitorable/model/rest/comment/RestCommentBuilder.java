/*
 * Collects the seven RestComment fields through chained setters, each returning this, and hands
 * them to the RestComment constructor in build(). builder(RestComment) preloads every field from
 * an existing instance, so a caller can change only some fields and build a modified copy. Fields
 * never set stay null, or false for hasAttachments.
 */
package br.com.talreto.monitoring.monitorable.model.rest.comment;

import br.com.talreto.monitoring.monitorable.model.api.LifecycleStatus;

import org.joda.time.DateTime;

public class RestCommentBuilder {

  private Integer id;
  private String uuid;
  private String username;
  private String content;
  private DateTime timestamp;
  private boolean hasAttachments;
  private LifecycleStatus lifecycleStatus;

  public static RestCommentBuilder builder() {
    return new RestCommentBuilder();
  }

  /**
   * The source comment must not be null, because its getId() is called first; each of the seven
   * getters is read once and its value stored.
   */
  public static RestCommentBuilder builder(RestComment comment) {
    return new RestCommentBuilder()
        .setId(comment.getId())
        .setUuid(comment.getUuid())
        .setUsername(comment.getUsername())
        .setContent(comment.getContent())
        .setTimestamp(comment.getTimestamp())
        .setHasAttachments(comment.hasAttachments())
        .setLifecycleStatus(comment.getLifecycleStatus());
  }

  public RestCommentBuilder setId(Integer id) {
    this.id = id;
    return this;
  }

  public RestCommentBuilder setUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  public RestCommentBuilder setUsername(String username) {
    this.username = username;
    return this;
  }

  public RestCommentBuilder setContent(String content) {
    this.content = content;
    return this;
  }

  public RestCommentBuilder setTimestamp(DateTime timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public RestCommentBuilder setHasAttachments(boolean hasAttachments) {
    this.hasAttachments = hasAttachments;
    return this;
  }

  public RestCommentBuilder setLifecycleStatus(LifecycleStatus lifecycleStatus) {
    this.lifecycleStatus = lifecycleStatus;
    return this;
  }

  /**
   * Each call makes a new RestComment from the current values, so the builder can be reused and
   * later setter calls do not change instances already built.
   */
  public RestComment build() {
    return new RestComment(id, uuid, username, content, timestamp, hasAttachments, lifecycleStatus);
  }

}
