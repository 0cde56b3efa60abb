/*
 * Keeps and clears finish markers for monitorables in SQLite through Room, one row per monitorable
 * id. Each write (the insert and both deletes) runs in its own transaction, so a failure rolls the
 * change back, and the statement is released or the transaction ended in finally. Each read runs a
 * query, maps the cursor, then closes the cursor and releases the pooled query. Every method first
 * asserts it is not inside a suspending transaction, so callers must use them from blocking code.
 */
package br.com.talreto.executionmobile.monitorable.model;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the monitorable_finish table, the finish markers still to be sent.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MonitorableFinishDao_Impl implements MonitorableFinishDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MonitorableFinish> __insertionAdapterOfMonitorableFinish;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMonitorableId;

  public MonitorableFinishDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a second insert for an id that already has a marker replace that row
    // rather than fail, so repeated finishes still leave a single row.
    this.__insertionAdapterOfMonitorableFinish = new EntityInsertionAdapter<MonitorableFinish>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `monitorable_finish` (`monitorable_id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonitorableFinish value) {
        // The id is bound as a long to parameter 1, the only placeholder in the insert.
        stmt.bindLong(1, value.getMonitorableId());
      }
    };
    // This statement is compiled once and reused; each acquire must be paired with a release, or
    // later calls compile a fresh statement instead of reusing it.
    this.__preparedStmtOfDeleteByMonitorableId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from monitorable_finish where monitorable_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MonitorableFinish monitorableFinish) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMonitorableFinish.insert(monitorableFinish);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMonitorableId(final int monitorableId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMonitorableId.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction starts, so a bind failure happens with no transaction
    // open.
    _stmt.bindLong(_argIndex, monitorableId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally after endTransaction, so the shared statement is returned even
      // when the delete throws.
      __preparedStmtOfDeleteByMonitorableId.release(_stmt);
    }
  }

  @Override
  public void deleteByMonitorableSourceIds(final List<String> monitorableSourceIds) {
    // Source ids are matched against the monitorable code.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built on every call because IN needs one placeholder per element; for example,
    // three source ids produce "in (?,?,?))".
    _stringBuilder.append("delete from monitorable_finish where monitorable_id in (select id from monitorable where code in (");
    final int _inputSize = monitorableSourceIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh rather than shared, since its text changes with the list
    // size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : monitorableSourceIds) {
      if (_item == null) {
        // A null element is bound as SQL NULL; `code in (NULL)` is never true, so it removes no
        // rows.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MonitorableFinish> findAll() {
    final String _sql = "select * from monitorable_finish";
    // The query object comes from Room's pool and is given back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMonitorableId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorable_id");
      // The list is sized from the cursor's row count, so it does not grow while rows are added.
      final List<MonitorableFinish> _result = new ArrayList<MonitorableFinish>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MonitorableFinish _item;
        final int _tmpMonitorableId;
        _tmpMonitorableId = _cursor.getInt(_cursorIndexOfMonitorableId);
        _item = new MonitorableFinish(_tmpMonitorableId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long count() {
    final String _sql = "select count(*) from monitorable_finish";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // The single row's first column is read as a Long; the result is null only if no row or a
      // NULL value comes back.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long countByMonitorableId(final int monitorableId) {
    // monitorable_id is the primary key, so this count is 0 or 1 and serves as a check for whether
    // a marker exists.
    final String _sql = "select count(*) from monitorable_finish where monitorable_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, monitorableId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
