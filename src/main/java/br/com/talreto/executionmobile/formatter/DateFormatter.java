/*
 * Renders a Joda instant as a localized numeric date with year, then a space, then the localized
 * time, both produced by Android DateUtils from the injected Context.
 */
package br.com.talreto.executionmobile.formatter;

import android.content.Context;
import android.text.format.DateUtils;

import javax.inject.Inject;

import org.joda.time.ReadableInstant;

public class DateFormatter {

  private final Context context;

  @Inject
  DateFormatter(Context context) {
    this.context = context;
  }

  public String formatDateTime(ReadableInstant readableInstant) {
    // Null input returns null rather than throwing, so callers can pass optional instants.
    if (readableInstant == null) {
      return null;
    }

    return DateUtils.formatDateTime(context, readableInstant.getMillis(),
        DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_YEAR)
        + " "
        + DateUtils
        .formatDateTime(context, readableInstant.getMillis(), DateUtils.FORMAT_SHOW_TIME);
  }

}
