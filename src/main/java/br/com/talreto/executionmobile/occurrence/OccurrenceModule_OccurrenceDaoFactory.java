/*
 * Factory that obtains OccurrenceDao by resolving AppDatabase from its provider and passing it to
 * the module's method on every get(). It holds no cached instance.
 */
package br.com.talreto.executionmobile.occurrence;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OccurrenceModule_OccurrenceDaoFactory implements Factory<OccurrenceDao> {
  private final OccurrenceModule module;

  private final Provider<AppDatabase> databaseProvider;

  public OccurrenceModule_OccurrenceDaoFactory(
      OccurrenceModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OccurrenceDao get() {
    // The database is requested only here, so it is not resolved until the DAO is first needed.
    return occurrenceDao(module, databaseProvider.get());
  }

  public static OccurrenceModule_OccurrenceDaoFactory create(
      OccurrenceModule module, Provider<AppDatabase> databaseProvider) {
    return new OccurrenceModule_OccurrenceDaoFactory(module, databaseProvider);
  }

  public static OccurrenceDao occurrenceDao(OccurrenceModule instance, AppDatabase database) {
    // Rejects a null DAO from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.occurrenceDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
