/*
 * Supplies OccurrenceCauseApi instances to Dagger. Each get() obtains a Retrofit instance from its
 * provider and passes it to OccurrenceCauseModule.occurrenceCauseApi. Nothing is cached here, so
 * every call reaches the module again.
 */
package br.com.talreto.executionmobile.occurrence.cause;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OccurrenceCauseModule_OccurrenceCauseApiFactory implements Factory<OccurrenceCauseApi> {
  private final OccurrenceCauseModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OccurrenceCauseModule_OccurrenceCauseApiFactory(OccurrenceCauseModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OccurrenceCauseApi get() {
    return occurrenceCauseApi(module, retrofitProvider.get());
  }

  public static OccurrenceCauseModule_OccurrenceCauseApiFactory create(
      OccurrenceCauseModule module, Provider<Retrofit> retrofitProvider) {
    return new OccurrenceCauseModule_OccurrenceCauseApiFactory(module, retrofitProvider);
  }

  public static OccurrenceCauseApi occurrenceCauseApi(OccurrenceCauseModule instance,
      Retrofit retrofit) {
    // A null returned by the module is rejected here with an exception rather than being handed to
    // whoever asked for the API.
    return Preconditions.checkNotNull(instance.occurrenceCauseApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
