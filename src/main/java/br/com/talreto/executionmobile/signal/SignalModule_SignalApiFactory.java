/*
 * Supplies SignalApi by taking a Retrofit instance from its provider and calling the module
 * method, which creates the API from Retrofit. A null result is rejected, and nothing is cached
 * between get() calls.
 */
package br.com.talreto.executionmobile.signal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SignalModule_SignalApiFactory implements Factory<SignalApi> {
  private final SignalModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SignalModule_SignalApiFactory(SignalModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignalApi get() {
    return signalApi(module, retrofitProvider.get());
  }

  public static SignalModule_SignalApiFactory create(SignalModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SignalModule_SignalApiFactory(module, retrofitProvider);
  }

  // Static form of the provision. checkNotNull raises a NullPointerException if the module returns
  // null.
  public static SignalApi signalApi(SignalModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.signalApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
