/*
 * Creates LiveDataCallAdapterFactory instances for the injection graph by resolving an
 * ApiResponseConverter from its provider on each get() and handing it to newInstance.
 */
package br.com.talreto.executionmobile.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveDataCallAdapterFactory_Factory implements Factory<LiveDataCallAdapterFactory> {
  private final Provider<ApiResponseConverter> apiResponseConverterProvider;

  public LiveDataCallAdapterFactory_Factory(
      Provider<ApiResponseConverter> apiResponseConverterProvider) {
    this.apiResponseConverterProvider = apiResponseConverterProvider;
  }

  @Override
  public LiveDataCallAdapterFactory get() {
    // No instance is cached here; each call constructs a new adapter factory.
    return newInstance(apiResponseConverterProvider.get());
  }

  public static LiveDataCallAdapterFactory_Factory create(
      Provider<ApiResponseConverter> apiResponseConverterProvider) {
    return new LiveDataCallAdapterFactory_Factory(apiResponseConverterProvider);
  }

  public static LiveDataCallAdapterFactory newInstance(ApiResponseConverter apiResponseConverter) {
    return new LiveDataCallAdapterFactory(apiResponseConverter);
  }
}
