/*
 * Dagger factory for `OccurrenceCommentDao`: `get` takes the `AppDatabase` from its provider, asks
 * the module for the DAO, and fails with a message if the module returns null.
 */
package br.com.talreto.executionmobile.occurrence.comment;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OccurrenceCommentActivityModule_OccurrenceCommentDaoFactory implements Factory<OccurrenceCommentDao> {
  private final OccurrenceCommentActivityModule module;

  private final Provider<AppDatabase> databaseProvider;

  public OccurrenceCommentActivityModule_OccurrenceCommentDaoFactory(
      OccurrenceCommentActivityModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OccurrenceCommentDao get() {
    // The database provider is read on each call, and the result goes through the same null check
    // as the static method.
    return occurrenceCommentDao(module, databaseProvider.get());
  }

  public static OccurrenceCommentActivityModule_OccurrenceCommentDaoFactory create(
      OccurrenceCommentActivityModule module, Provider<AppDatabase> databaseProvider) {
    return new OccurrenceCommentActivityModule_OccurrenceCommentDaoFactory(module, databaseProvider);
  }

  public static OccurrenceCommentDao occurrenceCommentDao(OccurrenceCommentActivityModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNull(instance.occurrenceCommentDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
