/*
 * Declares the stored operations for Locality rows: single and batch inserts that overwrite on
 * conflict, a full scan, and a lookup by id.
 */
package br.com.talreto.executionmobile.transition.model;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LocalityDao {

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(Locality locality);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(List<Locality> localityList);

	@Query("SELECT * FROM locality")
	List<Locality> findAll();

	@Query("SELECT * FROM locality where id=:id")
	Locality findById(Integer id);
}
