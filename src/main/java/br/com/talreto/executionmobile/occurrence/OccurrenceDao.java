/*
 * Room data-access interface for the occurrence table: inserts, lookups by local id, uuid,
 * monitorable or remote server id, setting remote_server_id, and deletes. Rows whose
 * remote_server_id is still null are the ones updateRemoteServerId later fills in, and several
 * queries split rows on that column. LiveData methods are observed and re-emit when the table
 * changes. The others return directly and, by Room's default, must run off the main thread.
 */
package br.com.talreto.executionmobile.occurrence;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface OccurrenceDao {

    /**
     * The default conflict strategy aborts, so a clashing primary key throws; the returned Long is
     * the new row id.
     */
    @Insert
    Long insert(Occurrence occurrence);

    /**
     * Unlike the single insert, a row with an existing key replaces the stored one instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Occurrence> list);

    @Query("SELECT * FROM occurrence ORDER BY occurrence_id DESC")
    LiveData<List<Occurrence>> findAll();

    @Query("SELECT * FROM occurrence WHERE remote_server_id IS NOT NULL")
    List<Occurrence> findAllWhereServerIdNotNull();

    @Query("SELECT occurrence_id FROM occurrence WHERE remote_server_id IS NOT NULL AND monitorable_id = :monitorableId")
    List<Integer> findAllIdsWhereRemoteServerIdIsNotNullByMonitorableId(Integer monitorableId);

    @Query("SELECT * FROM occurrence WHERE remote_server_id IS NULL ORDER BY occurrence_id DESC")
    List<Occurrence> findAllWhereRemoteServerIdIsNull();

    /**
     * COUNT returns 0, not null, when no row matches.
     */
    @Query("SELECT COUNT(occurrence_id) FROM occurrence WHERE remote_server_id IS NULL")
    Long countWhereRemoteServerIdIsNull();

    @Query("SELECT * FROM occurrence WHERE monitorable_id = :monitorableId")
    LiveData<List<Occurrence>> findAllByMonitorableId(Integer monitorableId);

    /**
     * The LiveData emits null when no row has this id.
     */
    @Query("SELECT * FROM occurrence WHERE occurrence_id = :id LIMIT 1")
    LiveData<Occurrence> findById(Integer id);

    @Query("SELECT * FROM occurrence WHERE uuid = :uuid LIMIT 1")
    Occurrence findByUuid(String uuid);

    @Query("SELECT * FROM occurrence WHERE remote_server_id = :serverId LIMIT 1")
    LiveData<Occurrence> findByServerId(int serverId);

    /**
     * Null when no row has this server id.
     */
    @Query("SELECT occurrence_id FROM occurrence WHERE remote_server_id = :serverId LIMIT 1")
    Integer findIdByServerId(int serverId);

    @Query("UPDATE occurrence SET remote_server_id = :remoteServerId WHERE occurrence_id = :id")
    void updateRemoteServerId(Integer id, Integer remoteServerId);

    @Query("DELETE FROM occurrence WHERE monitorable_id = :monitorableId")
    void deleteByMonitorableId(Integer monitorableId);

    @Query("DELETE FROM occurrence")
    void deleteAll();

    @Query("DELETE FROM occurrence WHERE monitorable_id IN (:monitorableIds)")
    void deleteByMonitorableIds(List<Integer> monitorableIds);
}
