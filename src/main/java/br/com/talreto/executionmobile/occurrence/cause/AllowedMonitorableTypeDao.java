/*
 * Declares the Room data-access operations for the allowed_monitorable_type table: inserting one
 * row, deleting every row, and reading every row back.
 */
package br.com.talreto.executionmobile.occurrence.cause;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface AllowedMonitorableTypeDao {

    @Insert
    void insert(AllowedMonitorableType allowedMonitorableType);

    @Query("DELETE FROM allowed_monitorable_type")
    void deleteAll();

    @Query("SELECT * FROM allowed_monitorable_type")
    List<AllowedMonitorableType> findAll();

}
