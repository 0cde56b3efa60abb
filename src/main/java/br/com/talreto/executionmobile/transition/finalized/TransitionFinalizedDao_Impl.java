/*
 * Room implementation of TransitionFinalizedDao over a single id column. It keeps one insertion
 * adapter and one shared delete statement for reuse. Each write runs inside its own transaction,
 * and each read opens a cursor that is closed in a finally block. The delete for several ids
 * builds its SQL on every call because the number of placeholders varies.
 */
package br.com.talreto.executionmobile.transition.finalized;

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

public final class TransitionFinalizedDao_Impl implements TransitionFinalizedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TransitionFinalized> __insertionAdapterOfTransitionFinalized;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTransitionFinalizedById;

  public TransitionFinalizedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the entity's id as the only column of each insert.
    this.__insertionAdapterOfTransitionFinalized = new EntityInsertionAdapter<TransitionFinalized>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `transition_finalized` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransitionFinalized value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Statement compiled once and lent out through acquire and release, so repeated single deletes
    // reuse it.
    this.__preparedStmtOfDeleteTransitionFinalizedById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM transition_finalized WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<TransitionFinalized> transitionFinalized) {
    __db.assertNotSuspendingTransaction();
    // Wraps the whole batch in one transaction, so either every row is committed or none is.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransitionFinalized.insert(transitionFinalized);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTransitionFinalizedById(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTransitionFinalizedById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned for reuse only after the transaction has ended.
      __preparedStmtOfDeleteTransitionFinalizedById.release(_stmt);
    }
  }

  @Override
  public List<TransitionFinalized> findAll() {
    final String _sql = "SELECT * FROM transition_finalized";
    // The query has no parameters, so zero arguments are bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the row count, so it does not grow while rows are read.
      final List<TransitionFinalized> _result = new ArrayList<TransitionFinalized>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransitionFinalized _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new TransitionFinalized(_tmpId);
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
    final String _sql = "SELECT count(*) FROM transition_finalized";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // SQL count(*) returns a single row even for an empty table, so this gives 0 there; the null
      // branches cover a cursor with no row or a null value.
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
  public void deleteTransitionFinalizedByIds(List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder for each id. For example, three ids give "DELETE FROM
    // transition_finalized WHERE id in (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM transition_finalized WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, because the SQL text changes with the size of the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id is bound as NULL, which matches no row in an IN comparison.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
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
}
