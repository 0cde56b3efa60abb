/*
 * Stores and reads location signals in the `signal` table of a Room database. Write methods use
 * adapters built once in the constructor, and each write runs in its own transaction that rolls
 * back if it fails. Read methods bind arguments to a pooled RoomSQLiteQuery, walk a Cursor and
 * build one Signal per row; DateTimeConverter converts signal_time between DateTime and the stored
 * Long in both directions. The blocking methods first call assertNotSuspendingTransaction, close
 * cursors and release statements in finally blocks. The two LiveData queries instead keep their
 * statement until the callable is finalized.
 */
package br.com.talreto.executionmobile.signal;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.talreto.executionmobile.persistence.converter.DateTimeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SignalDao_Impl implements SignalDao {
  // Database that every adapter, shared statement and query in this class runs against.
  private final RoomDatabase __db;

  // Built once and reused for every insert; binds the seven columns in the order listed in its
  // INSERT.
  private final EntityInsertionAdapter<Signal> __insertionAdapterOfSignal;

  // Deletes by primary key only, so only the id of the passed Signal matters.
  private final EntityDeletionOrUpdateAdapter<Signal> __deletionAdapterOfSignal;

  // Rewrites every column of the row whose id matches the entity.
  private final EntityDeletionOrUpdateAdapter<Signal> __updateAdapterOfSignal;

  // Reusable DELETE statement, acquired and released around each deleteOlderThan call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  public SignalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignal = new EntityInsertionAdapter<Signal>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns the key; any other id is
        // inserted as given, and INSERT OR ABORT raises an error if that id already exists.
        return "INSERT OR ABORT INTO `signal` (`id`,`latitude`,`longitude`,`signal_time`,`server_id`,`retry`,`send_error`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Signal value) {
        // Parameter indices follow the column list above: 1 id, 2 latitude, 3 longitude, 4
        // signal_time, 5 server_id, 6 retry, 7 send_error. Each nullable field binds SQL NULL
        // rather than a default.
        stmt.bindLong(1, value.getId());
        if (value.getLatitude() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLongitude());
        }
        final Long _tmp;
        // A null result from the converter is stored as NULL, and such a row never matches
        // deleteOlderThan.
        _tmp = DateTimeConverter.toTimestamp(value.getSignalTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getServerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getServerId());
        }
        if (value.getRetry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRetry());
        }
        if (value.getSendError() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSendError());
        }
      }
    };
    this.__deletionAdapterOfSignal = new EntityDeletionOrUpdateAdapter<Signal>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `signal` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Signal value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSignal = new EntityDeletionOrUpdateAdapter<Signal>(__db) {
      @Override
      public String createQuery() {
        // The id is set to itself and matched again in the WHERE clause, so the row keeps its key.
        return "UPDATE OR ABORT `signal` SET `id` = ?,`latitude` = ?,`longitude` = ?,`signal_time` = ?,`server_id` = ?,`retry` = ?,`send_error` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Signal value) {
        stmt.bindLong(1, value.getId());
        if (value.getLatitude() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLongitude());
        }
        final Long _tmp;
        _tmp = DateTimeConverter.toTimestamp(value.getSignalTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getServerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getServerId());
        }
        if (value.getRetry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRetry());
        }
        if (value.getSendError() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSendError());
        }
        // Index 8 is the WHERE id. It comes from the same getId() as index 1, so the update cannot
        // move a row to another key.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than keeps rows whose time equals the cutoff. A NULL signal_time never
        // compares true, so such rows are never deleted here.
        final String _query = "DELETE FROM signal WHERE signal_time < ?";
        return _query;
      }
    };
  }

  // endTransaction in the finally block commits only if setTransactionSuccessful was reached. A
  // duplicate id therefore rolls back, and the constraint error reaches the caller.
  @Override
  public void insert(final Signal signal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSignal.insert(signal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // If no row has this id, nothing is deleted and no error is raised.
  @Override
  public void delete(final Signal signal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSignal.handle(signal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All deletions share one transaction, so an exception partway through rolls back the ones
  // already done.
  @Override
  public void delete(final List<Signal> signals) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSignal.handleMultiple(signals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // If no row matches the id, the update changes nothing and raises no error.
  @Override
  public void update(final Signal signal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSignal.handle(signal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOlderThan(final DateTime before) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction begins. The statement goes back to the shared
    // slot only after endTransaction, so it can be reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    int _argIndex = 1;
    final Long _tmp;
    _tmp = DateTimeConverter.toTimestamp(before);
    // With a null cutoff the comparison is against NULL, which matches no rows, so nothing is
    // deleted.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  // Returns every row, or an empty list for an empty table. Without ORDER BY the row order is not
  // defined.
  @Override
  public List<Signal> findAll() {
    final String _sql = "SELECT * FROM signal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once per query; a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSignalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "signal_time");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "retry");
      final int _cursorIndexOfSendError = CursorUtil.getColumnIndexOrThrow(_cursor, "send_error");
      // The list is sized to the row count so it does not grow while it is filled.
      final List<Signal> _result = new ArrayList<Signal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final DateTime _tmpSignalTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfSignalTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSignalTime);
        }
        // A NULL column is passed as a null Long, so the converter decides what DateTime, if any,
        // a missing time becomes.
        _tmpSignalTime = DateTimeConverter.toDateTime(_tmp);
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        // The constructor takes only latitude, longitude, time and server id; id, retry and send
        // error are set through setters afterward.
        final Signal _item = new Signal(_tmpLatitude,_tmpLongitude,_tmpSignalTime,_tmpServerId);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final Integer _tmpRetry;
        if (_cursor.isNull(_cursorIndexOfRetry)) {
          _tmpRetry = null;
        } else {
          _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
        }
        _item.setRetry(_tmpRetry);
        _item.setSendError(_cursor.getString(_cursorIndexOfSendError));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released only after the cursor is closed, since the cursor reads
      // through it.
      _statement.release();
    }
  }

  // Observes the `signal` table: whenever it is invalidated and the LiveData has active observers,
  // call() runs again and emits a fresh list. The false flag runs each query outside a
  // transaction.
  @Override
  public LiveData<List<Signal>> findAllLiveData() {
    final String _sql = "SELECT * FROM signal";
    // Acquired once and shared by every re-run of call(), so it is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"signal"}, false, new Callable<List<Signal>>() {
      @Override
      public List<Signal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfSignalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "signal_time");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "retry");
          final int _cursorIndexOfSendError = CursorUtil.getColumnIndexOrThrow(_cursor, "send_error");
          final List<Signal> _result = new ArrayList<Signal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final DateTime _tmpSignalTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfSignalTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfSignalTime);
            }
            _tmpSignalTime = DateTimeConverter.toDateTime(_tmp);
            final Long _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            }
            final Signal _item = new Signal(_tmpLatitude,_tmpLongitude,_tmpSignalTime,_tmpServerId);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpRetry;
            if (_cursor.isNull(_cursorIndexOfRetry)) {
              _tmpRetry = null;
            } else {
              _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
            }
            _item.setRetry(_tmpRetry);
            _item.setSendError(_cursor.getString(_cursorIndexOfSendError));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must stay usable for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage-collected, which is
      // after the LiveData can no longer re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the signal with the greatest signal_time, or null when the table is empty. SQLite sorts
  // NULL below every value, so with DESC a row with a NULL time is chosen only if every row has a
  // NULL time.
  @Override
  public LiveData<Signal> findLast() {
    final String _sql = "SELECT * FROM signal ORDER BY signal_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"signal"}, false, new Callable<Signal>() {
      @Override
      public Signal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfSignalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "signal_time");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "retry");
          final int _cursorIndexOfSendError = CursorUtil.getColumnIndexOrThrow(_cursor, "send_error");
          final Signal _result;
          // moveToFirst is false for an empty result, which is the only path that yields null.
          if(_cursor.moveToFirst()) {
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final DateTime _tmpSignalTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfSignalTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfSignalTime);
            }
            _tmpSignalTime = DateTimeConverter.toDateTime(_tmp);
            final Long _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            }
            _result = new Signal(_tmpLatitude,_tmpLongitude,_tmpSignalTime,_tmpServerId);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpRetry;
            if (_cursor.isNull(_cursorIndexOfRetry)) {
              _tmpRetry = null;
            } else {
              _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
            }
            _result.setRetry(_tmpRetry);
            _result.setSendError(_cursor.getString(_cursorIndexOfSendError));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns up to limit signals that have no server id and a retry count below retry, oldest
  // first. For example, retry 3 and limit 10 give the ten earliest rows with retry 0, 1 or 2. A
  // row with NULL retry fails `retry < ?` and is never returned.
  @Override
  public List<Signal> findAllWhereServerIdIsNullOrderBySignalTimeAndCanRetry(long retry,
      long limit) {
    final String _sql = "SELECT * FROM signal WHERE server_id is null and retry < ? order by signal_time LIMIT ?";
    // The argument count 2 must match the placeholders; indices 1 and 2 bind retry and limit in
    // the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, retry);
    _argIndex = 2;
    // SQLite treats a negative LIMIT as no limit, so a negative value returns all matching rows.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSignalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "signal_time");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "retry");
      final int _cursorIndexOfSendError = CursorUtil.getColumnIndexOrThrow(_cursor, "send_error");
      final List<Signal> _result = new ArrayList<Signal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final DateTime _tmpSignalTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfSignalTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSignalTime);
        }
        _tmpSignalTime = DateTimeConverter.toDateTime(_tmp);
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        final Signal _item = new Signal(_tmpLatitude,_tmpLongitude,_tmpSignalTime,_tmpServerId);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final Integer _tmpRetry;
        if (_cursor.isNull(_cursorIndexOfRetry)) {
          _tmpRetry = null;
        } else {
          _tmpRetry = _cursor.getInt(_cursorIndexOfRetry);
        }
        _item.setRetry(_tmpRetry);
        _item.setSendError(_cursor.getString(_cursorIndexOfSendError));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same filter as the batch query above but has no limit. It returns true when at least
  // one unsent row still has retries left; rows with NULL retry are not counted.
  @Override
  public boolean existsSignalWhereServerIdIsNullAndCanRetry(long retry) {
    final String _sql = "SELECT COUNT(*) FROM signal WHERE server_id is null and retry < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, retry);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // COUNT(*) always yields exactly one row. The false branch covers only a cursor with no
      // rows, and any count above zero, such as 2, gives true.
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
