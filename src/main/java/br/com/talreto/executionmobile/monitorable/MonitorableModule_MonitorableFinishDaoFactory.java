/*
 * Supplies a MonitorableFinishDao by passing an AppDatabase, taken from a provider, to
 * MonitorableModule.monitorableFinishDao. It follows the same shape as the other module factories:
 * get resolves the database, then delegates to the static method. create builds the factory from a
 * module and a provider.
 */
package br.com.talreto.executionmobile.monitorable;

import br.com.talreto.executionmobile.monitorable.model.MonitorableFinishDao;
import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonitorableModule_MonitorableFinishDaoFactory implements Factory<MonitorableFinishDao> {
  private final MonitorableModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MonitorableModule_MonitorableFinishDaoFactory(MonitorableModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MonitorableFinishDao get() {
    // The database is obtained only when a DAO is requested, not when the factory is constructed.
    return monitorableFinishDao(module, appDatabaseProvider.get());
  }

  public static MonitorableModule_MonitorableFinishDaoFactory create(MonitorableModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MonitorableModule_MonitorableFinishDaoFactory(module, appDatabaseProvider);
  }

  public static MonitorableFinishDao monitorableFinishDao(MonitorableModule instance,
      AppDatabase appDatabase) {
    // A null result from the module fails here with a NullPointerException carrying this message,
    // instead of surfacing later at the point of use.
    return Preconditions.checkNotNull(instance.monitorableFinishDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
