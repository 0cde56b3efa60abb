/*
 * Dagger factory for `OccurrenceCommentApi`: `get` takes the current Retrofit from its provider
 * and hands it to the module's provides method. The static `occurrenceCommentApi` is the shared
 * path that makes the call and rejects a null result.
 */
package br.com.talreto.executionmobile.occurrence.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OccurrenceCommentActivityModule_OccurrenceCommentApiFactory implements Factory<OccurrenceCommentApi> {
  private final OccurrenceCommentActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OccurrenceCommentActivityModule_OccurrenceCommentApiFactory(
      OccurrenceCommentActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OccurrenceCommentApi get() {
    // The provider is read on each `get`, so any scoping comes from the component and not from
    // this factory.
    return occurrenceCommentApi(module, retrofitProvider.get());
  }

  public static OccurrenceCommentActivityModule_OccurrenceCommentApiFactory create(
      OccurrenceCommentActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new OccurrenceCommentActivityModule_OccurrenceCommentApiFactory(module, retrofitProvider);
  }

  public static OccurrenceCommentApi occurrenceCommentApi(OccurrenceCommentActivityModule instance,
      Retrofit retrofit) {
    // If the module returns null, this throws with the given message, because the provides method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(instance.occurrenceCommentApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
