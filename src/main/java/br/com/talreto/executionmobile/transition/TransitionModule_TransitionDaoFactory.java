/*
 * Dagger factory that yields the TransitionDao through TransitionModule.transitionDao and reads
 * the database from its provider on every get. create and the static transitionDao let callers use
 * it with or without an instance.
 */
package br.com.talreto.executionmobile.transition;

import br.com.talreto.executionmobile.persistence.AppDatabase;
import br.com.talreto.executionmobile.transition.model.TransitionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransitionModule_TransitionDaoFactory implements Factory<TransitionDao> {
  private final TransitionModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public TransitionModule_TransitionDaoFactory(TransitionModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TransitionDao get() {
    return transitionDao(module, appDatabaseProvider.get());
  }

  public static TransitionModule_TransitionDaoFactory create(TransitionModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new TransitionModule_TransitionDaoFactory(module, appDatabaseProvider);
  }

  public static TransitionDao transitionDao(TransitionModule instance, AppDatabase appDatabase) {
    // This check turns a null from the module into an immediate NullPointerException with this
    // message, so no null DAO is injected.
    return Preconditions.checkNotNull(instance.transitionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
