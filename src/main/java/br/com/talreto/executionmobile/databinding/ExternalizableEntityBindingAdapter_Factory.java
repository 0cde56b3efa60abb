/*
 * Dagger factory for ExternalizableEntityBindingAdapter. get() takes a formatter from
 * converterProvider each time and builds a new adapter through newInstance.
 */
package br.com.talreto.executionmobile.databinding;

import br.com.talreto.executionmobile.formatter.ExternalizableEntityFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalizableEntityBindingAdapter_Factory
    implements Factory<ExternalizableEntityBindingAdapter> {
  private final Provider<ExternalizableEntityFormatter> converterProvider;

  public ExternalizableEntityBindingAdapter_Factory(
      Provider<ExternalizableEntityFormatter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public ExternalizableEntityBindingAdapter get() {
    // Builds a new adapter on every call. Whether adapters share one formatter depends on the
    // provider.
    return newInstance(converterProvider.get());
  }

  public static ExternalizableEntityBindingAdapter_Factory create(
      Provider<ExternalizableEntityFormatter> converterProvider) {
    // Wraps the given provider in a new factory.
    return new ExternalizableEntityBindingAdapter_Factory(converterProvider);
  }

  public static ExternalizableEntityBindingAdapter newInstance(
      ExternalizableEntityFormatter converter) {
    // Direct construction for callers that already hold a formatter.
    return new ExternalizableEntityBindingAdapter(converter);
  }
}
