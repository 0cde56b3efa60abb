/*
 * Declares storage for item extensions: batch insert, lookups by item id or of all rows, and an
 * observable lookup by item id.
 */
package br.com.talreto.executionmobile.monitorableitem.extension;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ItemExtensionDao {

    void insert(List<ItemExtension> extensions);

    List<ItemExtension> findByItemId(int itemId);

    LiveData<List<ItemExtension>> findByItemIdLiveData(int itemId);

    List<ItemExtension> findAll();

}
