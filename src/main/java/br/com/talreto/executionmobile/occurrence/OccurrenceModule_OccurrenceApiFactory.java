/*
 * Factory that builds OccurrenceApi by resolving Retrofit from its provider and calling the
 * module's method. It caches nothing itself, so each get() calls the module again.
 */
package br.com.talreto.executionmobile.occurrence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OccurrenceModule_OccurrenceApiFactory implements Factory<OccurrenceApi> {
  private final OccurrenceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OccurrenceModule_OccurrenceApiFactory(
      OccurrenceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OccurrenceApi get() {
    // Retrofit is requested only here, so it is not resolved until the API is first needed.
    return occurrenceApi(module, retrofitProvider.get());
  }

  public static OccurrenceModule_OccurrenceApiFactory create(
      OccurrenceModule module, Provider<Retrofit> retrofitProvider) {
    return new OccurrenceModule_OccurrenceApiFactory(module, retrofitProvider);
  }

  public static OccurrenceApi occurrenceApi(OccurrenceModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message instead of flowing
    // on.
    return Preconditions.checkNotNull(
        instance.occurrenceApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
