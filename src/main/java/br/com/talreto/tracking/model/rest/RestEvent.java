/*
 * Turns any Event into this validated input form, one at a time or for a whole list, with the
 * signal id supplied by the caller.
 */
package br.com.talreto.tracking.model.rest;

import br.com.talreto.tracking.model.api.Event;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Object received as input to publish an event.
 * Contains an event info, with its signal, description and comment.
 */
public class RestEvent implements Event {

  @NotNull
  private Long signalId;

  /**
   * Bean validation requires signalId and description and caps description at 2048 characters and
   * comment at 4000. These limits hold only when a validator runs.
   */
  @NotNull
  @Size(max = 2048)
  private String description;

  @Nullable
  @Size(max = 4000)
  private String comment;

  public RestEvent() {

  }

  private RestEvent(Long signalId, String description, String comment) {
    this.signalId = signalId;
    this.description = description;
    this.comment = comment;
  }

  /**
   * Ignores event.getSignalId() and uses the argument instead: an event carrying 5, converted with
   * 9, yields signalId 9. Null input gives null.
   */
  public static RestEvent from(Event event, Long signalId) {
    if (event == null) {
      return null;
    }

    return new RestEvent(signalId, event.getDescription(), event.getComment());
  }

  /**
   * A null list yields an empty list; otherwise every element gets the same signalId. A null
   * element becomes null, which ImmutableList.Builder rejects with NullPointerException.
   */
  public static List<RestEvent> from(List<Event> events, Long signalId) {
    if (events == null) {
      return Collections.emptyList();
    }

    ImmutableList.Builder<RestEvent> builder = ImmutableList.builder();
    for (Event event : events) {
      builder.add(from(event, signalId));
    }
    return builder.build();
  }

  @Override
  public Long getSignalId() {
    return signalId;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String getComment() {
    return comment;
  }

  @Override
  public String toString() {
    return MoreObjects
        .toStringHelper(this)
        .add("signalId", signalId)
        .add("description", description)
        .add("comment", comment)
        .omitNullValues()
        .toString();
  }
}
