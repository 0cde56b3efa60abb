/*
 * Builds MonitorableTypeBindingAdapter instances for Dagger from a Provider of
 * MonitorableTypeConverter.
 */
package br.com.talreto.executionmobile.databinding;

import br.com.talreto.executionmobile.monitorable.repo.MonitorableTypeConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonitorableTypeBindingAdapter_Factory implements Factory<MonitorableTypeBindingAdapter> {
  private final Provider<MonitorableTypeConverter> converterProvider;

  public MonitorableTypeBindingAdapter_Factory(Provider<MonitorableTypeConverter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public MonitorableTypeBindingAdapter get() {
    // Each call asks the provider for a converter and builds a new adapter. Whether adapters share
    // one converter depends on what the provider returns.
    return newInstance(converterProvider.get());
  }

  public static MonitorableTypeBindingAdapter_Factory create(
      Provider<MonitorableTypeConverter> converterProvider) {
    return new MonitorableTypeBindingAdapter_Factory(converterProvider);
  }

  public static MonitorableTypeBindingAdapter newInstance(MonitorableTypeConverter converter) {
    return new MonitorableTypeBindingAdapter(converter);
  }
}
