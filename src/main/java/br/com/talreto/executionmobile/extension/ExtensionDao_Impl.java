/*
 * Implements ExtensionDao with Room over the extension table, mapping each Extension field to one
 * column. Inserts run through a shared EntityInsertionAdapter inside one transaction. Each query
 * acquires a pooled RoomSQLiteQuery, binds the monitorable id where needed, walks the cursor and
 * rebuilds each Extension through its constructor before setting the id. Nullable columns are
 * checked with isNull before numeric reads, instants pass through DateTimeConverter as Long
 * values, and booleans are stored as 1 or 0. The LiveData query keeps its bound statement across
 * re-runs and releases it only when its Callable is finalized.
 */
package br.com.talreto.executionmobile.extension;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.talreto.executionmobile.persistence.converter.DateTimeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

@SuppressWarnings("unchecked")
public final class ExtensionDao_Impl implements ExtensionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Extension> __insertionAdapterOfExtension;

  public ExtensionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO and reused for every insert; it holds the statement from createQuery and
    // calls bind once per entity.
    this.__insertionAdapterOfExtension = new EntityInsertionAdapter<Extension>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides on a unique or primary key constraint replace the
        // stored row instead of failing the insert; the column order here fixes bind indexes 1 to
        // 8 below.
        return "INSERT OR REPLACE INTO `extension` (`id`,`monitorable_id`,`extension_key`,`text_value`,`float_value`,`integer_value`,`instant_value`,`boolean_value`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Extension value) {
        // The id is a boxed Integer, so null must go through bindNull, since unboxing it for
        // bindLong would throw NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getMonitorableId());
        // The Extension constructor rejects a null key, so this null branch is not taken for
        // instances built through it.
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
        if (value.getTextValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTextValue());
        }
        if (value.getFloatValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getFloatValue());
        }
        if (value.getIntegerValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIntegerValue());
        }
        final Long _tmp;
        // toTimestamp turns the Joda DateTime into a Long, and a null result is stored as SQL
        // NULL.
        _tmp = DateTimeConverter.toTimestamp(value.getInstantValue());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (value.getBooleanValue() == null) {
          _tmp_1 = null;
        } else {
          // Booleans become 1 for true and 0 for false, while null stays NULL, so all three states
          // survive the round trip.
          _tmp_1 = value.getBooleanValue() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
      }
    };
  }

  @Override
  public void insert(List<Extension> extensions) {
    // Fails fast with IllegalStateException when the calling thread is inside a coroutine
    // transaction, before any work starts.
    __db.assertNotSuspendingTransaction();
    // All rows of the list go in one transaction: if any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExtension.insert(extensions);
      // Must come after the last insert and before endTransaction, or endTransaction discards the
      // work; an empty list commits an empty transaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Extension> findByMonitorableId(int id) {
    final String _sql = "SELECT * FROM extension WHERE monitorable_id = ?";
    // Acquires a pooled query sized for one argument; it must be released in the finally below so
    // the pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite bind indexes start at 1, so the single placeholder is index 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory; it reads from the database until closed,
    // which the finally block guarantees.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, not per row; getColumnIndexOrThrow
      // throws IllegalArgumentException if a column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMonitorableId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorable_id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "extension_key");
      final int _cursorIndexOfTextValue = CursorUtil.getColumnIndexOrThrow(_cursor, "text_value");
      final int _cursorIndexOfFloatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "float_value");
      final int _cursorIndexOfIntegerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "integer_value");
      final int _cursorIndexOfInstantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instant_value");
      final int _cursorIndexOfBooleanValue = CursorUtil.getColumnIndexOrThrow(_cursor, "boolean_value");
      // getCount sizes the list to the row count, so zero rows give an empty list, never null.
      final List<Extension> _result = new ArrayList<Extension>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Extension _item;
        final int _tmpMonitorableId;
        _tmpMonitorableId = _cursor.getInt(_cursorIndexOfMonitorableId);
        final String _tmpKey;
        // getString already returns null for a NULL column, so key and text need no isNull check.
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpTextValue;
        _tmpTextValue = _cursor.getString(_cursorIndexOfTextValue);
        final Double _tmpFloatValue;
        // Numeric getters return 0 for NULL, so isNull is checked first to keep a missing value
        // null; e.g. a NULL float_value gives null, not 0.0.
        if (_cursor.isNull(_cursorIndexOfFloatValue)) {
          _tmpFloatValue = null;
        } else {
          _tmpFloatValue = _cursor.getDouble(_cursorIndexOfFloatValue);
        }
        final Integer _tmpIntegerValue;
        if (_cursor.isNull(_cursorIndexOfIntegerValue)) {
          _tmpIntegerValue = null;
        } else {
          _tmpIntegerValue = _cursor.getInt(_cursorIndexOfIntegerValue);
        }
        final DateTime _tmpInstantValue;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInstantValue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInstantValue);
        }
        _tmpInstantValue = DateTimeConverter.toDateTime(_tmp);
        final Boolean _tmpBooleanValue;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBooleanValue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBooleanValue);
        }
        // Any nonzero stored integer reads as true, so 1 and 2 both give true, 0 gives false and
        // NULL gives null.
        _tmpBooleanValue = _tmp_1 == null ? null : _tmp_1 != 0;
        // The constructor takes no id, so the id is read and applied with setId afterwards.
        _item = new Extension(_tmpMonitorableId,_tmpKey,_tmpTextValue,_tmpFloatValue,_tmpIntegerValue,_tmpInstantValue,_tmpBooleanValue);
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
      // Closes the cursor before returning the statement to the pool, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Extension>> findByMonitorableIdLiveData(int id) {
    // The statement is acquired and bound here, once, and reused by every re-run of the Callable
    // below.
    final String _sql = "SELECT * FROM extension WHERE monitorable_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The invalidation tracker watches the extension table and reruns call whenever it changes
    // while the LiveData is observed; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"extension"}, false, new Callable<List<Extension>>() {
      @Override
      public List<Extension> call() throws Exception {
        // Only the cursor is closed per run; the statement must stay open for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMonitorableId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorable_id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "extension_key");
          final int _cursorIndexOfTextValue = CursorUtil.getColumnIndexOrThrow(_cursor, "text_value");
          final int _cursorIndexOfFloatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "float_value");
          final int _cursorIndexOfIntegerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "integer_value");
          final int _cursorIndexOfInstantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instant_value");
          final int _cursorIndexOfBooleanValue = CursorUtil.getColumnIndexOrThrow(_cursor, "boolean_value");
          final List<Extension> _result = new ArrayList<Extension>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Extension _item;
            final int _tmpMonitorableId;
            _tmpMonitorableId = _cursor.getInt(_cursorIndexOfMonitorableId);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpTextValue;
            _tmpTextValue = _cursor.getString(_cursorIndexOfTextValue);
            final Double _tmpFloatValue;
            if (_cursor.isNull(_cursorIndexOfFloatValue)) {
              _tmpFloatValue = null;
            } else {
              _tmpFloatValue = _cursor.getDouble(_cursorIndexOfFloatValue);
            }
            final Integer _tmpIntegerValue;
            if (_cursor.isNull(_cursorIndexOfIntegerValue)) {
              _tmpIntegerValue = null;
            } else {
              _tmpIntegerValue = _cursor.getInt(_cursorIndexOfIntegerValue);
            }
            final DateTime _tmpInstantValue;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInstantValue)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInstantValue);
            }
            _tmpInstantValue = DateTimeConverter.toDateTime(_tmp);
            final Boolean _tmpBooleanValue;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBooleanValue)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBooleanValue);
            }
            _tmpBooleanValue = _tmp_1 == null ? null : _tmp_1 != 0;
            _item = new Extension(_tmpMonitorableId,_tmpKey,_tmpTextValue,_tmpFloatValue,_tmpIntegerValue,_tmpInstantValue,_tmpBooleanValue);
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Extension> findAll() {
    final String _sql = "SELECT * FROM extension";
    // Zero arguments, because the query has no placeholders and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMonitorableId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorable_id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "extension_key");
      final int _cursorIndexOfTextValue = CursorUtil.getColumnIndexOrThrow(_cursor, "text_value");
      final int _cursorIndexOfFloatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "float_value");
      final int _cursorIndexOfIntegerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "integer_value");
      final int _cursorIndexOfInstantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instant_value");
      final int _cursorIndexOfBooleanValue = CursorUtil.getColumnIndexOrThrow(_cursor, "boolean_value");
      final List<Extension> _result = new ArrayList<Extension>(_cursor.getCount());
      // Same row mapping as findByMonitorableId, over every row of the table regardless of
      // monitorable id.
      while(_cursor.moveToNext()) {
        final Extension _item;
        final int _tmpMonitorableId;
        _tmpMonitorableId = _cursor.getInt(_cursorIndexOfMonitorableId);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpTextValue;
        _tmpTextValue = _cursor.getString(_cursorIndexOfTextValue);
        final Double _tmpFloatValue;
        if (_cursor.isNull(_cursorIndexOfFloatValue)) {
          _tmpFloatValue = null;
        } else {
          _tmpFloatValue = _cursor.getDouble(_cursorIndexOfFloatValue);
        }
        final Integer _tmpIntegerValue;
        if (_cursor.isNull(_cursorIndexOfIntegerValue)) {
          _tmpIntegerValue = null;
        } else {
          _tmpIntegerValue = _cursor.getInt(_cursorIndexOfIntegerValue);
        }
        final DateTime _tmpInstantValue;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInstantValue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInstantValue);
        }
        _tmpInstantValue = DateTimeConverter.toDateTime(_tmp);
        final Boolean _tmpBooleanValue;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBooleanValue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBooleanValue);
        }
        _tmpBooleanValue = _tmp_1 == null ? null : _tmp_1 != 0;
        _item = new Extension(_tmpMonitorableId,_tmpKey,_tmpTextValue,_tmpFloatValue,_tmpIntegerValue,_tmpInstantValue,_tmpBooleanValue);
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
      // Released after the cursor is closed, returning the pooled query whether or not reading
      // succeeded.
      _statement.release();
    }
  }
}
