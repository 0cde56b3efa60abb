/*
 * Room entity for one row of occurrence_monitorable, linking an occurrence id to a monitorable id.
 * Both link ids are fixed at construction. Only the row id can change afterwards, which the DAO
 * uses when reading rows back.
 */
package br.com.talreto.executionmobile.event;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "occurrence_monitorable")
public class OccurrenceMonitorable {
    @ColumnInfo(name = "monitorable_id")
    private final int monitorableId;
    /**
     * A boxed Integer so an unsaved link can hold null. Null is bound as SQL NULL on insert, which
     * lets SQLite assign the rowid for an INTEGER PRIMARY KEY.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Integer id;
    @ColumnInfo(name = "occurrence_id")
    private final int occurrenceId;

    public OccurrenceMonitorable(int occurrenceId, int monitorableId) {
        this.occurrenceId = occurrenceId;
        this.monitorableId = monitorableId;
    }

    /**
     * Called by the DAO after building an entity from a cursor, because the constructor takes only
     * the two link ids.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public int getOccurrenceId() {
        return occurrenceId;
    }

    public int getMonitorableId() {
        return monitorableId;
    }

    @Override
    public String toString() {
        return "OccurrenceMonitorable{" +
                ", id=" + id +
                ", occurrenceId='" + occurrenceId + '\'' +
                ", monitorableId=" + monitorableId +
                '}';
    }
}
