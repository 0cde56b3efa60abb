/*
 * Exposes the extensions of one monitorable as observable LiveData by passing the id straight to
 * the DAO query, with no caching or transformation added.
 */
package br.com.talreto.executionmobile.extension;

import androidx.lifecycle.LiveData;

import java.util.List;

public class ExtensionRepository {

  private final ExtensionDao extensionDao;

  public ExtensionRepository(final ExtensionDao extensionDao) {
    this.extensionDao = extensionDao;
  }

  public LiveData<List<Extension>> findByMonitorableId(final int monitorableId) {
    return extensionDao.findByMonitorableIdLiveData(monitorableId);
  }

}
