/*
 * Supplies RetrofitConverters to the injection graph and passes along the Retrofit provider
 * itself, so the Retrofit instance is resolved only when a converter is requested.
 */
package br.com.talreto.executionmobile.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitConverters_Factory implements Factory<RetrofitConverters> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitConverters_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitConverters get() {
    // Hands over the provider, not a resolved Retrofit, so this get() does not build Retrofit.
    return newInstance(retrofitProvider);
  }

  public static RetrofitConverters_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitConverters_Factory(retrofitProvider);
  }

  public static RetrofitConverters newInstance(Provider<Retrofit> retrofitProvider) {
    return new RetrofitConverters(retrofitProvider);
  }
}
