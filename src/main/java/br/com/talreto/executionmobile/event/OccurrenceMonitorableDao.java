/*
 * Room DAO for occurrence-to-monitorable links. It inserts one link or a batch, reads every link,
 * and joins to the monitorable table to get code and type for one occurrence.
 */
package br.com.talreto.executionmobile.event;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import javax.validation.constraints.NotNull;

@Dao
public interface OccurrenceMonitorableDao {
    /**
     * With REPLACE, a row whose primary key already exists is deleted and rewritten. The returned
     * value is the inserted rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(@NotNull OccurrenceMonitorable occurrenceMonitorable);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NotNull List<OccurrenceMonitorable> monitorables);

    @Query("SELECT * FROM occurrence_monitorable")
    List<OccurrenceMonitorable> findAll();

    /**
     * Selects only code and type, the two fields PersistentMonitorableIdentifier holds. An
     * occurrence with no links yields an empty list.
     */
    @Query("SELECT m.code, m.type FROM occurrence_monitorable om " +
            " INNER JOIN monitorable m ON m.id = om.monitorable_id" +
            " WHERE om.occurrence_id = :occurrenceId ")
    List<PersistentMonitorableIdentifier> findMonitorableIdentifierByOccurrenceId(@NotNull final Integer occurrenceId);
}
