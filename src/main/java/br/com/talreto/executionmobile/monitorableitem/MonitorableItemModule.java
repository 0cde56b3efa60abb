/*
 * Dagger module that provides the two item DAOs and their repositories as singletons. Each DAO is
 * taken from the shared AppDatabase, and each repository wraps the DAO that Dagger has already
 * built.
 */
package br.com.talreto.executionmobile.monitorableitem;

import br.com.talreto.executionmobile.monitorableitem.extension.ItemExtensionDao;
import br.com.talreto.executionmobile.monitorableitem.extension.ItemExtensionRepository;
import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class MonitorableItemModule {

  @Provides
  @Singleton
  public MonitorableItemDao monitorableItemDao(AppDatabase appDatabase) {
    return appDatabase.getMonitorableItemDao();
  }

  @Provides
  @Singleton
  public MonitorableItemRepository monitorableItemRepository(MonitorableItemDao monitorableItemDao) {
    return new MonitorableItemRepository(monitorableItemDao);
  }
  
  @Provides
  @Singleton
  public ItemExtensionDao itemExtensionDao(AppDatabase appDatabase) {
    return appDatabase.getItemExtensionDao();
  }

  @Provides
  @Singleton
  public ItemExtensionRepository itemExtensionRepository(ItemExtensionDao itemExtensionDao) {
    return new ItemExtensionRepository(itemExtensionDao);
  }

}
