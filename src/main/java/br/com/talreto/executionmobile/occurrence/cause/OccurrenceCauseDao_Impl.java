/*
 * Stores and reads occurrence causes in a Room-managed SQLite database, turning the flat columns
 * of the occurrence_cause table into OccurrenceCause objects and back. Each cause carries a nested
 * Impact made of three delta columns and an icon enum that OccurrenceCauseIconConverter maps to
 * and from text. Writes are an upsert adapter and a reusable delete statement, each run in its own
 * transaction on the shared RoomDatabase. Two reads return plain lists on the calling thread. The
 * other three return LiveData that re-run their query whenever the invalidation tracker reports a
 * change to the tables they watch. The two join queries give the category columns a cat_ prefix so
 * they can be read apart from the cause columns of the same name.
 */
package br.com.talreto.executionmobile.occurrence.cause;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.talreto.executionmobile.occurrence.Impact;
import br.com.talreto.executionmobile.occurrence.OccurrenceCauseAndCategory;
import br.com.talreto.executionmobile.occurrence.category.OccurrenceCategory;
import br.com.talreto.executionmobile.persistence.converter.OccurrenceCauseIconConverter;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.OccurrenceCauseIcon;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the OccurrenceCause data-access interface on top of one RoomDatabase. The insert
 * adapter and the delete statement are built once in the constructor and reused on every call.
 */
public final class OccurrenceCauseDao_Impl implements OccurrenceCauseDao {
  /**
   * Database shared by every method here. It supplies the transactions for writes, the pooled
   * queries for reads and the invalidation tracker that drives the LiveData results.
   */
  private final RoomDatabase __db;

  /**
   * Binds an OccurrenceCause into the eleven placeholders of the INSERT OR REPLACE statement. Its
   * bind order must stay in step with the column list in createQuery.
   */
  private final EntityInsertionAdapter<OccurrenceCause> __insertionAdapterOfOccurrenceCause;

