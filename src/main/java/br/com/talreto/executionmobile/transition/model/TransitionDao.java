/*
 * Declares the Room queries and writes for transition rows. The methods that return LiveData give
 * callers an observable result that Room refreshes when the table changes. The methods with plain
 * return types run once on the calling thread.
 */
package br.com.talreto.executionmobile.transition.model;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import br.com.talreto.executionmobile.transition.TransitionAndMonitorable;

import java.util.List;

@Dao
public interface TransitionDao {


	/**
	 * Rows come back ordered by expected_timestamp ascending, the SQL default direction.
	 */
	@Query("SELECT * FROM transition order by expected_timestamp")
	LiveData<List<Transition>> findAll();

	@Query("SELECT * FROM transition where id=:id")
	Transition findById(Integer id);

	@Query("SELECT * FROM transition where id in (:ids)")
	List<Transition> findByIds(List<Integer> ids);

	@Query("SELECT * FROM transition where source_id in (:sourceIds)")
	List<Integer> findIdsBySourceIds(List<String> sourceIds);

	@Query("SELECT * FROM transition where id=:id")
	LiveData<Transition> findByIdLiveData(Integer id);

	@Query("SELECT * FROM transition where monitorable_id=:monitorableId ORDER BY expected_timestamp ASC")
	LiveData<List<Transition>> findByMonitorableIdOrderByExpectedTimestamp(Integer monitorableId);

	/**
	 * REPLACE overwrites rows whose key conflicts instead of failing the insert.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(List<Transition> transitionList);

	@Update(onConflict = OnConflictStrategy.REPLACE)
	void update(List<Transition> transition);

	/**
	 * Removes only rows whose id is NULL.
	 */
	@Query("delete from transition where id IS NULL")
	void deleteOrphan();

	@Query("SELECT * FROM transition where monitorable_id in (:monitorableIds) ORDER BY expected_timestamp ASC")
	LiveData<List<Transition>> findByMonitorableIds(List<Integer> monitorableIds);

	@Transaction
	@Query("SELECT * FROM transition order by expected_timestamp")
	LiveData<List<TransitionAndMonitorable>> findTransitionPerformed();

	/**
	 * Counts rows whose id is in ids and whose address equals the given value. Under SQL rules a
	 * NULL address never matches =.
	 */
	@Query("SELECT count(id) FROM transition where id in (:ids) AND address = :address")
	int getQuantityOfTransitionsWithoutAddress(List<Integer> ids, String address);

}
