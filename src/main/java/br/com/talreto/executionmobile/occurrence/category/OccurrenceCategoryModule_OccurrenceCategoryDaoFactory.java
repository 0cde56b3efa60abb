/*
 * A Dagger factory that gets the category DAO by calling the module's provider method with a
 * database taken from the provider. get() asks the provider for the database on every call. Any
 * caching for the singleton scope happens outside this class. The static helper turns a null DAO
 * into a NullPointerException with the given message, because the provider method is not marked
 * nullable.
 */
package br.com.talreto.executionmobile.occurrence.category;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OccurrenceCategoryModule_OccurrenceCategoryDaoFactory implements Factory<OccurrenceCategoryDao> {
  private final OccurrenceCategoryModule module;

  private final Provider<AppDatabase> databaseProvider;

  public OccurrenceCategoryModule_OccurrenceCategoryDaoFactory(OccurrenceCategoryModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OccurrenceCategoryDao get() {
    // Delegates to the static helper, so the null check runs on every call.
    return occurrenceCategoryDao(module, databaseProvider.get());
  }

  public static OccurrenceCategoryModule_OccurrenceCategoryDaoFactory create(
      OccurrenceCategoryModule module, Provider<AppDatabase> databaseProvider) {
    return new OccurrenceCategoryModule_OccurrenceCategoryDaoFactory(module, databaseProvider);
  }

  public static OccurrenceCategoryDao occurrenceCategoryDao(OccurrenceCategoryModule instance,
      AppDatabase database) {
    // A null result throws here instead of being injected.
    return Preconditions.checkNotNull(instance.occurrenceCategoryDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