  /**
   * Compiled once and handed out by acquire(). Each caller must release() it afterwards so the
   * next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OccurrenceCauseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOccurrenceCause = new EntityInsertionAdapter<OccurrenceCause>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes this an upsert. A row that clashes with an existing row on a primary or
        // unique key replaces that row instead of failing. The eleven placeholders map one-to-one
        // to bind indices 1 to 11 below.
        return "INSERT OR REPLACE INTO `occurrence_cause` (`id`,`source_id`,`name`,`description`,`cause_order`,`category_id`,`image_required`,`icon`,`time_delta`,`value_delta`,`quantity_delta`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OccurrenceCause value) {
        // Nullable fields are checked first so that a null value becomes SQL NULL rather than
        // being passed to bindLong or bindString.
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
        // causeOrder is a primitive int, so column 5 always gets a number and is never NULL on
        // insert.
        stmt.bindLong(5, value.getCauseOrder());
        if (value.getCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCategoryId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers below turn any
        // nonzero value back into true.
        _tmp = value.isImageRequired() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final String _tmp_1;
        // The icon enum is stored as the text that the converter returns. If the converter yields
        // null, column 8 is set to NULL.
        _tmp_1 = OccurrenceCauseIconConverter.toString(value.getIcon());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // Impact is not a column of its own. Its three fields are spread over time_delta,
        // value_delta and quantity_delta. A null Impact writes NULL to all three. The readers
        // rebuild null when all three are NULL, so Impact(null, null, null) also comes back as
        // null.
        final Impact _tmpImpact = value.getImpact();
        if (_tmpImpact != null) {
          if (_tmpImpact.getTimeDelta() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpImpact.getTimeDelta());
          }
          if (_tmpImpact.getValueDelta() == null) {
            stmt.bindNull(10);
          } else {
            // value_delta is the only delta written as a floating-point number. The time and
            // quantity deltas are written as integers.
            stmt.bindDouble(10, _tmpImpact.getValueDelta());
          }
          if (_tmpImpact.getQuantityDelta() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpImpact.getQuantityDelta());
          }
        } else {
          // A missing Impact must still fill placeholders 9 to 11. Otherwise they would keep
          // whatever a previous bind on this reused statement left in them.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    // Deletes every row of occurrence_cause with no WHERE clause. Rows in other tables, such as
    // allowed_monitorable_type, are not touched by this statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM occurrence_cause";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OccurrenceCause occurrenceCause) {
    // Room's check that this blocking call is not made from inside a suspending coroutine
    // transaction. If it is, the check throws before any work starts.
    __db.assertNotSuspendingTransaction();
    // Runs the single insert inside a transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOccurrenceCause.insert(occurrenceCause);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens. It is released in the finally
    // block after endTransaction, so it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows that executeUpdateDelete returns is ignored. Emptying an
      // already empty table simply deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<OccurrenceCause> findAll() {
    // There is no ORDER BY, so SQL does not fix the order of the returned list.
    final String _sql = "SELECT * FROM occurrence_cause";
    // Takes a pooled query object with zero bind arguments. It must be released in the finally
    // block to go back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread. false asks for no copy of the cursor, and null
    // means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws at
      // this point, not midway through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCauseOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_order");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfImageRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "image_required");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTimeDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "time_delta");
      final int _cursorIndexOfValueDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "value_delta");
      final int _cursorIndexOfQuantityDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_delta");
      // Presizing to the row count avoids regrowing the list. If the table is empty, the loop
      // never runs and an empty list is returned, not null.
      final List<OccurrenceCause> _result = new ArrayList<OccurrenceCause>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OccurrenceCause _item;
        final Integer _tmpId;
        // getInt returns 0 for NULL, so the nullable id is checked first to keep NULL distinct
        // from a real id of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpSourceId;
        // getString already returns null for a NULL column, so the text fields need no isNull
        // check.
        _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final int _tmpCauseOrder;
        // cause_order goes into a primitive int, so a NULL stored here would be read back as 0.
        _tmpCauseOrder = _cursor.getInt(_cursorIndexOfCauseOrder);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final boolean _tmpImageRequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfImageRequired);
        // Reverses the 1/0 encoding used on insert. 0 or NULL gives false, and any other integer
        // gives true.
        _tmpImageRequired = _tmp != 0;
        final OccurrenceCauseIcon _tmpIcon;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfIcon);
        // Turns the stored icon text back into an OccurrenceCauseIcon through the same converter
        // that insert uses.
        _tmpIcon = OccurrenceCauseIconConverter.toEnum(_tmp_1);
        final Impact _tmpImpact;
        // Impact is null only when all three delta columns are NULL. For example, time_delta 30
        // with the other two NULL builds Impact(30L, null, null).
        if (_cursor.isNull(_cursorIndexOfTimeDelta) && _cursor.isNull(_cursorIndexOfValueDelta) && _cursor.isNull(_cursorIndexOfQuantityDelta)) {
          _tmpImpact = null;
        } else {
          final Long _tmpTimeDelta;
          if (_cursor.isNull(_cursorIndexOfTimeDelta)) {
            _tmpTimeDelta = null;
          } else {
            _tmpTimeDelta = _cursor.getLong(_cursorIndexOfTimeDelta);
          }
          final Double _tmpValueDelta;
          if (_cursor.isNull(_cursorIndexOfValueDelta)) {
            _tmpValueDelta = null;
          } else {
            _tmpValueDelta = _cursor.getDouble(_cursorIndexOfValueDelta);
          }
          final Integer _tmpQuantityDelta;
          if (_cursor.isNull(_cursorIndexOfQuantityDelta)) {
            _tmpQuantityDelta = null;
          } else {
            _tmpQuantityDelta = _cursor.getInt(_cursorIndexOfQuantityDelta);
          }
          _tmpImpact = new Impact(_tmpTimeDelta,_tmpValueDelta,_tmpQuantityDelta);
        }
        // The constructor takes the Impact fifth, before causeOrder. This is not the column order,
        // so keep the argument order when editing.
        _item = new OccurrenceCause(_tmpId,_tmpSourceId,_tmpName,_tmpDescription,_tmpImpact,_tmpCauseOrder,_tmpCategoryId,_tmpImageRequired,_tmpIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OccurrenceCause> findOccurrenceCauseByAllowedMonitorableType(
      final String monitorableType) {
    // The inner join keeps only causes that have an allowed_monitorable_type row for the given
    // type. A cause with two matching rows appears twice in the result.
    final String _sql = "SELECT oc.* FROM occurrence_cause oc "
            + " INNER JOIN allowed_monitorable_type amt ON "
            + "           oc.id=amt.occurrence_cause_id"
            + " WHERE "
            + "           amt.monitorable_type=?";
    // One bind argument, the monitorable type, at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL. In SQL, monitorable_type = NULL is never true, so the query then
    // returns an empty list.
    if (monitorableType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monitorableType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // oc.* returns only the cause columns, so the row mapping below is the same as in findAll.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCauseOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_order");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfImageRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "image_required");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTimeDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "time_delta");
      final int _cursorIndexOfValueDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "value_delta");
      final int _cursorIndexOfQuantityDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_delta");
      final List<OccurrenceCause> _result = new ArrayList<OccurrenceCause>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OccurrenceCause _item;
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
        final int _tmpCauseOrder;
        _tmpCauseOrder = _cursor.getInt(_cursorIndexOfCauseOrder);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final boolean _tmpImageRequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfImageRequired);
        _tmpImageRequired = _tmp != 0;
        final OccurrenceCauseIcon _tmpIcon;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfIcon);
        _tmpIcon = OccurrenceCauseIconConverter.toEnum(_tmp_1);
        final Impact _tmpImpact;
        // As in findAll, the Impact is rebuilt only when at least one of the three delta columns
        // is non-NULL.
        if (_cursor.isNull(_cursorIndexOfTimeDelta) && _cursor.isNull(_cursorIndexOfValueDelta) && _cursor.isNull(_cursorIndexOfQuantityDelta)) {
          _tmpImpact = null;
        } else {
          final Long _tmpTimeDelta;
          if (_cursor.isNull(_cursorIndexOfTimeDelta)) {
            _tmpTimeDelta = null;
          } else {
            _tmpTimeDelta = _cursor.getLong(_cursorIndexOfTimeDelta);
          }
          final Double _tmpValueDelta;
          if (_cursor.isNull(_cursorIndexOfValueDelta)) {
            _tmpValueDelta = null;
          } else {
            _tmpValueDelta = _cursor.getDouble(_cursorIndexOfValueDelta);
          }
          final Integer _tmpQuantityDelta;
          if (_cursor.isNull(_cursorIndexOfQuantityDelta)) {
            _tmpQuantityDelta = null;
          } else {
            _tmpQuantityDelta = _cursor.getInt(_cursorIndexOfQuantityDelta);
          }
          _tmpImpact = new Impact(_tmpTimeDelta,_tmpValueDelta,_tmpQuantityDelta);
        }
        // Same argument order as in findAll: the Impact comes before causeOrder and categoryId.
        _item = new OccurrenceCause(_tmpId,_tmpSourceId,_tmpName,_tmpDescription,_tmpImpact,_tmpCauseOrder,_tmpCategoryId,_tmpImageRequired,_tmpIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The query is released here because it runs once. The LiveData readers below keep theirs
      // alive between runs instead.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<OccurrenceCauseAndCategory>> findOccurrenceCauseWithCategory() {
    // The category columns are renamed with a cat_ prefix because oc.* also returns id, source_id,
    // name, description, time_delta and value_delta. The inner join drops causes whose category_id
    // is NULL or matches no category. Rows are sorted by cause_order, then by category name.
    final String _sql = "SELECT oct.id as 'cat_id', oct.source_id as 'cat_source_id', oct.name as 'cat_name', oct.description as 'cat_description', oct.quantity as 'cat_quantity', oct.time_delta as 'cat_time_delta', oct.value_delta as 'cat_value_delta', oc.* FROM occurrence_cause oc INNER JOIN occurrence_category oct ON  oc.category_id = oct.id ORDER BY oc.cause_order, oct.name";
    // Acquired once, outside the callable. The same query object is re-run on every refresh and is
    // only freed by finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs call() on a background executor whenever occurrence_cause or
    // occurrence_category changes while it has active observers. false means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"occurrence_cause","occurrence_category"}, false, new Callable<List<OccurrenceCauseAndCategory>>() {
      @Override
      public List<OccurrenceCauseAndCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices without a suffix read the cat_ aliases of the category. Indices ending in _1
          // read the cause's own columns of the same name.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_source_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_description");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_quantity");
          final int _cursorIndexOfTimeDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_time_delta");
          final int _cursorIndexOfValueDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_value_delta");
          // The cause columns are found by their bare names. This works only because the category
          // columns were renamed with aliases in the SELECT.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCauseOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_order");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfImageRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "image_required");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfTimeDelta_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_delta");
          final int _cursorIndexOfValueDelta_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "value_delta");
          final int _cursorIndexOfQuantityDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_delta");
          final List<OccurrenceCauseAndCategory> _result = new ArrayList<OccurrenceCauseAndCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OccurrenceCauseAndCategory _item;
            final OccurrenceCategory _tmpOccurrenceCategory;
            // The category is null only when all seven cat_ columns are NULL. Because the join
            // requires oc.category_id = oct.id, cat_id cannot be NULL, so every row here gets a
            // category.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSourceId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfTimeDelta) && _cursor.isNull(_cursorIndexOfValueDelta)) {
              _tmpOccurrenceCategory = null;
            } else {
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
              // In the category, quantity, time_delta and value_delta are read as booleans, not
              // numbers. A nonzero value is true, and NULL reads as 0, which is false.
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
              _tmpOccurrenceCategory = new OccurrenceCategory(_tmpId,_tmpSourceId,_tmpName,_tmpDescription,_tmpQuantity,_tmpTimeDelta,_tmpValueDelta);
            }
            final OccurrenceCause _tmpOccurrenceCause;
            // The cause is null only when all eleven of its columns are NULL. The join needs a
            // non-NULL category_id, so every joined row yields a cause.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfSourceId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfCauseOrder) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfImageRequired) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfTimeDelta_1) && _cursor.isNull(_cursorIndexOfValueDelta_1) && _cursor.isNull(_cursorIndexOfQuantityDelta)) {
              _tmpOccurrenceCause = null;
            } else {
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              }
              final String _tmpSourceId_1;
              _tmpSourceId_1 = _cursor.getString(_cursorIndexOfSourceId_1);
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              final String _tmpDescription_1;
              _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
              final int _tmpCauseOrder;
              _tmpCauseOrder = _cursor.getInt(_cursorIndexOfCauseOrder);
              final Integer _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              final boolean _tmpImageRequired;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfImageRequired);
              _tmpImageRequired = _tmp_3 != 0;
              final OccurrenceCauseIcon _tmpIcon;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfIcon);
              // The icon is decoded with the same converter as the other readers.
              _tmpIcon = OccurrenceCauseIconConverter.toEnum(_tmp_4);
              final Impact _tmpImpact;
              // This is the cause's own Impact, built from the suffixed time_delta and value_delta
              // columns and from quantity_delta. It is not the category flags read above.
              if (_cursor.isNull(_cursorIndexOfTimeDelta_1) && _cursor.isNull(_cursorIndexOfValueDelta_1) && _cursor.isNull(_cursorIndexOfQuantityDelta)) {
                _tmpImpact = null;
              } else {
                final Long _tmpTimeDelta_1;
                if (_cursor.isNull(_cursorIndexOfTimeDelta_1)) {
                  _tmpTimeDelta_1 = null;
                } else {
                  _tmpTimeDelta_1 = _cursor.getLong(_cursorIndexOfTimeDelta_1);
                }
                final Double _tmpValueDelta_1;
                if (_cursor.isNull(_cursorIndexOfValueDelta_1)) {
                  _tmpValueDelta_1 = null;
                } else {
                  _tmpValueDelta_1 = _cursor.getDouble(_cursorIndexOfValueDelta_1);
                }
                final Integer _tmpQuantityDelta;
                if (_cursor.isNull(_cursorIndexOfQuantityDelta)) {
                  _tmpQuantityDelta = null;
                } else {
                  _tmpQuantityDelta = _cursor.getInt(_cursorIndexOfQuantityDelta);
                }
                _tmpImpact = new Impact(_tmpTimeDelta_1,_tmpValueDelta_1,_tmpQuantityDelta);
              }
              _tmpOccurrenceCause = new OccurrenceCause(_tmpId_1,_tmpSourceId_1,_tmpName_1,_tmpDescription_1,_tmpImpact,_tmpCauseOrder,_tmpCategoryId,_tmpImageRequired,_tmpIcon);
            }
            // The pair takes the cause first and the category second.
            _item = new OccurrenceCauseAndCategory(_tmpOccurrenceCause,_tmpOccurrenceCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query stays bound so the next
          // invalidation can run it again.
          _cursor.close();
        }
      }

      // Frees the pooled query only when the callable is garbage-collected, which happens once the
      // LiveData is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<OccurrenceCauseAndCategory>> findOccurrenceCauseWithCategoryByCauseName(
      final String causeName) {
    // Both sides are lowercased, so the match ignores case for ASCII letters. Any % or _ wildcards
    // come from the caller. For example, "%door%" matches a cause named "Front Door", while "door"
    // matches only names equal to "door" in any case.
    final String _sql = "SELECT oct.id as 'cat_id', oct.source_id as 'cat_source_id', oct.name as 'cat_name', oct.description as 'cat_description', oct.quantity as 'cat_quantity', oct.time_delta as 'cat_time_delta', oct.value_delta as 'cat_value_delta', oc.* FROM occurrence_cause oc INNER JOIN occurrence_category oct ON  oc.category_id = oct.id WHERE lower(oc.name) LIKE lower(?) ORDER BY oc.cause_order, oct.name";
    // The search text is bound once here. Every refresh of the returned LiveData reuses it, so a
    // new search term needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL. lower(NULL) is NULL and LIKE NULL is never true, so the LiveData
    // then emits an empty list.
    if (causeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, causeName);
    }
    // Watches both tables because a change to either one can change the joined rows or the
    // category fields.
    return __db.getInvalidationTracker().createLiveData(new String[]{"occurrence_cause","occurrence_category"}, false, new Callable<List<OccurrenceCauseAndCategory>>() {
      @Override
      public List<OccurrenceCauseAndCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_source_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_description");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_quantity");
          final int _cursorIndexOfTimeDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_time_delta");
          final int _cursorIndexOfValueDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_value_delta");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCauseOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_order");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfImageRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "image_required");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfTimeDelta_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_delta");
          final int _cursorIndexOfValueDelta_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "value_delta");
          final int _cursorIndexOfQuantityDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_delta");
          final List<OccurrenceCauseAndCategory> _result = new ArrayList<OccurrenceCauseAndCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OccurrenceCauseAndCategory _item;
            final OccurrenceCategory _tmpOccurrenceCategory;
            // cat_id comes from the join key, so this all-NULL branch is not reached for rows of
            // this query, and a category is always built.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSourceId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfTimeDelta) && _cursor.isNull(_cursorIndexOfValueDelta)) {
              _tmpOccurrenceCategory = null;
            } else {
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
              // The category flags are decoded from 0 or nonzero, as in
              // findOccurrenceCauseWithCategory.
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
              _tmpOccurrenceCategory = new OccurrenceCategory(_tmpId,_tmpSourceId,_tmpName,_tmpDescription,_tmpQuantity,_tmpTimeDelta,_tmpValueDelta);
            }
            final OccurrenceCause _tmpOccurrenceCause;
            // The join's non-NULL category_id means at least one cause column is set, so a cause
            // is always built.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfSourceId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfCauseOrder) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfImageRequired) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfTimeDelta_1) && _cursor.isNull(_cursorIndexOfValueDelta_1) && _cursor.isNull(_cursorIndexOfQuantityDelta)) {
              _tmpOccurrenceCause = null;
            } else {
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              }
              final String _tmpSourceId_1;
              _tmpSourceId_1 = _cursor.getString(_cursorIndexOfSourceId_1);
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              final String _tmpDescription_1;
              _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
              final int _tmpCauseOrder;
              _tmpCauseOrder = _cursor.getInt(_cursorIndexOfCauseOrder);
              final Integer _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              final boolean _tmpImageRequired;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfImageRequired);
              _tmpImageRequired = _tmp_3 != 0;
              final OccurrenceCauseIcon _tmpIcon;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfIcon);
              _tmpIcon = OccurrenceCauseIconConverter.toEnum(_tmp_4);
              final Impact _tmpImpact;
              // Impact is null only when all three of the cause's own delta columns are NULL.
              if (_cursor.isNull(_cursorIndexOfTimeDelta_1) && _cursor.isNull(_cursorIndexOfValueDelta_1) && _cursor.isNull(_cursorIndexOfQuantityDelta)) {
                _tmpImpact = null;
              } else {
                final Long _tmpTimeDelta_1;
                if (_cursor.isNull(_cursorIndexOfTimeDelta_1)) {
                  _tmpTimeDelta_1 = null;
                } else {
                  _tmpTimeDelta_1 = _cursor.getLong(_cursorIndexOfTimeDelta_1);
                }
                final Double _tmpValueDelta_1;
                if (_cursor.isNull(_cursorIndexOfValueDelta_1)) {
                  _tmpValueDelta_1 = null;
                } else {
                  _tmpValueDelta_1 = _cursor.getDouble(_cursorIndexOfValueDelta_1);
                }
                final Integer _tmpQuantityDelta;
                if (_cursor.isNull(_cursorIndexOfQuantityDelta)) {
                  _tmpQuantityDelta = null;
                } else {
                  _tmpQuantityDelta = _cursor.getInt(_cursorIndexOfQuantityDelta);
                }
                _tmpImpact = new Impact(_tmpTimeDelta_1,_tmpValueDelta_1,_tmpQuantityDelta);
              }
              _tmpOccurrenceCause = new OccurrenceCause(_tmpId_1,_tmpSourceId_1,_tmpName_1,_tmpDescription_1,_tmpImpact,_tmpCauseOrder,_tmpCategoryId,_tmpImageRequired,_tmpIcon);
            }
            // Each row becomes one pair, kept in the ORDER BY order: cause_order first, then
            // category name.
            _item = new OccurrenceCauseAndCategory(_tmpOccurrenceCause,_tmpOccurrenceCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound query once the LiveData's callable is collected. Until then it stays
      // reserved for refreshes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<OccurrenceCause> findById(final Integer id) {
    // Looks up a single cause by id. Only occurrence_cause is watched, so changes to categories do
    // not trigger a refresh.
    final String _sql = "SELECT * FROM occurrence_cause WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. id = NULL matches no row, so the LiveData emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Every write to occurrence_cause, even to other rows, makes this LiveData re-query and emit
    // again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"occurrence_cause"}, false, new Callable<OccurrenceCause>() {
      @Override
      public OccurrenceCause call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCauseOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_order");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfImageRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "image_required");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfTimeDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "time_delta");
          final int _cursorIndexOfValueDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "value_delta");
          final int _cursorIndexOfQuantityDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_delta");
          final OccurrenceCause _result;
          // Only the first row is read. If no row matches, the LiveData emits null rather than
          // throwing.
          if(_cursor.moveToFirst()) {
            final OccurrenceCause _tmpOccurrenceCause;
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
            final int _tmpCauseOrder;
            _tmpCauseOrder = _cursor.getInt(_cursorIndexOfCauseOrder);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final boolean _tmpImageRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfImageRequired);
            _tmpImageRequired = _tmp != 0;
            final OccurrenceCauseIcon _tmpIcon;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfIcon);
            _tmpIcon = OccurrenceCauseIconConverter.toEnum(_tmp_1);
            final Impact _tmpImpact;
            // Impact is rebuilt only when at least one of the three delta columns holds a value.
            if (_cursor.isNull(_cursorIndexOfTimeDelta) && _cursor.isNull(_cursorIndexOfValueDelta) && _cursor.isNull(_cursorIndexOfQuantityDelta)) {
              _tmpImpact = null;
            } else {
              final Long _tmpTimeDelta;
              if (_cursor.isNull(_cursorIndexOfTimeDelta)) {
                _tmpTimeDelta = null;
              } else {
                _tmpTimeDelta = _cursor.getLong(_cursorIndexOfTimeDelta);
              }
              final Double _tmpValueDelta;
              if (_cursor.isNull(_cursorIndexOfValueDelta)) {
                _tmpValueDelta = null;
              } else {
                _tmpValueDelta = _cursor.getDouble(_cursorIndexOfValueDelta);
              }
              final Integer _tmpQuantityDelta;
              if (_cursor.isNull(_cursorIndexOfQuantityDelta)) {
                _tmpQuantityDelta = null;
              } else {
                _tmpQuantityDelta = _cursor.getInt(_cursorIndexOfQuantityDelta);
              }
              _tmpImpact = new Impact(_tmpTimeDelta,_tmpValueDelta,_tmpQuantityDelta);
            }
            // The constructor argument order is the same as in the list readers: the Impact comes
            // before causeOrder.
            _tmpOccurrenceCause = new OccurrenceCause(_tmpId,_tmpSourceId,_tmpName,_tmpDescription,_tmpImpact,_tmpCauseOrder,_tmpCategoryId,_tmpImageRequired,_tmpIcon);
            _result = _tmpOccurrenceCause;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed. The query stays alive so the LiveData can run it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the query back to Room's pool when this callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
