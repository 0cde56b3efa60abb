/*
 * Declares the Room queries on the work_record_synchronization table, which holds records waiting
 * to be resent. Rows are inserted with replace-on-conflict, read all at once, deleted one by one
 * by id, and checked for emptiness.
 */
package br.com.talreto.executionmobile.workhourscontrol.synchronization;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface WorkHoursControlSynchronizationDao {

    /**
     * If a row already has the same key, the REPLACE strategy overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WorkHoursControlSynchronization workHoursControlSynchronization);

    @Query("DELETE FROM work_record_synchronization where id =:id")
    void deleteById(int id);

    @Query("SELECT * FROM work_record_synchronization")
    List<WorkHoursControlSynchronization> findAll();

    /**
     * Returns false when the table is empty, and true once at least one row is waiting.
     */
    @Query("SELECT count(*) > 0 FROM work_record_synchronization")
    boolean exists();

}
