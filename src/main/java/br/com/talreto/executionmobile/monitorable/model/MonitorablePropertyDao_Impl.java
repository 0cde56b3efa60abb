/*
 * Implements MonitorablePropertyDao on one RoomDatabase with three parts. An insertion adapter
 * writes rows with INSERT OR REPLACE, a shared statement deletes every row of one monitorable, and
 * a LiveData query reads them back. MonitorablePropertyTypeConverter turns the type to text when
 * binding and back to the enum when reading. Each write runs in its own transaction and must not
 * be called from a suspending transaction.
 */
package br.com.talreto.executionmobile.monitorable.model;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.talreto.executionmobile.monitorable.repo.MonitorablePropertyType;
import br.com.talreto.executionmobile.persistence.converter.MonitorablePropertyTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the monitorable_property table. The property type is stored in the name column by
 * enum name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MonitorablePropertyDao_Impl implements MonitorablePropertyDao {
  // The adapter, the delete statement and the query all go through this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MonitorableProperty> __insertionAdapterOfMonitorableProperty;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMonitorableId;

  public MonitorablePropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bound positions follow the INSERT's column list: 1 is monitorable_id, 2 is name and 3 is
    // value.
    this.__insertionAdapterOfMonitorableProperty = new EntityInsertionAdapter<MonitorableProperty>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `monitorable_property` (`monitorable_id`,`name`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonitorableProperty value) {
        stmt.bindLong(1, value.getMonitorableId());
        final String _tmp;
        // The type is bound as the converter's text. A null result is bound as SQL NULL.
        _tmp = MonitorablePropertyTypeConverter.toString(value.getPropertyName());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // A null value is bound as SQL NULL.
        if (value.getPropertyValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPropertyValue());
        }
      }
    };
    // Compiled once and shared. Each delete acquires it and releases it so later calls can reuse
    // it.
    this.__preparedStmtOfDeleteByMonitorableId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM monitorable_property WHERE monitorable_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MonitorableProperty monitorableProperty) {
    // Throws if called inside a suspending transaction. The insert then gets its own transaction,
    // which is committed only if the adapter throws nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMonitorableProperty.insert(monitorableProperty);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMonitorableId(final int monitorableId) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction starts. The statement is released in finally, after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMonitorableId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, monitorableId);
    __db.beginTransaction();
    try {
      // An id with no rows deletes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMonitorableId.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MonitorableProperty>> findByMonitorableId(final int monitorableId) {
    final String _sql = "SELECT * FROM monitorable_property WHERE monitorable_id = ?";
    // Acquired once per call and captured by the callable, which re-runs it on every refresh. It
    // is released only in finalize, when that callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, monitorableId);
    // Watching the whole monitorable_property table means an insert or delete for any monitorable
    // re-runs this query. The false flag runs the callable outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"monitorable_property"}, false, new Callable<List<MonitorableProperty>>() {
      @Override
      public List<MonitorableProperty> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMonitorableId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorable_id");
          final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPropertyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // Presized to the row count. An id with no rows gives an empty list, never null.
          final List<MonitorableProperty> _result = new ArrayList<MonitorableProperty>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MonitorableProperty _item;
            final int _tmpMonitorableId;
            _tmpMonitorableId = _cursor.getInt(_cursorIndexOfMonitorableId);
            final MonitorablePropertyType _tmpPropertyName;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPropertyName);
            // Whatever the converter returns for the stored text is passed unchanged to the
            // constructor as the type.
            _tmpPropertyName = MonitorablePropertyTypeConverter.toEnum(_tmp);
            final String _tmpPropertyValue;
            _tmpPropertyValue = _cursor.getString(_cursorIndexOfPropertyValue);
            _item = new MonitorableProperty(_tmpMonitorableId,_tmpPropertyName,_tmpPropertyValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is not leaked when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
