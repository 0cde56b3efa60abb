package br.com.talreto.executionmobile.monitorable.model;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Room DAO for the displayable properties of monitorables.
 */
@Dao
public interface MonitorablePropertyDao {

    /**
     * Replace strategy: a second value for the same monitorable and type overwrites the first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MonitorableProperty monitorableProperty);

    /**
     * The LiveData queries again whenever monitorable_property changes. It holds an empty list
     * when the monitorable has no properties.
     */
    @Query("SELECT * FROM monitorable_property WHERE monitorable_id = :monitorableId")
    LiveData<List<MonitorableProperty>> findByMonitorableId(int monitorableId);

    /**
     * Removes every property of one monitorable. An id with no rows deletes nothing.
     */
    @Query("DELETE FROM monitorable_property WHERE monitorable_id = :monitorableId")
    void deleteByMonitorableId(int monitorableId);
}
