package br.com.talreto.executionmobile.occurrence.cause;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import br.com.talreto.executionmobile.occurrence.OccurrenceCauseAndCategory;

import java.util.List;

/**
 * Room DAO for occurrence causes, alone or joined with their category.
 */
@Dao
public interface OccurrenceCauseDao {

    /**
     * REPLACE overwrites every column of a cause that already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OccurrenceCause occurrenceCause);

    /**
     * Leaves allowed_monitorable_type rows and categories in place; only deleting a category
     * removes causes on its own, through the cascade.
     */
    @Query("DELETE FROM occurrence_cause")
    void deleteAll();

    /**
     * Rows come in no fixed order.
     */
    @Query("SELECT * FROM occurrence_cause")
    List<OccurrenceCause> findAll();

    /**
     * A cause appears once for each matching allowed row, so two rows for the same type give the
     * cause twice.
     */
    @Query("SELECT oc.* FROM occurrence_cause oc "
            + " INNER JOIN allowed_monitorable_type amt ON "
            + "           oc.id=amt.occurrence_cause_id"
            + " WHERE "
            + "           amt.monitorable_type=:monitorableType")
    List<OccurrenceCause> findOccurrenceCauseByAllowedMonitorableType(String monitorableType);

    /**
     * Causes without a category are left out by the inner join.
     */
    @Query("SELECT oct.id as 'cat_id', oct.source_id as 'cat_source_id', oct.name as 'cat_name', oct.description as 'cat_description', oct.quantity as 'cat_quantity', oct.time_delta as 'cat_time_delta', oct.value_delta as 'cat_value_delta', oc.* FROM occurrence_cause oc INNER JOIN occurrence_category oct ON  oc.category_id = oct.id ORDER BY oc.cause_order, oct.name")
    LiveData<List<OccurrenceCauseAndCategory>> findOccurrenceCauseWithCategory();

    /**
     * causeName is a LIKE pattern, so callers add the % wildcards; the match ignores case.
     */
    @Query("SELECT oct.id as 'cat_id', oct.source_id as 'cat_source_id', oct.name as 'cat_name', oct.description as 'cat_description', oct.quantity as 'cat_quantity', oct.time_delta as 'cat_time_delta', oct.value_delta as 'cat_value_delta', oc.* FROM occurrence_cause oc INNER JOIN occurrence_category oct ON  oc.category_id = oct.id WHERE lower(oc.name) LIKE lower(:causeName) ORDER BY oc.cause_order, oct.name")
    LiveData<List<OccurrenceCauseAndCategory>> findOccurrenceCauseWithCategoryByCauseName(String causeName);

    /**
     * The LiveData holds null while no cause has this id.
     */
    @Query("SELECT * FROM occurrence_cause WHERE id=:id")
    LiveData<OccurrenceCause> findById(Integer id);
}
