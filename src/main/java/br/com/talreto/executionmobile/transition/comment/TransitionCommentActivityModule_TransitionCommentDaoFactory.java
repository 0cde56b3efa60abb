/*
 * Adapts the module's transitionCommentDao method to a Factory. Each get resolves an AppDatabase
 * from its provider and passes it to the static method, which rejects a null DAO.
 */
package br.com.talreto.executionmobile.transition.comment;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransitionCommentActivityModule_TransitionCommentDaoFactory implements Factory<TransitionCommentDao> {
  private final TransitionCommentActivityModule module;

  private final Provider<AppDatabase> databaseProvider;

  public TransitionCommentActivityModule_TransitionCommentDaoFactory(
      TransitionCommentActivityModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TransitionCommentDao get() {
    // Nothing is cached here, so every call asks the provider and the module again. Reusing one
    // DAO depends on the scoping applied around this factory.
    return transitionCommentDao(module, databaseProvider.get());
  }

  public static TransitionCommentActivityModule_TransitionCommentDaoFactory create(
      TransitionCommentActivityModule module, Provider<AppDatabase> databaseProvider) {
    return new TransitionCommentActivityModule_TransitionCommentDaoFactory(module, databaseProvider);
  }

  public static TransitionCommentDao transitionCommentDao(TransitionCommentActivityModule instance,
      AppDatabase database) {
    // A null DAO from the module throws a NullPointerException with this message at injection
    // time, instead of failing later at the first query.
    return Preconditions.checkNotNull(instance.transitionCommentDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
