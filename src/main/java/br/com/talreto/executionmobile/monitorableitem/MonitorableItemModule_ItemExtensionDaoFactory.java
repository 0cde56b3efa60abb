/*
 * Dagger Factory that supplies ItemExtensionDao. On each get() it takes the AppDatabase from its
 * provider and passes it to the module's itemExtensionDao method. create builds the factory, and
 * the static itemExtensionDao makes the module call for code that already holds both arguments.
 */
package br.com.talreto.executionmobile.monitorableitem;

import br.com.talreto.executionmobile.monitorableitem.extension.ItemExtensionDao;
import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class MonitorableItemModule_ItemExtensionDaoFactory implements Factory<ItemExtensionDao> {
  private final MonitorableItemModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MonitorableItemModule_ItemExtensionDaoFactory(MonitorableItemModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ItemExtensionDao get() {
    // No caching happens here: each call asks the provider again and calls the module method
    // again. Any single-instance behaviour has to come from outside this class.
    return itemExtensionDao(module, appDatabaseProvider.get());
  }

  public static MonitorableItemModule_ItemExtensionDaoFactory create(
      MonitorableItemModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new MonitorableItemModule_ItemExtensionDaoFactory(module, appDatabaseProvider);
  }

  public static ItemExtensionDao itemExtensionDao(MonitorableItemModule instance,
      AppDatabase appDatabase) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so a null DAO fails when it is injected instead of later.
    return Preconditions.checkNotNull(instance.itemExtensionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
