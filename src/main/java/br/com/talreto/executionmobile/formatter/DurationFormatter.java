/*
 * Turns a Joda Period or Duration into localized text of days, hours, minutes and seconds. Unit
 * suffixes, the separator and the final joiner all come from string resources. The formatter is
 * rebuilt on every call from the current Context strings.
 */
package br.com.talreto.executionmobile.formatter;

import android.content.Context;

import br.com.talreto.executionmobile.R;

import javax.inject.Inject;

import org.joda.time.Duration;
import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public class DurationFormatter {

  private final Context context;

  @Inject
  DurationFormatter(Context context) {
    this.context = context;
  }

  public String format(Period period) {
    if (period == null) {
      return null;
    }

    // With the builder's default zero handling, zero fields are skipped, so separators appear only
    // between printed fields. The final text replaces the separator before the last printed field.
    final String separator = context.getString(R.string.period_format_separator);
    final String finalText = context.getString(R.string.period_format_final_text);

    // Each appendSuffix takes the singular form first and the plural second, and Joda uses the
    // singular only when the value is 1.
    final PeriodFormatter formatter = new PeriodFormatterBuilder()
        .appendDays().appendSuffix(
            context.getString(R.string.period_format_suffix_days),
            context.getString(R.string.period_format_suffix_days_plural))
        .appendSeparator(separator, finalText)
        .appendHours().appendSuffix(
            context.getString(R.string.period_format_suffix_hours),
            context.getString(R.string.period_format_suffix_hours_plural))
        .appendSeparator(separator, finalText)
        .appendMinutes().appendSuffix(
            context.getString(R.string.period_format_suffix_minutes),
            context.getString(R.string.period_format_suffix_minutes_plural))
        .appendSeparator(separator, finalText)
        .appendSeconds().appendSuffix(
            context.getString(R.string.period_format_suffix_seconds),
            context.getString(R.string.period_format_suffix_seconds_plural))
        .toFormatter();

    return formatter.print(period);
  }

  /**
   * toPeriod fills only hours, minutes, seconds and millis, so days stay zero: 90000 seconds
   * prints as 25 hours. Millis are never printed.
   */
  public String format(Duration duration) {
    return format(duration.toPeriod());
  }

}
