/*
 * Creates DateBindingAdapter instances for Dagger. Each get() call asks the stored provider for a
 * DateFormatter and builds a new adapter from it.
 */
package br.com.talreto.executionmobile.databinding;

import br.com.talreto.executionmobile.formatter.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateBindingAdapter_Factory implements Factory<DateBindingAdapter> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public DateBindingAdapter_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public DateBindingAdapter get() {
    // The provider is queried on every call, so whether adapters share one formatter depends on
    // how the provider is scoped.
    return newInstance(dateFormatterProvider.get());
  }

  public static DateBindingAdapter_Factory create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new DateBindingAdapter_Factory(dateFormatterProvider);
  }

  public static DateBindingAdapter newInstance(DateFormatter dateFormatter) {
    return new DateBindingAdapter(dateFormatter);
  }
}
