/*
 * Room access to the work_record_type_current table: bulk insert, single-row update, the full list
 * observed as LiveData, and a check for whether any row is started.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.talreto.executionmobile.workhourscontrol.model.WorkHoursControlItem;

import java.util.List;

@Dao
public interface WorkHoursControlItemDao {

    /**
     * REPLACE lets a row with an existing id overwrite the one stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<WorkHoursControlItem> items);

    @Update
    void update(WorkHoursControlItem item);

    @Query("SELECT * FROM work_record_type_current")
    LiveData<List<WorkHoursControlItem>> findAll();

    @Query("SELECT count(*) > 0 FROM work_record_type_current WHERE started = 1 ")
    boolean hasStarted();

}
