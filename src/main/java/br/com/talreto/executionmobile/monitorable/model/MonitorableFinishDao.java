/*
 * Room data access interface for monitorable_finish. A row in that table marks a monitorable as
 * finished; this interface reads, counts, inserts and deletes those rows.
 */
package br.com.talreto.executionmobile.monitorable.model;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface MonitorableFinishDao {

    @Query("select * from monitorable_finish")
    List<MonitorableFinish> findAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NonNull MonitorableFinish monitorableFinish);

    @Query("select count(*) from monitorable_finish")
    Long count();

    /**
     * A result above zero means the monitorable is already marked finished.
     */
    @Query("select count(*) from monitorable_finish where monitorable_id = :monitorableId")
    Long countByMonitorableId(int monitorableId);

    @Query("delete from monitorable_finish where monitorable_id = :monitorableId")
    void deleteByMonitorableId(int monitorableId);

    /**
     * Matches the source ids directly against monitorable.code_mobile, not through MASTER
     * properties as MonitorableDao.finishByMonitorableSourceId does.
     */
    @Query("delete from monitorable_finish where monitorable_id in (select id from monitorable where code_mobile in (:monitorableSourceIds))")
    void deleteByMonitorableSourceIds(List<String> monitorableSourceIds);

}
