/*
 * Dagger factory that gets the LocalityDao by passing the database from its provider to
 * TransitionModule.localityDao. The static localityDao method holds that call so it can be used
 * without a factory instance.
 */
package br.com.talreto.executionmobile.transition;

import br.com.talreto.executionmobile.persistence.AppDatabase;
import br.com.talreto.executionmobile.transition.model.LocalityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransitionModule_LocalityDaoFactory implements Factory<LocalityDao> {
  private final TransitionModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public TransitionModule_LocalityDaoFactory(TransitionModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LocalityDao get() {
    return localityDao(module, appDatabaseProvider.get());
  }

  public static TransitionModule_LocalityDaoFactory create(TransitionModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new TransitionModule_LocalityDaoFactory(module, appDatabaseProvider);
  }

  public static LocalityDao localityDao(TransitionModule instance, AppDatabase appDatabase) {
    // If the module returns null, this fails at once with a NullPointerException carrying this
    // message, so a null DAO never reaches an injection point.
    return Preconditions.checkNotNull(instance.localityDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
