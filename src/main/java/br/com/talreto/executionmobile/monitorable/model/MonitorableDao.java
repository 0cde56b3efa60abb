/*
 * Room data access interface for the monitorable table. Several queries also read
 * monitorable_property, transition, transition_finish and monitorable_finish to decide which
 * monitorables are active or finished. The finish methods write rows into monitorable_finish
 * rather than changing the monitorable table. Queries returning LiveData are watched by Room and
 * emit again when their tables change; the others run once on the calling thread.
 */
package br.com.talreto.executionmobile.monitorable.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;

import java.util.List;

@Dao
public interface MonitorableDao{

    @Query("select count(*) from monitorable")
    int count();

    @Query("select exists (select 1 from monitorable where id = :id)")
    boolean exists(int id);

    /**
     * Returns a boxed Integer, so a caller gets null when no row matches the code and type.
     */
    @Query("select id from monitorable where code = :code and type = :type")
    Integer findIdByCodeAndType(String code, StandardMonitorableType type);

    @Query("select * from monitorable where id = :id")
    LiveData<Monitorable> findByIdLiveData(Integer id);

    @Query("select * from monitorable where id in (:ids)")
    LiveData<List<Monitorable>> findByIds(List<Integer> ids);

    /**
     * Selects FPT monitorables that meet three conditions: an ITEM_COLLECTED property has value 1,
     * there is no monitorable_finish row, and no transition naming them as monitorable_parent_id
     * still lacks a transition_finish row.
     */
    @Query("select * FROM monitorable WHERE id IN ( select monitorable_id from monitorable_property where type = 'ITEM_COLLECTED' and value = 1 ) " +
            "AND id NOT IN ( select monitorable_id from monitorable_finish )" +
            "AND type = 'FPT' " +
            "AND id NOT IN ( SELECT monitorable_parent_id FROM transition WHERE id NOT IN (SELECT transition_id FROM transition_finish) AND monitorable_parent_id IS NOT NULL )" )
    LiveData<List<Monitorable>> findAllActive();

    @Query("select * FROM monitorable")
    LiveData<List<Monitorable>> findAll();

    @Query("select * from monitorable where id = :id")
    Monitorable findById(Integer id);

    @Query("select * from monitorable where code = :code and type = :type")
    LiveData<List<Monitorable>> findByCodeAndType(String code, StandardMonitorableType type);

    @Query("select * from monitorable where id = :id")
    Monitorable findOne(@NonNull int id);

    /**
     * REPLACE overwrites an existing row with the same key. The list insert below uses IGNORE,
     * which leaves existing rows as they were and skips the new ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NonNull Monitorable monitorable);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(@NonNull List<Monitorable> objs);

    @Update
    void update(Monitorable monitorable);

    @Update
    void update(List<Monitorable> monitorables);

    @Query("delete from monitorable where id = :monitorableId")
    void delete(int monitorableId);

    @Query("delete from monitorable")
    public void deleteAll();

    @Query("delete from monitorable where id in (:ids)")
    public void deleteByIds(List<Integer> ids);

    /**
     * Marks a listed monitorable finished only when all of its transitions are finished. Example:
     * monitorable 7 has three transitions and three matching transition_finish rows, so it gets a
     * finish row; with two finished it does not. The inner join means a monitorable with no
     * transitions is never marked, and the not exists clause stops a second row for one already
     * marked.
     */
    @Query("insert into monitorable_finish( monitorable_id ) select distinct m.id from monitorable m inner join transition t on m.id = t.monitorable_parent_id where m.id in (:monitorableIds) and not exists (select 1 from monitorable_finish f where m.id = f.monitorable_id) group by m.id having count(t.id) = ( select count(tf.id) from transition t inner join transition_finish tf on t.id = tf.transition_id where t.monitorable_parent_id = m.id)")
    public void finishByMonitorableId(List<Integer> monitorableIds);

    /**
     * Finds monitorables whose code_mobile equals a MASTER property value that appears in the
     * given list. It skips any whose id is in that same list or that already has a finish row.
     */
    @Query("insert into monitorable_finish(monitorable_id) " +
            "select distinct m.id from monitorable m where m.code_mobile in (select p.value from monitorable_property p where p.type = 'MASTER' and p.value in (:monitorableSourceIds)) " +
            "and m.id not in (:monitorableSourceIds) and not exists (select 1 from monitorable_finish f where m.id = f.monitorable_id)")
    public void finishByMonitorableSourceId(List<String> monitorableSourceIds);

    @Query("select id from monitorable where id not in (:ids)")
    public List<Integer> findIdsNotIn(List<Integer> ids);

}
