/*
 * Supplies a MonitorablePropertyDao by having MonitorableModule build it from an AppDatabase
 * fetched through a provider. get resolves the database on each call and hands both to the static
 * monitorablePropertyDao method. That static method can also be called directly with a module and
 * a database.
 */
package br.com.talreto.executionmobile.monitorable;

import br.com.talreto.executionmobile.monitorable.model.MonitorablePropertyDao;
import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonitorableModule_MonitorablePropertyDaoFactory implements Factory<MonitorablePropertyDao> {
  private final MonitorableModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MonitorableModule_MonitorablePropertyDaoFactory(MonitorableModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MonitorablePropertyDao get() {
    // Each call asks the provider for the database again; whether the same database comes back
    // depends on that provider.
    return monitorablePropertyDao(module, appDatabaseProvider.get());
  }

  public static MonitorableModule_MonitorablePropertyDaoFactory create(MonitorableModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MonitorableModule_MonitorablePropertyDaoFactory(module, appDatabaseProvider);
  }

  public static MonitorablePropertyDao monitorablePropertyDao(MonitorableModule instance,
      AppDatabase appDatabase) {
    // Rejects a null DAO from the module with a NullPointerException carrying this message, so
    // consumers can rely on a non-null instance.
    return Preconditions.checkNotNull(instance.monitorablePropertyDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
