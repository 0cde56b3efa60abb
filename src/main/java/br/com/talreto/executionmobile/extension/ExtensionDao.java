/*
 * Declares inserting extensions and reading them, all or by monitorable id, either once or as
 * observable LiveData.
 */
package br.com.talreto.executionmobile.extension;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ExtensionDao {

    void insert(List<Extension> extensions);

    List<Extension> findByMonitorableId(int id);

    LiveData<List<Extension>> findByMonitorableIdLiveData(int id);

    List<Extension> findAll();
}
