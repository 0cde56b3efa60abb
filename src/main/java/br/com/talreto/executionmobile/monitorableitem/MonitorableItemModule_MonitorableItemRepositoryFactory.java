/*
 * Dagger Factory that supplies MonitorableItemRepository. Each get() takes a MonitorableItemDao
 * from its provider and passes it to the module's monitorableItemRepository method. create builds
 * the factory, and the static method runs the module call directly for code that already holds the
 * module and the DAO.
 */
package br.com.talreto.executionmobile.monitorableitem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class MonitorableItemModule_MonitorableItemRepositoryFactory implements Factory<MonitorableItemRepository> {
  private final MonitorableItemModule module;

  private final Provider<MonitorableItemDao> monitorableItemDaoProvider;

  public MonitorableItemModule_MonitorableItemRepositoryFactory(MonitorableItemModule module,
      Provider<MonitorableItemDao> monitorableItemDaoProvider) {
    this.module = module;
    this.monitorableItemDaoProvider = monitorableItemDaoProvider;
  }

  @Override
  public MonitorableItemRepository get() {
    // Each call fetches the DAO and builds through the module again, because this class stores no
    // result between calls.
    return monitorableItemRepository(module, monitorableItemDaoProvider.get());
  }

  public static MonitorableItemModule_MonitorableItemRepositoryFactory create(
      MonitorableItemModule module, Provider<MonitorableItemDao> monitorableItemDaoProvider) {
    return new MonitorableItemModule_MonitorableItemRepositoryFactory(module, monitorableItemDaoProvider);
  }

  public static MonitorableItemRepository monitorableItemRepository(MonitorableItemModule instance,
      MonitorableItemDao monitorableItemDao) {
    // A null from the module method becomes a NullPointerException with this message, so a bad
    // binding fails at injection time instead of at first use.
    return Preconditions.checkNotNull(instance.monitorableItemRepository(monitorableItemDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
