/*
 * Implements the synchronization DAO on Room primitives. Each entity's work type and date are
 * turned into SQLite values through WorkRecordTypeConverter and DateTimeConverter, and back when
 * reading. Writes run inside a transaction that is committed only if the statement finishes. Reads
 * walk a cursor, and every cursor, pooled query and shared statement is released in a finally
 * block.
 */
package br.com.talreto.executionmobile.workhourscontrol.synchronization;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.talreto.executionmobile.persistence.converter.DateTimeConverter;
import br.com.talreto.executionmobile.persistence.converter.WorkRecordTypeConverter;
import br.com.talreto.workhourscontrol.model.api.WorkRecordType;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkHoursControlSynchronizationDao_Impl implements WorkHoursControlSynchronizationDao {
    private final RoomDatabase __db;

    // Builds and binds the insert statement for each entity, and is reused on every insert call.
    private final EntityInsertionAdapter<WorkHoursControlSynchronization> __insertionAdapterOfWorkHoursControlSynchronization;

    // Keeps one compiled DELETE statement that is shared across calls; each use must acquire it
    // and then release it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public WorkHoursControlSynchronizationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWorkHoursControlSynchronization = new EntityInsertionAdapter<WorkHoursControlSynchronization>(__db) {
            @Override
            public String createQuery() {
                // The nullif(?, 0) clause stores an id of 0 as NULL, so an entity whose id was
                // never set is inserted without a key value rather than with key 0.
                return "INSERT OR REPLACE INTO `work_record_synchronization` (`id`,`work_type`,`record_date`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WorkHoursControlSynchronization value) {
                stmt.bindLong(1, value.getId());
                // The converter may return null for the work type, and binding NULL in that case
                // keeps the column in step with the entity.
                final String _tmp = WorkRecordTypeConverter.toString(value.getWorkType());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                // The date is stored as a Long timestamp, and a null result is bound as SQL NULL.
                final Long _tmp_1 = DateTimeConverter.toTimestamp(value.getRecordDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp_1);
                }
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM work_record_synchronization where id =?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final WorkHoursControlSynchronization workHoursControlSynchronization) {
        // The insert runs inside a transaction, and setTransactionSuccessful is reached only if
        // the insert does not throw. On an exception, endTransaction rolls back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWorkHoursControlSynchronization.insert(workHoursControlSynchronization);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(final int id) {
        __db.assertNotSuspendingTransaction();
        // Acquiring marks the shared statement as in use, so the argument binding below is not
        // overwritten by another caller until release is called in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public List<WorkHoursControlSynchronization> findAll() {
        final String _sql = "SELECT * FROM work_record_synchronization";
        // Takes a pooled query object with zero arguments, which must be released after the cursor
        // is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop, and a missing column
            // throws instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "work_type");
            final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "record_date");
            // The list is sized to the row count. An empty table returns an empty list, never
            // null.
            final List<WorkHoursControlSynchronization> _result = new ArrayList<WorkHoursControlSynchronization>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WorkHoursControlSynchronization _item;
                final WorkRecordType _tmpWorkType;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfWorkType);
                _tmpWorkType = WorkRecordTypeConverter.toEnum(_tmp);
                final DateTime _tmpRecordDate;
                final Long _tmp_1;
                // A NULL record_date becomes a null Long, which is passed to DateTimeConverter
                // rather than being read as 0.
                if (_cursor.isNull(_cursorIndexOfRecordDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfRecordDate);
                }
                _tmpRecordDate = DateTimeConverter.toDateTime(_tmp_1);
                // The constructor takes only the type and date, so the stored id is applied
                // afterwards through setId.
                _item = new WorkHoursControlSynchronization(_tmpWorkType,_tmpRecordDate);
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean exists() {
        final String _sql = "SELECT count(*) > 0 FROM work_record_synchronization";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            // count(*) > 0 yields a single row holding 0 or 1. For example, 3 rows give 1, which
            // becomes true. The branch for no row at all defaults to false.
            if(_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
