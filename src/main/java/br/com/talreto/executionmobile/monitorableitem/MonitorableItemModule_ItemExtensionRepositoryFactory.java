/*
 * Dagger Factory that supplies ItemExtensionRepository. Each get() pulls an ItemExtensionDao from
 * its provider and hands it to the module's itemExtensionRepository method. create builds the
 * factory, and the static method makes the module call directly when the module and the DAO are
 * already at hand.
 */
package br.com.talreto.executionmobile.monitorableitem;

import br.com.talreto.executionmobile.monitorableitem.extension.ItemExtensionDao;
import br.com.talreto.executionmobile.monitorableitem.extension.ItemExtensionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class MonitorableItemModule_ItemExtensionRepositoryFactory implements Factory<ItemExtensionRepository> {
  private final MonitorableItemModule module;

  private final Provider<ItemExtensionDao> itemExtensionDaoProvider;

  public MonitorableItemModule_ItemExtensionRepositoryFactory(MonitorableItemModule module,
      Provider<ItemExtensionDao> itemExtensionDaoProvider) {
    this.module = module;
    this.itemExtensionDaoProvider = itemExtensionDaoProvider;
  }

  @Override
  public ItemExtensionRepository get() {
    // Each call fetches the DAO from the provider and builds the repository through the module
    // again. This class keeps no instance of its own.
    return itemExtensionRepository(module, itemExtensionDaoProvider.get());
  }

  public static MonitorableItemModule_ItemExtensionRepositoryFactory create(
      MonitorableItemModule module, Provider<ItemExtensionDao> itemExtensionDaoProvider) {
    return new MonitorableItemModule_ItemExtensionRepositoryFactory(module, itemExtensionDaoProvider);
  }

  public static ItemExtensionRepository itemExtensionRepository(MonitorableItemModule instance,
      ItemExtensionDao itemExtensionDao) {
    // A null return from the module method is turned into a NullPointerException carrying this
    // message, so the failure shows at injection time.
    return Preconditions.checkNotNull(instance.itemExtensionRepository(itemExtensionDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
