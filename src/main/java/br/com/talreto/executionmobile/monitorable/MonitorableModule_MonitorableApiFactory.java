/*
 * Provides MonitorableApi by calling MonitorableModule.monitorableApi with a Retrofit taken from
 * its provider. The module is held directly rather than through a provider, so every get() uses
 * the same module object. A Retrofit instance is requested afresh on each call.
 */
package br.com.talreto.executionmobile.monitorable;

import br.com.talreto.executionmobile.monitorable.api.MonitorableApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MonitorableModule_MonitorableApiFactory implements Factory<MonitorableApi> {
  private final MonitorableModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MonitorableModule_MonitorableApiFactory(MonitorableModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MonitorableApi get() {
    // Whether repeated calls return the same API object depends on the module method and on how
    // this factory is scoped, not on this class.
    return monitorableApi(module, retrofitProvider.get());
  }

  public static MonitorableModule_MonitorableApiFactory create(MonitorableModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MonitorableModule_MonitorableApiFactory(module, retrofitProvider);
  }

  public static MonitorableApi monitorableApi(MonitorableModule instance, Retrofit retrofit) {
    // A null from the module method raises an exception with this message, so callers never
    // receive a null API.
    return Preconditions.checkNotNull(instance.monitorableApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
