/*
 * Dagger factory that builds the TransitionApi by calling TransitionModule.transitionApi with the
 * Retrofit instance, which is fetched from its provider on each get.
 */
package br.com.talreto.executionmobile.transition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TransitionModule_TransitionApiFactory implements Factory<TransitionApi> {
  private final TransitionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TransitionModule_TransitionApiFactory(TransitionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransitionApi get() {
    return transitionApi(module, retrofitProvider.get());
  }

  public static TransitionModule_TransitionApiFactory create(TransitionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TransitionModule_TransitionApiFactory(module, retrofitProvider);
  }

  public static TransitionApi transitionApi(TransitionModule instance, Retrofit retrofitBuilder) {
    // The binding is not marked nullable, so a null from the module fails fast here with a
    // NullPointerException and this message.
    return Preconditions.checkNotNull(instance.transitionApi(retrofitBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
