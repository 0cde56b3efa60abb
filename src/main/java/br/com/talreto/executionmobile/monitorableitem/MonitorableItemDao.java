package br.com.talreto.executionmobile.monitorableitem;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Room DAO for the items of monitorables.
 */
@Dao
public interface MonitorableItemDao {

    /**
     * FAIL stops at an item whose id already exists, and the whole list is rolled back.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insert(List<MonitorableItem> monitorableItems);

    /**
     * Plain list queries run on the calling thread, and Room rejects them on the main thread
     * unless allowed.
     */
    @Query("SELECT * FROM monitorable_item")
    List<MonitorableItem> findAll();

    @Query("SELECT * FROM monitorable_item WHERE monitorable_id = :monitorableId")
    List<MonitorableItem> findByMonitorableId(int monitorableId);

    /**
     * Emits null while no item has this id.
     */
    @Query("SELECT * FROM monitorable_item WHERE id = :id")
    LiveData<MonitorableItem> findById(int id);

    /**
     * Emits again whenever the table changes, so observers see inserts and cascaded deletes.
     */
    @Query("SELECT * FROM monitorable_item WHERE monitorable_id = :monitorableId")
    LiveData<List<MonitorableItem>> findByMonitorableIdLiveData(int monitorableId);
}
