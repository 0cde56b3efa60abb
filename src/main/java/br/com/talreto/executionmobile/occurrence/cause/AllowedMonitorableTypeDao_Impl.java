/*
 * Implements the allowed_monitorable_type operations on top of a RoomDatabase that is supplied
 * from outside. The constructor builds two reusable pieces: an insertion adapter that maps an
 * entity onto a parameterised INSERT, and a shared DELETE statement. Each write runs inside its
 * own transaction that is marked successful only after the SQL returns, so a failure rolls back.
 * findAll runs a plain query and rebuilds entities column by column.
 */
package br.com.talreto.executionmobile.occurrence.cause;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class AllowedMonitorableTypeDao_Impl implements AllowedMonitorableTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AllowedMonitorableType> __insertionAdapterOfAllowedMonitorableType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The database is stored so that every method can open transactions on it. Both helpers are
   * created once here and reused on every call.
   */
  public AllowedMonitorableTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAllowedMonitorableType = new EntityInsertionAdapter<AllowedMonitorableType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `allowed_monitorable_type` (`id`,`occurrence_cause_id`,`monitorable_type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AllowedMonitorableType value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getOccurrenceCauseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOccurrenceCauseId());
        }
        if (value.getMonitorableType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMonitorableType());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM allowed_monitorable_type";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AllowedMonitorableType allowedMonitorableType) {
    // This check runs before the transaction opens, so a call from the wrong context fails before
    // any SQL is sent.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT, a constraint violation makes this line throw. setTransactionSuccessful is
      // then skipped, and endTransaction rolls the insert back.
      __insertionAdapterOfAllowedMonitorableType.insert(allowedMonitorableType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is borrowed from the shared statement. It must be released after use so
    // that later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the statement is returned even
      // when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AllowedMonitorableType> findAll() {
    final String _sql = "SELECT * FROM allowed_monitorable_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction. Both the cursor and the pooled query object are
    // freed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop. A missing column throws right away
      // instead of failing on every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOccurrenceCauseId = CursorUtil.getColumnIndexOrThrow(_cursor, "occurrence_cause_id");
      final int _cursorIndexOfMonitorableType = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorable_type");
      // The list is sized from the row count. An empty table produces an empty list, not null.
      final List<AllowedMonitorableType> _result = new ArrayList<AllowedMonitorableType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AllowedMonitorableType _item;
        final Integer _tmpOccurrenceCauseId;
        // Checking isNull first keeps a SQL NULL as a Java null instead of reading it as a number.
        if (_cursor.isNull(_cursorIndexOfOccurrenceCauseId)) {
          _tmpOccurrenceCauseId = null;
        } else {
          _tmpOccurrenceCauseId = _cursor.getInt(_cursorIndexOfOccurrenceCauseId);
        }
        final String _tmpMonitorableType;
        _tmpMonitorableType = _cursor.getString(_cursorIndexOfMonitorableType);
        // The constructor takes only the cause id and the type. The id is therefore set afterwards
        // through setId.
        _item = new AllowedMonitorableType(_tmpOccurrenceCauseId,_tmpMonitorableType);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
