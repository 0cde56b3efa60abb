/*
 * Persists and reads ItemExtension rows in the item_extension table through Room. Writes go
 * through one insertion adapter that binds each field to a positional parameter, turning the
 * instant into a long through DateTimeConverter and the boolean into 1 or 0. Reads run a SELECT,
 * resolve column positions by name once, and rebuild each row into an ItemExtension by reversing
 * those conversions. findByItemId and findAll run once on the caller's thread, while
 * findByItemIdLiveData gives the same mapping to Room's invalidation tracker so it reruns when the
 * table changes.
 */
package br.com.talreto.executionmobile.monitorableitem.extension;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemExtensionDao_Impl implements ItemExtensionDao {
  // Used by all four DAO methods for transactions, queries and change tracking.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert; it prepares the statement from
  // createQuery and calls bind once per entity.
  private final EntityInsertionAdapter<ItemExtension> __insertionAdapterOfItemExtension;

  public ItemExtensionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemExtension = new EntityInsertionAdapter<ItemExtension>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 8 follow this column list in order, and bind must use the same
        // positions. OR REPLACE makes SQLite delete any existing row that conflicts on a unique or
        // primary key and insert the new one instead of failing.
        return "INSERT OR REPLACE INTO `item_extension` (`id`,`item_id`,`extension_key`,`text_value`,`float_value`,`integer_value`,`instant_value`,`boolean_value`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemExtension value) {
        // A null id binds SQL NULL, leaving the stored value to the table's own column rules; a
        // set id is widened to long.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getItemId());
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
        // The instant is stored as whatever long DateTimeConverter.toTimestamp returns, and a null
        // result becomes SQL NULL; reads reverse it with DateTimeConverter.toDateTime.
        _tmp = DateTimeConverter.toTimestamp(value.getInstantValue());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        // The boolean is stored as an integer: true binds 1, false binds 0, and null binds SQL
        // NULL.
        if (value.getBooleanValue() == null) {
          _tmp_1 = null;
        } else {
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
  public void insert(List<ItemExtension> extension) {
    // Room guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the call. An empty list commits with
    // nothing written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemExtension.insert(extension);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ItemExtension> findByItemId(int itemId) {
    // Returns every row whose item_id equals the argument, in no order set by the query; an item
    // without extensions yields an empty list.
    final String _sql = "SELECT * FROM item_extension WHERE item_id = ?";
    // Takes a pooled statement sized for one argument; the finally block returns it with release
    // after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column makes
      // getColumnIndexOrThrow throw instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "extension_key");
      final int _cursorIndexOfTextValue = CursorUtil.getColumnIndexOrThrow(_cursor, "text_value");
      final int _cursorIndexOfFloatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "float_value");
      final int _cursorIndexOfIntegerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "integer_value");
      final int _cursorIndexOfInstantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instant_value");
      final int _cursorIndexOfBooleanValue = CursorUtil.getColumnIndexOrThrow(_cursor, "boolean_value");
      final List<ItemExtension> _result = new ArrayList<ItemExtension>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ItemExtension _item;
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final String _tmpKey;
        // If extension_key yields null, the constructor's key check throws for that row.
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpTextValue;
        _tmpTextValue = _cursor.getString(_cursorIndexOfTextValue);
        final Double _tmpFloatValue;
        // Nullable numeric columns are tested with isNull first, because getDouble and getInt
        // return a primitive and cannot express NULL.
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
        // The stored long becomes a DateTime again through DateTimeConverter, mirroring
        // toTimestamp in bind.
        _tmpInstantValue = DateTimeConverter.toDateTime(_tmp);
        final Boolean _tmpBooleanValue;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBooleanValue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBooleanValue);
        }
        // Any nonzero stored integer reads as true, so 1 or 2 give true and 0 gives false; NULL
        // stays null.
        _tmpBooleanValue = _tmp_1 == null ? null : _tmp_1 != 0;
        // The id is not a constructor argument, so the item is built first and the id is assigned
        // through setId afterwards; a NULL id column leaves it null.
        _item = new ItemExtension(_tmpItemId,_tmpKey,_tmpTextValue,_tmpFloatValue,_tmpIntegerValue,_tmpInstantValue,_tmpBooleanValue);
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
      // The cursor is closed before the statement is released, and both are returned even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ItemExtension>> findByItemIdLiveData(int itemId) {
    final String _sql = "SELECT * FROM item_extension WHERE item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    // The tracker watches item_extension and, while the LiveData is observed, runs call again
    // after each change to that table, so observers get a fresh list. The false argument means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"item_extension"}, false, new Callable<List<ItemExtension>>() {
      // Every rerun uses the statement bound once above, with the same row mapping as
      // findByItemId.
      @Override
      public List<ItemExtension> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "extension_key");
          final int _cursorIndexOfTextValue = CursorUtil.getColumnIndexOrThrow(_cursor, "text_value");
          final int _cursorIndexOfFloatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "float_value");
          final int _cursorIndexOfIntegerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "integer_value");
          final int _cursorIndexOfInstantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instant_value");
          final int _cursorIndexOfBooleanValue = CursorUtil.getColumnIndexOrThrow(_cursor, "boolean_value");
          final List<ItemExtension> _result = new ArrayList<ItemExtension>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ItemExtension _item;
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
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
            _item = new ItemExtension(_tmpItemId,_tmpKey,_tmpTextValue,_tmpFloatValue,_tmpIntegerValue,_tmpInstantValue,_tmpBooleanValue);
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
          // Only the cursor is closed here, because later reruns still need the statement.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage-collected, which ends
      // its reuse by reruns.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ItemExtension> findAll() {
    // Reads the whole table with no filter; an empty table gives an empty list.
    final String _sql = "SELECT * FROM item_extension";
    // There are no placeholders, so the statement is acquired with zero arguments and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "extension_key");
      final int _cursorIndexOfTextValue = CursorUtil.getColumnIndexOrThrow(_cursor, "text_value");
      final int _cursorIndexOfFloatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "float_value");
      final int _cursorIndexOfIntegerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "integer_value");
      final int _cursorIndexOfInstantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "instant_value");
      final int _cursorIndexOfBooleanValue = CursorUtil.getColumnIndexOrThrow(_cursor, "boolean_value");
      final List<ItemExtension> _result = new ArrayList<ItemExtension>(_cursor.getCount());
      // Each row is mapped exactly as in findByItemId, including the null checks and the
      // nonzero-means-true boolean rule.
      while (_cursor.moveToNext()) {
        final ItemExtension _item;
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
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
        _item = new ItemExtension(_tmpItemId,_tmpKey,_tmpTextValue,_tmpFloatValue,_tmpIntegerValue,_tmpInstantValue,_tmpBooleanValue);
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
      // The cursor and pooled statement are returned even when mapping throws, for example on a
      // missing column.
      _cursor.close();
      _statement.release();
    }
  }
}
