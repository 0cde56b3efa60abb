/*
 * Builds ItemExtensionValueBindingAdapter instances for Dagger. create stores the two formatter
 * providers. Each get pulls a NumberFormatter and a DateFormatter from them and passes both to
 * newInstance, which calls the adapter's package-private constructor.
 */
package br.com.talreto.executionmobile.databinding;

import br.com.talreto.executionmobile.formatter.DateFormatter;
import br.com.talreto.executionmobile.formatter.NumberFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemExtensionValueBindingAdapter_Factory implements Factory<ItemExtensionValueBindingAdapter> {
  private final Provider<NumberFormatter> numberFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public ItemExtensionValueBindingAdapter_Factory(Provider<NumberFormatter> numberFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.numberFormatterProvider = numberFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public ItemExtensionValueBindingAdapter get() {
    // Every call builds a new adapter; whether the formatters are shared depends on the providers.
    return newInstance(numberFormatterProvider.get(), dateFormatterProvider.get());
  }

  public static ItemExtensionValueBindingAdapter_Factory create(
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new ItemExtensionValueBindingAdapter_Factory(numberFormatterProvider, dateFormatterProvider);
  }

  public static ItemExtensionValueBindingAdapter newInstance(NumberFormatter numberFormatter,
      DateFormatter dateFormatter) {
    return new ItemExtensionValueBindingAdapter(numberFormatter, dateFormatter);
  }
}
