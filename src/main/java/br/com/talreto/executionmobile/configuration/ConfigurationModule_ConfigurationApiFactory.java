/*
 * Supplies ConfigurationApi to Dagger by calling ConfigurationModule.configurationApi with a
 * Retrofit taken from its provider on each get. The static helper rejects a null result with a
 * NullPointerException that carries the given message, because the provider method is not marked
 * nullable.
 */
package br.com.talreto.executionmobile.configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigurationModule_ConfigurationApiFactory implements Factory<ConfigurationApi> {
  private final ConfigurationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigurationModule_ConfigurationApiFactory(ConfigurationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurationApi get() {
    return configurationApi(module, retrofitProvider.get());
  }

  public static ConfigurationModule_ConfigurationApiFactory create(ConfigurationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConfigurationModule_ConfigurationApiFactory(module, retrofitProvider);
  }

  public static ConfigurationApi configurationApi(ConfigurationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.configurationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
