/*
 * The Room DAO for occurrence categories: insert, clear the table, list every row, and observe a
 * single row by id.
 */
package br.com.talreto.executionmobile.occurrence.category;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface OccurrenceCategoryDao {
  /**
   * A conflicting insert is skipped without an error, and the row already stored stays unchanged.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  void insert(OccurrenceCategory occurrenceCategory);

  @Query("DELETE FROM occurrence_category")
  void deleteAll();

  @Query("SELECT * FROM occurrence_category")
  List<OccurrenceCategory> findAll();

  /**
   * The LiveData emits again whenever the table changes. It emits null when no row has the given
   * id.
   */
  @Query("SELECT * FROM occurrence_category WHERE id=:id")
  LiveData<OccurrenceCategory> findById(Integer id);
}
