/*
 * Implements the category DAO on a Room database. Inserts go through an insertion adapter and
 * deletes through a shared statement. Each write runs in a transaction that commits only if
 * setTransactionSuccessful is reached before endTransaction. Reads run SELECT *, look up column
 * positions by name, and map each row to an OccurrenceCategory. Integer flag columns become
 * booleans, and a NULL id stays null. findAll queries and blocks on the calling thread. findById
 * returns LiveData whose query runs again each time the occurrence_category table is invalidated.
 */
package br.com.talreto.executionmobile.occurrence.category;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class OccurrenceCategoryDao_Impl implements OccurrenceCategoryDao {
  private final RoomDatabase __db;

  /**
   * Binds the seven entity properties in the same order as the columns in the INSERT.
   */
  private final EntityInsertionAdapter<OccurrenceCategory> __insertionAdapterOfOccurrenceCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OccurrenceCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOccurrenceCategory = new EntityInsertionAdapter<OccurrenceCategory>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 7 must match the bind positions below. OR IGNORE carries out the
        // IGNORE conflict strategy.
        return "INSERT OR IGNORE INTO `occurrence_category` (`id`,`source_id`,`name`,`description`,`quantity`,`time_delta`,`value_delta`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OccurrenceCategory value) {
        // The id is boxed, so a null id is bound as SQL NULL instead of failing to unbox.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSourceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSourceId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. For example, isQuantity() true binds 1 to the quantity
        // column.
        _tmp = value.isQuantity() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTimeDelta() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isValueDelta() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
      }
    };
    // The DELETE is compiled once and reused across calls through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM occurrence_category";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OccurrenceCategory occurrenceCategory) {
    // Room's check before blocking database access, run before the transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfOccurrenceCategory.insert(occurrenceCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, and in finally, so the shared statement is returned
      // for reuse even when the delete fails.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<OccurrenceCategory> findAll() {
    final String _sql = "SELECT * FROM occurrence_category";
    // The query takes no arguments, so zero bind slots are needed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking up columns by name keeps the mapping correct whatever order SELECT * returns them
      // in. It throws if a column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfTimeDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "time_delta");
      final int _cursorIndexOfValueDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "value_delta");
      // The list is sized to the row count up front. An empty table gives an empty list, not null.
      final List<OccurrenceCategory> _result = new ArrayList<OccurrenceCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OccurrenceCategory _item;
        final Integer _tmpId;
        // Checking for NULL first keeps a missing id as null instead of the 0 that getInt would
        // return.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpSourceId;
        // Text columns holding NULL come back as null strings.
        _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final boolean _tmpQuantity;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfQuantity);
        // Any non-zero stored value reads as true. For example 1 gives true and 0 gives false.
        _tmpQuantity = _tmp != 0;
        final boolean _tmpTimeDelta;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTimeDelta);
        _tmpTimeDelta = _tmp_1 != 0;
        final boolean _tmpValueDelta;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfValueDelta);
        _tmpValueDelta = _tmp_2 != 0;
        // The argument order must match the OccurrenceCategory constructor: id, sourceId, name,
        // description, then the three flags.
        _item = new OccurrenceCategory(_tmpId,_tmpSourceId,_tmpName,_tmpDescription,_tmpQuantity,_tmpTimeDelta,_tmpValueDelta);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<OccurrenceCategory> findById(final Integer id) {
    final String _sql = "SELECT * FROM occurrence_category WHERE id=?";
    // One bind slot, for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since id=NULL is never true in SQL, no row matches and the LiveData
    // emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The LiveData observes only occurrence_category. Changes to that table run the callable
    // again.
    return __db.getInvalidationTracker().createLiveData(new String[] {"occurrence_category"}, false, new Callable<OccurrenceCategory>() {
      @Override
      public OccurrenceCategory call() throws Exception {
        // Each run reuses the same already-bound statement, so the id stays fixed for the life of
        // this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfTimeDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "time_delta");
          final int _cursorIndexOfValueDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "value_delta");
          final OccurrenceCategory _result;
          // Only the first row is mapped. An empty result gives null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpQuantity;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfQuantity);
            _tmpQuantity = _tmp != 0;
            final boolean _tmpTimeDelta;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTimeDelta);
            _tmpTimeDelta = _tmp_1 != 0;
            final boolean _tmpValueDelta;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfValueDelta);
            _tmpValueDelta = _tmp_2 != 0;
            _result = new OccurrenceCategory(_tmpId,_tmpSourceId,_tmpName,_tmpDescription,_tmpQuantity,_tmpTimeDelta,_tmpValueDelta);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every rerun of the query, so it is released only when the
      // callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
