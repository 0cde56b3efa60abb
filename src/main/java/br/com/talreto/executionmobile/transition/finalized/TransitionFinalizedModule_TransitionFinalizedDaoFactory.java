/*
 * Dagger factory that supplies TransitionFinalizedDao by passing the database from its provider to
 * the module method. Any null result from the module is rejected.
 */
package br.com.talreto.executionmobile.transition.finalized;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransitionFinalizedModule_TransitionFinalizedDaoFactory implements Factory<TransitionFinalizedDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public TransitionFinalizedModule_TransitionFinalizedDaoFactory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * The singleton scope is not applied here; the component wraps this factory to cache the DAO.
   */
  @Override
  public TransitionFinalizedDao get() {
    return transitionFinalizedDao(appDatabaseProvider.get());
  }

  public static TransitionFinalizedModule_TransitionFinalizedDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new TransitionFinalizedModule_TransitionFinalizedDaoFactory(appDatabaseProvider);
  }

  public static TransitionFinalizedDao transitionFinalizedDao(AppDatabase appDatabase) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(TransitionFinalizedModule.transitionFinalizedDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
