/*
 * Dagger Factory that supplies MonitorableItemDao. Each get() pulls the AppDatabase from its
 * provider and calls the module's monitorableItemDao method. create builds the factory, and the
 * static monitorableItemDao performs the call for code that already has the module and the
 * database.
 */
package br.com.talreto.executionmobile.monitorableitem;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class MonitorableItemModule_MonitorableItemDaoFactory implements Factory<MonitorableItemDao> {
  private final MonitorableItemModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MonitorableItemModule_MonitorableItemDaoFactory(MonitorableItemModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MonitorableItemDao get() {
    // The provider is asked again on every call. Any reuse of one DAO instance has to happen
    // outside this factory.
    return monitorableItemDao(module, appDatabaseProvider.get());
  }

  public static MonitorableItemModule_MonitorableItemDaoFactory create(
      MonitorableItemModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new MonitorableItemModule_MonitorableItemDaoFactory(module, appDatabaseProvider);
  }

  public static MonitorableItemDao monitorableItemDao(MonitorableItemModule instance,
      AppDatabase appDatabase) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message instead of handing null to the code being injected.
    return Preconditions.checkNotNull(instance.monitorableItemDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
