/*
 * Formats numbers for the injected Locale with configurable fraction digits, defaulting to exactly
 * two, and renders coordinate pairs with seven digits each.
 */
package br.com.talreto.executionmobile.formatter;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

public class NumberFormatter {

  private final Locale locale;

  @Inject
  NumberFormatter(Locale locale) {
    this.locale = locale;
  }

  public String format(Number value) {
    return formatWithDecimalDigits(value, 2, 2);
  }

  public String formatWithDecimalDigits(Number value, int maximumFractionDigits,
      int minimumFractionDigits) {
    if (value == null) {
      return null;
    }

    // A fresh NumberFormat on each call keeps one call's digit settings from carrying into the
    // next. In Locale.US, 1234.5 prints as "1,234.50".
    final NumberFormat format = NumberFormat.getNumberInstance(locale);
    format.setMaximumFractionDigits(maximumFractionDigits);
    format.setMinimumFractionDigits(minimumFractionDigits);
    return format.format(value);
  }

  public String formatGeocoding(double latitude, double longitude) {
    // In Locale.US, latitude -23.5 and longitude -46.6 give "-23.5000000;-46.6000000".
    return formatWithDecimalDigits(latitude, 7, 7) + ";" + formatWithDecimalDigits(longitude, 7, 7);
  }

}
