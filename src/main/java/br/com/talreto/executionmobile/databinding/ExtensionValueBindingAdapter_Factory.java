/*
 * Dagger factory for ExtensionValueBindingAdapter. get() asks both providers on every call and
 * hands their values to newInstance, which calls the adapter's package-private constructor.
 */
package br.com.talreto.executionmobile.databinding;

import br.com.talreto.executionmobile.formatter.DateFormatter;
import br.com.talreto.executionmobile.formatter.NumberFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtensionValueBindingAdapter_Factory
    implements Factory<ExtensionValueBindingAdapter> {
  private final Provider<NumberFormatter> numberFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public ExtensionValueBindingAdapter_Factory(
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.numberFormatterProvider = numberFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public ExtensionValueBindingAdapter get() {
    // The number formatter is fetched first, matching the constructor's parameter order.
    return newInstance(numberFormatterProvider.get(), dateFormatterProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static ExtensionValueBindingAdapter_Factory create(
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new ExtensionValueBindingAdapter_Factory(
        numberFormatterProvider, dateFormatterProvider);
  }

  /**
   * Builds the adapter directly, without providers, for callers that already hold both formatters.
   */
  public static ExtensionValueBindingAdapter newInstance(
      NumberFormatter numberFormatter, DateFormatter dateFormatter) {
    return new ExtensionValueBindingAdapter(numberFormatter, dateFormatter);
  }
}
