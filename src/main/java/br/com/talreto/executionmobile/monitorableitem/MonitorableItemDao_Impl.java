/*
 * Maps MonitorableItem objects to and from rows of the monitorable_item table. Writes go through
 * one insertion adapter, built in the constructor, whose SQL column list and bind positions share
 * a fixed ten-column order. Reads run a SELECT, look up each column's cursor index by name once,
 * then build one MonitorableItem per row, passing the values to the constructor in that same
 * column order. findAll and findByMonitorableId run straight away on the caller's thread and
 * return plain lists. findById and findByMonitorableIdLiveData return LiveData that runs the query
 * again each time the table is reported as changed.
 */
package br.com.talreto.executionmobile.monitorableitem;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MonitorableItemDao_Impl implements MonitorableItemDao {
  // The one database handle shared by the adapter and every query; transactions, cursors and the
  // invalidation tracker all come from it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call; it binds each entity into the
  // statement text returned by createQuery.
  private final EntityInsertionAdapter<MonitorableItem> __insertionAdapterOfMonitorableItem;

  public MonitorableItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMonitorableItem = new EntityInsertionAdapter<MonitorableItem>(__db) {
      @Override
      public String createQuery() {
        // With OR FAIL, a row that breaks a constraint stops the statement with an error instead
        // of replacing or skipping the row, and the error comes out of the adapter's insert as an
        // exception. The ten placeholders are 1-based and must stay in the same order as the
        // column list and the bind calls below, so adding a column means changing all three
        // together.
        return "INSERT OR FAIL INTO `monitorable_item` (`id`,`monitorable_id`,`source_id`,`sequence`,`quantity`,`value`,`volume`,`weight`,`product`,`product_category`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MonitorableItem value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getMonitorableId());
        if (value.getSourceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSourceId());
        }
        if (value.getSequence() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getSequence());
        }
        if (value.getQuantity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getQuantity());
        }
        if (value.getValue() == null) {
          statement.bindNull(6);
        } else {
          // value, volume and weight are bound as doubles, while sequence and quantity are bound
          // as longs.
          statement.bindDouble(6, value.getValue());
        }
        if (value.getVolume() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, value.getVolume());
        }
        if (value.getWeight() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, value.getWeight());
        }
        if (value.getProduct() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getProduct());
        }
        if (value.getProductCategory() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getProductCategory());
        }
      }
    };
  }

  @Override
  public void insert(List<MonitorableItem> monitorableItems) {
    // Room checks that this blocking call is not made inside a suspending transaction before it
    // opens its own transaction.
    __db.assertNotSuspendingTransaction();
    // All rows are inserted in one transaction. If any row throws, for example on an OR FAIL
    // conflict, setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
    // With a list of three items where the second conflicts, the first is undone as well and
    // nothing is stored. An empty list commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMonitorableItem.insert(monitorableItems);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is always closed. It commits only if the
      // transaction was marked successful first, and rolls back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public List<MonitorableItem> findAll() {
    final String _sql = "SELECT * FROM monitorable_item";
    // acquire takes a query object from Room's shared pool, sized for zero arguments. It has to be
    // handed back with release, which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws if a
      // column is missing from the result, so a renamed column fails at query time instead of
      // quietly reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMonitorableId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorable_id");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
      final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "product_category");
      // getCount sets the list's starting size. An empty table gives an empty list, never null.
      final List<MonitorableItem> _result = new ArrayList<MonitorableItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MonitorableItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpMonitorableId;
        _tmpMonitorableId = _cursor.getInt(_cursorIndexOfMonitorableId);
        final String _tmpSourceId;
        // getString returns null for a NULL column, so the three text fields need no isNull check.
        _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        final Integer _tmpSequence;
        // The boxed numeric fields check isNull first because getInt and getDouble return 0 for
        // NULL. Without this check, a stored NULL would come back as 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        final Integer _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        final Double _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
        }
        final Double _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        }
        final String _tmpProduct;
        _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
        final String _tmpProductCategory;
        _tmpProductCategory = _cursor.getString(_cursorIndexOfProductCategory);
        // The constructor arguments follow the same column order the insert uses, so a value
        // written by insert comes back into the same field.
        _item = new MonitorableItem(_tmpId,_tmpMonitorableId,_tmpSourceId,_tmpSequence,_tmpQuantity,_tmpValue,_tmpVolume,_tmpWeight,_tmpProduct,_tmpProductCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, and both happen in finally
      // even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MonitorableItem> findByMonitorableId(int monitorableId) {
    // findByMonitorableId(7) binds 7 into the single placeholder and returns every row whose
    // monitorable_id is 7. There is no ORDER BY, so the order of the rows is not fixed. No match
    // gives an empty list.
    final String _sql = "SELECT * FROM monitorable_item WHERE monitorable_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, monitorableId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMonitorableId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorable_id");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
      final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "product_category");
      final List<MonitorableItem> _result = new ArrayList<MonitorableItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MonitorableItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpMonitorableId;
        _tmpMonitorableId = _cursor.getInt(_cursorIndexOfMonitorableId);
        final String _tmpSourceId;
        _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        final Integer _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        final Double _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
        }
        final Double _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        }
        final String _tmpProduct;
        _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
        final String _tmpProductCategory;
        _tmpProductCategory = _cursor.getString(_cursorIndexOfProductCategory);
        _item = new MonitorableItem(_tmpId,_tmpMonitorableId,_tmpSourceId,_tmpSequence,_tmpQuantity,_tmpValue,_tmpVolume,_tmpWeight,_tmpProduct,_tmpProductCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<MonitorableItem> findById(int id) {
    // The statement is acquired and bound once, outside the Callable, so every later run of the
    // query reuses the same bound id.
    final String _sql = "SELECT * FROM monitorable_item WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // createLiveData watches monitorable_item. When the LiveData becomes active, and again after
    // each reported write to that table, Room runs call() on its query executor and posts the
    // result. false means the query does not run inside a transaction. The query does not run when
    // this method returns.
    return __db.getInvalidationTracker().createLiveData(new String[]{"monitorable_item"}, false, new Callable<MonitorableItem>() {
      @Override
      public MonitorableItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMonitorableId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorable_id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "product_category");
          final MonitorableItem _result;
          // Only the first row is read. If no row has this id, call() returns null, so observers
          // receive null and must handle it.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpMonitorableId;
            _tmpMonitorableId = _cursor.getInt(_cursorIndexOfMonitorableId);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final Integer _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            final Double _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final String _tmpProduct;
            _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
            final String _tmpProductCategory;
            _tmpProductCategory = _cursor.getString(_cursorIndexOfProductCategory);
            _result = new MonitorableItem(_tmpId,_tmpMonitorableId,_tmpSourceId,_tmpSequence,_tmpQuantity,_tmpValue,_tmpVolume,_tmpWeight,_tmpProduct,_tmpProductCategory);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement has to stay bound for later runs, so it
          // is not released with the cursor.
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
  public LiveData<List<MonitorableItem>> findByMonitorableIdLiveData(int monitorableId) {
    final String _sql = "SELECT * FROM monitorable_item WHERE monitorable_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, monitorableId);
    // Any write to monitorable_item runs the whole list query again, even a write that touches
    // rows of another monitorable id, and observers get a new list each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"monitorable_item"}, false, new Callable<List<MonitorableItem>>() {
      @Override
      public List<MonitorableItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMonitorableId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorable_id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "product_category");
          // When no row matches, an empty list is posted, not null.
          final List<MonitorableItem> _result = new ArrayList<MonitorableItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MonitorableItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpMonitorableId;
            _tmpMonitorableId = _cursor.getInt(_cursorIndexOfMonitorableId);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final Integer _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            final Double _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            }
            final Double _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            }
            final String _tmpProduct;
            _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
            final String _tmpProductCategory;
            _tmpProductCategory = _cursor.getString(_cursorIndexOfProductCategory);
            _item = new MonitorableItem(_tmpId,_tmpMonitorableId,_tmpSourceId,_tmpSequence,_tmpQuantity,_tmpValue,_tmpVolume,_tmpWeight,_tmpProduct,_tmpProductCategory);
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
}
