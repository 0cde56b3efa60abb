/*
 * Supplies a MonitorableDao by asking the given MonitorableModule to build it from an AppDatabase.
 * On each call, get takes the database from the provider and passes it to the static
 * monitorableDao method. The static create and monitorableDao methods let callers build the
 * factory or obtain a DAO without holding an instance.
 */
package br.com.talreto.executionmobile.monitorable;

import br.com.talreto.executionmobile.monitorable.model.MonitorableDao;
import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonitorableModule_MonitorableDaoFactory implements Factory<MonitorableDao> {
  private final MonitorableModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MonitorableModule_MonitorableDaoFactory(MonitorableModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MonitorableDao get() {
    // The provider is queried on every call, so the database is resolved lazily rather than when
    // the factory is built.
    return monitorableDao(module, appDatabaseProvider.get());
  }

  public static MonitorableModule_MonitorableDaoFactory create(MonitorableModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MonitorableModule_MonitorableDaoFactory(module, appDatabaseProvider);
  }

  public static MonitorableDao monitorableDao(MonitorableModule instance,
      AppDatabase appDatabase) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a null DAO never reaches injected code.
    return Preconditions.checkNotNull(instance.monitorableDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
