/*
 * Adapts the module's transitionCommentApi method to a Factory. Each get pulls a Retrofit from the
 * provider and delegates to the static method, which rejects a null result.
 */
package br.com.talreto.executionmobile.transition.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TransitionCommentActivityModule_TransitionCommentApiFactory implements Factory<TransitionCommentApi> {
  private final TransitionCommentActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TransitionCommentActivityModule_TransitionCommentApiFactory(
      TransitionCommentActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransitionCommentApi get() {
    // Nothing is cached here, so each get calls the module again. Reusing a single instance
    // depends on the scoping applied around this factory.
    return transitionCommentApi(module, retrofitProvider.get());
  }

  public static TransitionCommentActivityModule_TransitionCommentApiFactory create(
      TransitionCommentActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new TransitionCommentActivityModule_TransitionCommentApiFactory(module, retrofitProvider);
  }

  public static TransitionCommentApi transitionCommentApi(TransitionCommentActivityModule instance,
      Retrofit retrofit) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // the failure surfaces at injection time.
    return Preconditions.checkNotNull(instance.transitionCommentApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
