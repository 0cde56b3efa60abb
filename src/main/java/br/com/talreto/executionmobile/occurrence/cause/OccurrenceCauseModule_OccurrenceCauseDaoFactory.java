/*
 * Supplies OccurrenceCauseDao instances to Dagger through OccurrenceCauseModule. Each get()
 * fetches an AppDatabase from its provider and calls the module's occurrenceCauseDao method with
 * it. No instance is kept, so caching depends on how the providers and module behave.
 */
package br.com.talreto.executionmobile.occurrence.cause;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OccurrenceCauseModule_OccurrenceCauseDaoFactory implements Factory<OccurrenceCauseDao> {
  private final OccurrenceCauseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public OccurrenceCauseModule_OccurrenceCauseDaoFactory(OccurrenceCauseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OccurrenceCauseDao get() {
    return occurrenceCauseDao(module, databaseProvider.get());
  }

  public static OccurrenceCauseModule_OccurrenceCauseDaoFactory create(
      OccurrenceCauseModule module, Provider<AppDatabase> databaseProvider) {
    return new OccurrenceCauseModule_OccurrenceCauseDaoFactory(module, databaseProvider);
  }

  public static OccurrenceCauseDao occurrenceCauseDao(OccurrenceCauseModule instance,
      AppDatabase database) {
    // A null result from the module triggers an exception here, so consumers never receive a null
    // DAO.
    return Preconditions.checkNotNull(instance.occurrenceCauseDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
