/*
 * Dagger factory that asks ExtensionModule for the ExtensionDao, fetching the AppDatabase from its
 * provider on each get.
 */
package br.com.talreto.executionmobile.extension;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExtensionModule_ExtensionDaoFactory implements Factory<ExtensionDao> {
  private final ExtensionModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ExtensionModule_ExtensionDaoFactory(ExtensionModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ExtensionDao get() {
    // Resolves the database again on each call; this class keeps no cached instance of its own.
    return extensionDao(module, appDatabaseProvider.get());
  }

  public static ExtensionModule_ExtensionDaoFactory create(ExtensionModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ExtensionModule_ExtensionDaoFactory(module, appDatabaseProvider);
  }

  public static ExtensionDao extensionDao(ExtensionModule instance, AppDatabase appDatabase) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive a null DAO.
    return Preconditions.checkNotNull(instance.extensionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
