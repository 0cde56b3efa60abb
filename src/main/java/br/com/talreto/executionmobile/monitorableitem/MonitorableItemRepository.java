/*
 * Thin layer over MonitorableItemDao that passes its two LiveData lookups through unchanged.
 */
package br.com.talreto.executionmobile.monitorableitem;

import androidx.lifecycle.LiveData;

import java.util.List;

public class MonitorableItemRepository {

  private final MonitorableItemDao monitorableItemDao;

  public MonitorableItemRepository(MonitorableItemDao monitorableItemDao) {
    this.monitorableItemDao = monitorableItemDao;
  }

  public LiveData<MonitorableItem> findById(int itemId) {
    return monitorableItemDao.findById(itemId);
  }

  /**
   * Uses the DAO's LiveData variant instead of the list-returning one, so observers are updated
   * whenever monitorable_item changes.
   */
  public LiveData<List<MonitorableItem>> findMonitorableItemsByMonitorableId(int monitorableId) {
    return monitorableItemDao.findByMonitorableIdLiveData(monitorableId);
  }

}
