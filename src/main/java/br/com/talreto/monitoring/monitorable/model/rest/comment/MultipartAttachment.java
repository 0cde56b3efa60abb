package br.com.talreto.monitoring.monitorable.model.rest.comment;

import br.com.talreto.monitoring.monitorable.model.api.comment.Attachment;

import com.google.common.base.MoreObjects;

/**
 * A comment attachment received as one part of a multipart request. It travels beside the JSON
 * body, never inside it; the id stays null until the attachment is stored.
 */
public class MultipartAttachment implements Attachment {

  private final Integer id;
  private final String name;
  private final String format;
  private final byte[] content;

  /**
   * The content array is kept as given, not copied.
   */
  public MultipartAttachment(Integer id, String name, String format, byte[] content) {
    this.id = id;
    this.name = name;
    this.format = format;
    this.content = content;
  }

  @Override
  public Integer getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getFormat() {
    return format;
  }

  @Override
  public byte[] getContent() {
    // Returns the array the constructor got, so a change made through it shows in this attachment
    // and in the caller's array.
    return content;
  }

  /**
   * Prints the content size rather than the bytes.
   */
  @Override
  public String toString() {
    // A null content prints no size because omitNullValues drops it; an empty array prints size 0.
    return MoreObjects.toStringHelper(this)
        .add("id", id)
        .add("name", name)
        .add("format", format)
        .add("size", content == null ? null : content.length)
        .omitNullValues()
        .toString();
  }
}
