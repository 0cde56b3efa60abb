/*
 * Gives callers observable access to an item's extensions by forwarding to the DAO's LiveData
 * query, with no conversion of its own.
 */
package br.com.talreto.executionmobile.monitorableitem.extension;

import androidx.lifecycle.LiveData;

import java.util.List;

public class ItemExtensionRepository {

    private final ItemExtensionDao itemExtensionDao;

    public ItemExtensionRepository(final ItemExtensionDao itemExtensionDao) {
        this.itemExtensionDao = itemExtensionDao;
    }

    public LiveData<List<ItemExtension>> findByItemId(final int itemId) {
        return itemExtensionDao.findByItemIdLiveData(itemId);
    }

}
