/*
 * Room DAO for a table that holds only the ids of finalized transitions. It can add ids in a
 * batch, list them, count them and delete them one at a time or as a list.
 */
package br.com.talreto.executionmobile.transition.finalized;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TransitionFinalizedDao {

    /**
     * With IGNORE, an id that is already stored is skipped and the existing row stays.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(List<TransitionFinalized> transitionFinalized);

    @Query("DELETE FROM transition_finalized WHERE id = :id")
    void deleteTransitionFinalizedById(int id);

    @Query("SELECT * FROM transition_finalized")
    List<TransitionFinalized> findAll();

    /**
     * Returned boxed, so callers must allow for null.
     */
    @Query("SELECT count(*) FROM transition_finalized")
    Long count();

    @Query("DELETE FROM transition_finalized WHERE id in (:ids)")
    void deleteTransitionFinalizedByIds(List<Integer> ids);
}
