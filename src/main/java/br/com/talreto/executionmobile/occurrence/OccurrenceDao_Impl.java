/*
 * Stores Occurrence records in a SQLite table named occurrence through Room and reads them back.
 * On write, four nested value objects (cause, category, impact and a LatLong position) are
 * flattened into prefixed columns, and on read they are rebuilt from those columns. Writes go
 * through one insertion adapter, three reusable shared statements built in the constructor, and
 * one statement compiled per call; each runs in its own transaction that commits only if the
 * statement returns normally. Reads are either blocking methods that query, map and close the
 * cursor before returning, or LiveData methods whose query the invalidation tracker re-runs
 * whenever a watched table changes. Several queries join through occurrence_monitorable to pick
 * occurrences linked to a monitorable id. The remote_server_id column, which updateRemoteServerId
 * can set or clear, separates rows that have a server id from rows that do not.
 */
package br.com.talreto.executionmobile.occurrence;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.talreto.executionmobile.model.LatLong;
import br.com.talreto.executionmobile.persistence.converter.DateTimeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements OccurrenceDao against the one RoomDatabase passed to the constructor. Every field is
 * final and assigned there, so a single instance can serve every call for as long as that database
 * is open.
 */
public final class OccurrenceDao_Impl implements OccurrenceDao {
  /**
   * Database handle used by every method. It opens and ends transactions, runs the queries,
   * compiles the statement in deleteByMonitorableIds and provides the invalidation tracker behind
   * the LiveData finders.
   */
  private final RoomDatabase __db;

  /**
   * Turns one Occurrence into the 19 bound arguments of an INSERT OR REPLACE. Both insert
   * overloads share it, and like the shared statements below it reuses its compiled statement
   * between calls.
   */
  private final EntityInsertionAdapter<Occurrence> __insertionAdapterOfOccurrence;

  /**
   * Reusable compiled UPDATE. Each use must pair acquire with release so the next caller can take
   * the statement again; updateRemoteServerId releases it in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemoteServerId;

  /**
   * Reusable compiled DELETE with no WHERE clause, used only by deleteAll and released after each
   * run.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable compiled DELETE that takes one monitorable id. deleteByMonitorableId acquires it,
   * binds the id and releases it when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMonitorableId;

  /**
   * Only creates the statement holders and runs no SQL. Each holder's text is first compiled when
   * a method acquires it, so constructing this object is cheap and cannot fail on schema problems.
   */
  public OccurrenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the SQL text from createQuery with bind. Parameter positions in bind must
    // match the column list in the query exactly, or values land in the wrong columns without any
    // error.
    this.__insertionAdapterOfOccurrence = new EntityInsertionAdapter<Occurrence>(__db) {
      @Override
      public String createQuery() {
        // The column order sets the parameter positions used in bind: 1 to 6 hold the flat
        // Occurrence fields, 7 to 10 the cause, 11 to 14 the category, 15 to 17 the impact and 18
        // to 19 the position. With OR REPLACE, a new row that conflicts with an existing row on a
        // primary key or unique constraint makes SQLite delete the old row and insert the new one,
        // instead of failing.
        return "INSERT OR REPLACE INTO `occurrence` (`id`,`uuid`,`remote_server_id`,`source_id`,`timestamp`,`address`,`cause_id`,`cause_source_id`,`cause_name`,`cause_description`,`category_id`,`category_source_id`,`category_name`,`category_description`,`impact_time_delta`,`impact_value_delta`,`impact_quantity_delta`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Occurrence value) {
        // Each boxed field is checked for null and bound as NULL. Passing a null Integer to
        // bindLong would auto-unbox it and throw NullPointerException partway through binding.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getRemoteServerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRemoteServerId());
        }
        if (value.getSourceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSourceId());
        }
        final Long _tmp;
        // The timestamp goes through DateTimeConverter.toTimestamp. A null result, whatever the
        // input, is stored as NULL in position 5, and the finders convert it back with
        // DateTimeConverter.toDateTime.
        _tmp = DateTimeConverter.toTimestamp(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
        // A null cause writes NULL into all four cause columns. A cause whose four fields are all
        // null writes the same four NULLs, so both cases read back as a null cause, not as an
        // empty ExternalEntity.
        final ExternalEntity _tmpCause = value.getCause();
        if (_tmpCause != null) {
          if (_tmpCause.getId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpCause.getId());
          }
          if (_tmpCause.getSourceId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCause.getSourceId());
          }
          if (_tmpCause.getName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCause.getName());
          }
          if (_tmpCause.getDescription() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpCause.getDescription());
          }
        } else {
          // Every position must be bound on each call because a reused statement keeps the values
          // from its previous bind. Binding NULL explicitly stops an earlier occurrence's cause
          // from carrying into this row.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // Category uses the same all-or-nothing null mapping as cause, in positions 11 to 14, so
        // the same round-trip rule applies: four null fields come back as a null category.
        final ExternalEntity _tmpCategory = value.getCategory();
        if (_tmpCategory != null) {
          if (_tmpCategory.getId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpCategory.getId());
          }
          if (_tmpCategory.getSourceId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpCategory.getSourceId());
          }
          if (_tmpCategory.getName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpCategory.getName());
          }
          if (_tmpCategory.getDescription() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpCategory.getDescription());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // Impact mixes storage types. The time delta is bound as a long, the value delta as a
        // double, and the quantity delta is widened to long for bindLong; the finders read it back
        // with getInt.
        final Impact _tmpImpact = value.getImpact();
        if (_tmpImpact != null) {
          if (_tmpImpact.getTimeDelta() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpImpact.getTimeDelta());
          }
          if (_tmpImpact.getValueDelta() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindDouble(16, _tmpImpact.getValueDelta());
          }
          if (_tmpImpact.getQuantityDelta() == null) {
            stmt.bindNull(17);
          } else {
            // bindLong accepts the Integer quantity through unboxing and widening, so an Integer
            // field never needs a cast here.
            stmt.bindLong(17, _tmpImpact.getQuantityDelta());
          }
        } else {
          // With no impact object, all three impact columns are cleared, matching the cause and
          // category branches so that no stale bound values remain.
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // Latitude and longitude are bound independently. A LatLong with only one coordinate
        // stores NULL for the other and is still rebuilt as a LatLong on read, because only two
        // NULLs produce a null position.
        final LatLong _tmpWhere = value.getWhere();
        if (_tmpWhere != null) {
          if (_tmpWhere.getLatitude() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindDouble(18, _tmpWhere.getLatitude());
          }
          if (_tmpWhere.getLongitude() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindDouble(19, _tmpWhere.getLongitude());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // Placeholder 1 is the new server id and placeholder 2 is the row id, the reverse of the
    // parameter order in updateRemoteServerId. That method binds them in this order.
    this.__preparedStmtOfUpdateRemoteServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE occurrence SET remote_server_id =? WHERE id=?";
        return _query;
      }
    };
    // Unconditional delete of every occurrence row. This statement alone does not touch
    // occurrence_monitorable.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM occurrence";
        return _query;
      }
    };
    // Deletes occurrences by way of the link table, so an occurrence with no link row to the given
    // monitorable is never removed by it.
    this.__preparedStmtOfDeleteByMonitorableId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery collects every occurrence id linked to one monitorable. IN only tests
        // membership, so duplicate link rows delete nothing twice. The link rows themselves are
        // left to whatever else manages occurrence_monitorable.
        final String _query = "DELETE FROM occurrence WHERE id in (SELECT occurrence_id FROM occurrence_monitorable WHERE monitorable_id = ?)";
        return _query;
      }
    };
  }

  /**
   * Runs the adapter in a transaction and returns the rowid SQLite reports for the inserted row,
   * boxed as Long. When OR REPLACE removed a conflicting row, the result is the rowid of the row
   * written in its place.
   */
  @Override
  public Long insert(final Occurrence occurrence) {
    // Room check that throws IllegalStateException if this blocking call comes from a coroutine
    // context inherited from a suspending transaction that the thread does not actually hold.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally. If it throws,
    // endTransaction in the finally block rolls the insert back and the exception reaches the
    // caller.
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the adapter's shared statement, binds this occurrence, executes
      // and releases it again, all within the transaction opened above.
      final long _result = __insertionAdapterOfOccurrence.insertAndReturnId(occurrence);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction. A failure on any element rolls back the rows written
   * before it, and an empty list just commits an empty transaction. No ids are returned, so
   * callers needing generated ids must read the rows back.
   */
  @Override
  public void insert(final List<Occurrence> occurrence) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the same compiled statement once per element, reusing it
      // across the loop instead of compiling per row.
      __insertionAdapterOfOccurrence.insert(occurrence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets remote_server_id on the row with the given id. A null id binds NULL, and id = NULL is
   * never true in SQL, so nothing changes. A null serverId clears the column and makes the row
   * show up again in findAllWhereRemoteServerIdIsNull. An id with no row is a silent no-op.
   */
  @Override
  public void updateRemoteServerId(final Integer id, final Integer serverId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens. The finally block releases the statement
    // on every path, including when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoteServerId.acquire();
    int _argIndex = 1;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The server id goes to position 1, the SET value, even though it is the method's second
      // parameter.
      _stmt.bindLong(_argIndex, serverId);
    }
    // Position 2 is the WHERE id placeholder.
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, but it is discarded here, so the
      // caller cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRemoteServerId.release(_stmt);
    }
  }

  /**
   * Empties the occurrence table in one transaction. An empty table commits without error.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in a single statement, so readers outside this transaction see either
      // all rows or none.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes occurrences linked to one monitorable. A null monitorableId binds NULL, which matches
   * no link row, so nothing is deleted. The statement goes back to its holder in the finally block
   * whether or not the delete succeeds.
   */
  @Override
  public void deleteByMonitorableId(final Integer monitorableId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMonitorableId.acquire();
    int _argIndex = 1;
    if (monitorableId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The Integer is unboxed into bindLong only after the null check above, so a null never
      // reaches the unboxing.
      _stmt.bindLong(_argIndex, monitorableId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMonitorableId.release(_stmt);
    }
  }

  /**
   * Blocking read of every occurrence whose remote_server_id is NULL. There is no ORDER BY, so row
   * order is whatever SQLite returns. An empty match gives an empty list, never null.
   */
  @Override
  public List<Occurrence> findAllWhereRemoteServerIdIsNull() {
    final String _sql = "SELECT * FROM occurrence WHERE remote_server_id IS NULL";
    // Takes a query object from Room's shared pool sized for zero arguments. It is handed back
    // with release after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory and null passes no cancellation signal. The
    // cursor therefore reads the database directly and must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the table's column order. A missing column makes getColumnIndexOrThrow throw
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfRemoteServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_server_id");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCauseId = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_id");
      final int _cursorIndexOfCauseSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_source_id");
      final int _cursorIndexOfCauseName = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_name");
      final int _cursorIndexOfCauseDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_description");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategorySourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_source_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "category_description");
      final int _cursorIndexOfTimeDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_time_delta");
      final int _cursorIndexOfValueDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_value_delta");
      final int _cursorIndexOfQuantityDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_quantity_delta");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // Sizes the list to the row count the cursor reports, so adding rows does not grow the
      // array.
      final List<Occurrence> _result = new ArrayList<Occurrence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExternalEntity _tmpCause;
        // An embedded object is built only if at least one of its columns is non-NULL. For
        // example, cause_id 4 with the other three cause columns NULL gives ExternalEntity(4,
        // null, null, null), while four NULLs give a null cause.
        if (_cursor.isNull(_cursorIndexOfCauseId) && _cursor.isNull(_cursorIndexOfCauseSourceId) && _cursor.isNull(_cursorIndexOfCauseName) && _cursor.isNull(_cursorIndexOfCauseDescription)) {
          _tmpCause = null;
        } else {
          final Integer _tmpId;
          // isNull is checked first because getInt returns 0 for a NULL column, which would turn a
          // missing cause id into 0.
          if (_cursor.isNull(_cursorIndexOfCauseId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfCauseId);
          }
          final String _tmpSourceId;
          // getString returns null for a NULL column, so the string fields need no isNull guard.
          _tmpSourceId = _cursor.getString(_cursorIndexOfCauseSourceId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfCauseName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfCauseDescription);
          _tmpCause = new ExternalEntity(_tmpId,_tmpSourceId,_tmpName,_tmpDescription);
        }
        final ExternalEntity _tmpCategory;
        // Category follows the cause rule on its own four columns. A row can have a cause and no
        // category, or the reverse.
        if (_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategorySourceId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfCategoryDescription)) {
          _tmpCategory = null;
        } else {
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfCategoryId);
          }
          final String _tmpSourceId_1;
          _tmpSourceId_1 = _cursor.getString(_cursorIndexOfCategorySourceId);
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfCategoryName);
          final String _tmpDescription_1;
          _tmpDescription_1 = _cursor.getString(_cursorIndexOfCategoryDescription);
          _tmpCategory = new ExternalEntity(_tmpId_1,_tmpSourceId_1,_tmpName_1,_tmpDescription_1);
        }
        final Impact _tmpImpact;
        // Impact is null only when all three delta columns are NULL. A single non-NULL delta, such
        // as a value delta of 2.5, yields Impact(null, 2.5, null).
        if (_cursor.isNull(_cursorIndexOfTimeDelta) && _cursor.isNull(_cursorIndexOfValueDelta) && _cursor.isNull(_cursorIndexOfQuantityDelta)) {
          _tmpImpact = null;
        } else {
          final Long _tmpTimeDelta;
          if (_cursor.isNull(_cursorIndexOfTimeDelta)) {
            _tmpTimeDelta = null;
          } else {
            // The time delta is read with getLong, matching the long it was bound as. The quantity
            // delta is read with getInt further down, to fit its Integer type.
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
        final LatLong _tmpWhere;
        // The position is dropped only when both coordinates are NULL, mirroring how bind cleared
        // both columns for a missing LatLong.
        if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpWhere = null;
        } else {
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
          _tmpWhere = new LatLong(_tmpLatitude,_tmpLongitude);
        }
        final Occurrence _item;
        // Occurrence is filled through setters after its no-argument constructor, while the
        // embedded objects use constructors. The embedded objects are built first and attached at
        // the end.
        _item = new Occurrence();
        final Integer _tmpId_2;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_2 = null;
        } else {
          _tmpId_2 = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId_2);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final Integer _tmpRemoteServerId;
        // A NULL remote_server_id cannot occur under this query's WHERE clause. The guard is the
        // same one every finder uses, so the mapping code stays identical across them.
        if (_cursor.isNull(_cursorIndexOfRemoteServerId)) {
          _tmpRemoteServerId = null;
        } else {
          _tmpRemoteServerId = _cursor.getInt(_cursorIndexOfRemoteServerId);
        }
        _item.setRemoteServerId(_tmpRemoteServerId);
        final String _tmpSourceId_2;
        _tmpSourceId_2 = _cursor.getString(_cursorIndexOfSourceId);
        _item.setSourceId(_tmpSourceId_2);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        // A NULL timestamp reaches DateTimeConverter.toDateTime as null, and the value set on the
        // occurrence is whatever that converter returns for null.
        _item.setTimestamp(DateTimeConverter.toDateTime(_tmp));
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        _item.setCause(_tmpCause);
        _item.setCategory(_tmpCategory);
        _item.setImpact(_tmpImpact);
        _item.setWhere(_tmpWhere);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * count(*) always gives exactly one non-NULL row, so this returns the number of occurrences
   * without a server id, or 0 when there are none. The null branches only cover a cursor with no
   * first row.
   */
  @Override
  public Long countWhereRemoteServerIdIsNull() {
    final String _sql = "SELECT count(*) FROM occurrence WHERE remote_server_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // moveToFirst positions the cursor on the single aggregate row; column 0 is the count, since
      // the query selects nothing else.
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

  /**
   * Returns the ids of occurrences that already have a server id and are linked to the given
   * monitorable. Because this is an inner join, an occurrence with two link rows to the same
   * monitorable appears twice. A null monitorableId binds NULL and yields an empty list.
   */
  @Override
  public List<Integer> findAllIdsWhereRemoteServerIdIsNotNullByMonitorableId(
      final Integer monitorableId) {
    final String _sql = "SELECT o.id FROM occurrence o inner join occurrence_monitorable om on o.id = om.occurrence_id  WHERE o.remote_server_id IS NOT NULL and om.monitorable_id=?";
    // The pool entry is sized for one argument, matching the single placeholder on
    // om.monitorable_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (monitorableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, monitorableId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // The result has one column, so position 0 is read directly with no name lookup. A NULL
        // there becomes a null list element instead of getInt's 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that runs the join when it becomes active and again whenever occurrence or
   * occurrence_monitorable is invalidated, so linking or unlinking an occurrence also refreshes
   * it. The monitorable id is bound once at call time; observing another monitorable needs a new
   * call.
   */
  @Override
  public LiveData<List<Occurrence>> findAllByMonitorableId(final Integer monitorableId) {
    // SELECT o.* keeps only occurrence's columns in the result. The lookups by name below
    // therefore resolve the same way as in a plain table query, even though the join also reads
    // occurrence_monitorable.
    final String _sql = "SELECT o.* FROM occurrence o inner join occurrence_monitorable om on o.id = om.occurrence_id  WHERE om.monitorable_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (monitorableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, monitorableId);
    }
    // The table array is what the invalidation tracker watches. false means the callable is not
    // wrapped in a transaction. The callable runs on Room's query executor, not on the thread that
    // called this method.
    return __db.getInvalidationTracker().createLiveData(new String[]{"occurrence","occurrence_monitorable"}, false, new Callable<List<Occurrence>>() {
      @Override
      public List<Occurrence> call() throws Exception {
        // Each refresh opens a new cursor over the same bound statement and closes it in finally.
        // The statement stays bound, so every re-run uses the original monitorableId.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfRemoteServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_server_id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCauseId = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_id");
          final int _cursorIndexOfCauseSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_source_id");
          final int _cursorIndexOfCauseName = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_name");
          final int _cursorIndexOfCauseDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_description");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategorySourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_source_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "category_description");
          final int _cursorIndexOfTimeDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_time_delta");
          final int _cursorIndexOfValueDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_value_delta");
          final int _cursorIndexOfQuantityDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_quantity_delta");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // A new list is built on every run, so each emission is a separate object from the one
          // before.
          final List<Occurrence> _result = new ArrayList<Occurrence>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExternalEntity _tmpCause;
            // Same rule as in the blocking reads: any non-NULL cause column produces a cause
            // object, and otherwise the cause stays null.
            if (_cursor.isNull(_cursorIndexOfCauseId) && _cursor.isNull(_cursorIndexOfCauseSourceId) && _cursor.isNull(_cursorIndexOfCauseName) && _cursor.isNull(_cursorIndexOfCauseDescription)) {
              _tmpCause = null;
            } else {
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfCauseId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfCauseId);
              }
              final String _tmpSourceId;
              _tmpSourceId = _cursor.getString(_cursorIndexOfCauseSourceId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfCauseName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfCauseDescription);
              _tmpCause = new ExternalEntity(_tmpId,_tmpSourceId,_tmpName,_tmpDescription);
            }
            final ExternalEntity _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategorySourceId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfCategoryDescription)) {
              _tmpCategory = null;
            } else {
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpSourceId_1;
              _tmpSourceId_1 = _cursor.getString(_cursorIndexOfCategorySourceId);
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfCategoryName);
              final String _tmpDescription_1;
              _tmpDescription_1 = _cursor.getString(_cursorIndexOfCategoryDescription);
              _tmpCategory = new ExternalEntity(_tmpId_1,_tmpSourceId_1,_tmpName_1,_tmpDescription_1);
            }
            final Impact _tmpImpact;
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
              // All three impact fields are boxed, so an absent delta stays null inside a non-null
              // Impact instead of becoming zero.
              _tmpImpact = new Impact(_tmpTimeDelta,_tmpValueDelta,_tmpQuantityDelta);
            }
            final LatLong _tmpWhere;
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpWhere = null;
            } else {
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
              _tmpWhere = new LatLong(_tmpLatitude,_tmpLongitude);
            }
            final Occurrence _item;
            _item = new Occurrence();
            final Integer _tmpId_2;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_2 = null;
            } else {
              _tmpId_2 = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId_2);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item.setUuid(_tmpUuid);
            final Integer _tmpRemoteServerId;
            if (_cursor.isNull(_cursorIndexOfRemoteServerId)) {
              _tmpRemoteServerId = null;
            } else {
              _tmpRemoteServerId = _cursor.getInt(_cursorIndexOfRemoteServerId);
            }
            _item.setRemoteServerId(_tmpRemoteServerId);
            final String _tmpSourceId_2;
            _tmpSourceId_2 = _cursor.getString(_cursorIndexOfSourceId);
            _item.setSourceId(_tmpSourceId_2);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            // Timestamps go through the same converter as in the blocking finders, so LiveData and
            // direct reads agree on how NULL is represented.
            _item.setTimestamp(DateTimeConverter.toDateTime(_tmp));
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            _item.setCause(_tmpCause);
            _item.setCategory(_tmpCategory);
            _item.setImpact(_tmpImpact);
            _item.setWhere(_tmpWhere);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query has to outlive every refresh, so it goes back to Room's pool only when
      // the callable is finalized by the garbage collector, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of every occurrence, re-queried only when occurrence changes. Changes that touch only
   * occurrence_monitorable do not trigger it.
   */
  @Override
  public LiveData<List<Occurrence>> findAll() {
    final String _sql = "SELECT * FROM occurrence";
    // No arguments are bound, so the same query object serves every refresh unchanged until it is
    // finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"occurrence"}, false, new Callable<List<Occurrence>>() {
      @Override
      public List<Occurrence> call() throws Exception {
        // The cursor is opened and closed inside each refresh, so no cursor is held between
        // emissions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfRemoteServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_server_id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCauseId = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_id");
          final int _cursorIndexOfCauseSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_source_id");
          final int _cursorIndexOfCauseName = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_name");
          final int _cursorIndexOfCauseDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_description");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategorySourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_source_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "category_description");
          final int _cursorIndexOfTimeDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_time_delta");
          final int _cursorIndexOfValueDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_value_delta");
          final int _cursorIndexOfQuantityDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_quantity_delta");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final List<Occurrence> _result = new ArrayList<Occurrence>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExternalEntity _tmpCause;
            // The cause is rebuilt from its four prefixed columns with the same all-NULL test used
            // everywhere in this class.
            if (_cursor.isNull(_cursorIndexOfCauseId) && _cursor.isNull(_cursorIndexOfCauseSourceId) && _cursor.isNull(_cursorIndexOfCauseName) && _cursor.isNull(_cursorIndexOfCauseDescription)) {
              _tmpCause = null;
            } else {
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfCauseId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfCauseId);
              }
              final String _tmpSourceId;
              _tmpSourceId = _cursor.getString(_cursorIndexOfCauseSourceId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfCauseName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfCauseDescription);
              _tmpCause = new ExternalEntity(_tmpId,_tmpSourceId,_tmpName,_tmpDescription);
            }
            final ExternalEntity _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategorySourceId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfCategoryDescription)) {
              _tmpCategory = null;
            } else {
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpSourceId_1;
              _tmpSourceId_1 = _cursor.getString(_cursorIndexOfCategorySourceId);
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfCategoryName);
              final String _tmpDescription_1;
              _tmpDescription_1 = _cursor.getString(_cursorIndexOfCategoryDescription);
              _tmpCategory = new ExternalEntity(_tmpId_1,_tmpSourceId_1,_tmpName_1,_tmpDescription_1);
            }
            final Impact _tmpImpact;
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
            final LatLong _tmpWhere;
            // Both coordinates must be NULL for the position to be omitted. One present coordinate
            // still produces a LatLong holding a null.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpWhere = null;
            } else {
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
              _tmpWhere = new LatLong(_tmpLatitude,_tmpLongitude);
            }
            final Occurrence _item;
            _item = new Occurrence();
            final Integer _tmpId_2;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_2 = null;
            } else {
              _tmpId_2 = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId_2);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item.setUuid(_tmpUuid);
            final Integer _tmpRemoteServerId;
            if (_cursor.isNull(_cursorIndexOfRemoteServerId)) {
              _tmpRemoteServerId = null;
            } else {
              _tmpRemoteServerId = _cursor.getInt(_cursorIndexOfRemoteServerId);
            }
            _item.setRemoteServerId(_tmpRemoteServerId);
            final String _tmpSourceId_2;
            _tmpSourceId_2 = _cursor.getString(_cursorIndexOfSourceId);
            _item.setSourceId(_tmpSourceId_2);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _item.setTimestamp(DateTimeConverter.toDateTime(_tmp));
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            _item.setCause(_tmpCause);
            _item.setCategory(_tmpCategory);
            _item.setImpact(_tmpImpact);
            _item.setWhere(_tmpWhere);
            // Rows are added in cursor order. With no ORDER BY, observers should not rely on any
            // ordering.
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

  /**
   * Blocking read of every occurrence that already has a server id. Apart from the inverted WHERE
   * clause and the table alias, the mapping is the same as in findAllWhereRemoteServerIdIsNull.
   */
  @Override
  public List<Occurrence> findAllWhereServerIdNotNull() {
    final String _sql = "SELECT * FROM occurrence o WHERE o.remote_server_id IS NOT NULL ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, so by Room's default this throws if called on the main thread
    // unless the database allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfRemoteServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_server_id");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCauseId = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_id");
      final int _cursorIndexOfCauseSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_source_id");
      final int _cursorIndexOfCauseName = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_name");
      final int _cursorIndexOfCauseDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_description");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategorySourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_source_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "category_description");
      final int _cursorIndexOfTimeDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_time_delta");
      final int _cursorIndexOfValueDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_value_delta");
      final int _cursorIndexOfQuantityDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_quantity_delta");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final List<Occurrence> _result = new ArrayList<Occurrence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExternalEntity _tmpCause;
        // The cause columns are tested together so that a partial cause, with some fields null,
        // still comes back as an object.
        if (_cursor.isNull(_cursorIndexOfCauseId) && _cursor.isNull(_cursorIndexOfCauseSourceId) && _cursor.isNull(_cursorIndexOfCauseName) && _cursor.isNull(_cursorIndexOfCauseDescription)) {
          _tmpCause = null;
        } else {
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfCauseId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfCauseId);
          }
          final String _tmpSourceId;
          _tmpSourceId = _cursor.getString(_cursorIndexOfCauseSourceId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfCauseName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfCauseDescription);
          _tmpCause = new ExternalEntity(_tmpId,_tmpSourceId,_tmpName,_tmpDescription);
        }
        final ExternalEntity _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategorySourceId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfCategoryDescription)) {
          _tmpCategory = null;
        } else {
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfCategoryId);
          }
          final String _tmpSourceId_1;
          _tmpSourceId_1 = _cursor.getString(_cursorIndexOfCategorySourceId);
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfCategoryName);
          final String _tmpDescription_1;
          _tmpDescription_1 = _cursor.getString(_cursorIndexOfCategoryDescription);
          _tmpCategory = new ExternalEntity(_tmpId_1,_tmpSourceId_1,_tmpName_1,_tmpDescription_1);
        }
        final Impact _tmpImpact;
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
        final LatLong _tmpWhere;
        if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpWhere = null;
        } else {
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
          _tmpWhere = new LatLong(_tmpLatitude,_tmpLongitude);
        }
        final Occurrence _item;
        // A fresh Occurrence is created for each row, so no two list entries share mutable state.
        _item = new Occurrence();
        final Integer _tmpId_2;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_2 = null;
        } else {
          _tmpId_2 = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId_2);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final Integer _tmpRemoteServerId;
        if (_cursor.isNull(_cursorIndexOfRemoteServerId)) {
          _tmpRemoteServerId = null;
        } else {
          _tmpRemoteServerId = _cursor.getInt(_cursorIndexOfRemoteServerId);
        }
        _item.setRemoteServerId(_tmpRemoteServerId);
        final String _tmpSourceId_2;
        _tmpSourceId_2 = _cursor.getString(_cursorIndexOfSourceId);
        _item.setSourceId(_tmpSourceId_2);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(DateTimeConverter.toDateTime(_tmp));
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        _item.setCause(_tmpCause);
        _item.setCategory(_tmpCategory);
        _item.setImpact(_tmpImpact);
        _item.setWhere(_tmpWhere);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of the row with the given id, re-queried on any change to occurrence. It emits null
   * while no such row exists, and a null id always emits null because id = NULL matches nothing.
   */
  @Override
  public LiveData<Occurrence> findById(final Integer id) {
    final String _sql = "SELECT * FROM occurrence WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Only occurrence is watched, so any write to that table, even to an unrelated row, re-runs
    // this single-row query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"occurrence"}, false, new Callable<Occurrence>() {
      @Override
      public Occurrence call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfRemoteServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_server_id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCauseId = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_id");
          final int _cursorIndexOfCauseSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_source_id");
          final int _cursorIndexOfCauseName = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_name");
          final int _cursorIndexOfCauseDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_description");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategorySourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_source_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "category_description");
          final int _cursorIndexOfTimeDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_time_delta");
          final int _cursorIndexOfValueDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_value_delta");
          final int _cursorIndexOfQuantityDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_quantity_delta");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final Occurrence _result;
          // Only the first row is mapped. Any further matches are ignored, and an empty cursor
          // leads to the null branch below.
          if(_cursor.moveToFirst()) {
            final ExternalEntity _tmpCause;
            if (_cursor.isNull(_cursorIndexOfCauseId) && _cursor.isNull(_cursorIndexOfCauseSourceId) && _cursor.isNull(_cursorIndexOfCauseName) && _cursor.isNull(_cursorIndexOfCauseDescription)) {
              _tmpCause = null;
            } else {
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfCauseId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfCauseId);
              }
              final String _tmpSourceId;
              _tmpSourceId = _cursor.getString(_cursorIndexOfCauseSourceId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfCauseName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfCauseDescription);
              _tmpCause = new ExternalEntity(_tmpId,_tmpSourceId,_tmpName,_tmpDescription);
            }
            final ExternalEntity _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategorySourceId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfCategoryDescription)) {
              _tmpCategory = null;
            } else {
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpSourceId_1;
              _tmpSourceId_1 = _cursor.getString(_cursorIndexOfCategorySourceId);
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfCategoryName);
              final String _tmpDescription_1;
              _tmpDescription_1 = _cursor.getString(_cursorIndexOfCategoryDescription);
              _tmpCategory = new ExternalEntity(_tmpId_1,_tmpSourceId_1,_tmpName_1,_tmpDescription_1);
            }
            final Impact _tmpImpact;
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
            final LatLong _tmpWhere;
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpWhere = null;
            } else {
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
              _tmpWhere = new LatLong(_tmpLatitude,_tmpLongitude);
            }
            // The single row is built directly into _result instead of being added to a list.
            _result = new Occurrence();
            final Integer _tmpId_2;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_2 = null;
            } else {
              _tmpId_2 = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId_2);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _result.setUuid(_tmpUuid);
            final Integer _tmpRemoteServerId;
            if (_cursor.isNull(_cursorIndexOfRemoteServerId)) {
              _tmpRemoteServerId = null;
            } else {
              _tmpRemoteServerId = _cursor.getInt(_cursorIndexOfRemoteServerId);
            }
            _result.setRemoteServerId(_tmpRemoteServerId);
            final String _tmpSourceId_2;
            _tmpSourceId_2 = _cursor.getString(_cursorIndexOfSourceId);
            _result.setSourceId(_tmpSourceId_2);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _result.setTimestamp(DateTimeConverter.toDateTime(_tmp));
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            _result.setCause(_tmpCause);
            _result.setCategory(_tmpCategory);
            _result.setImpact(_tmpImpact);
            _result.setWhere(_tmpWhere);
          } else {
            // A missing row is passed to observers as a null value, not as an exception, so
            // observers must handle null.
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

  /**
   * The remote server id is a primitive int, so there is no NULL case to bind. If several rows
   * share one remote_server_id, only the first is emitted, and with no ORDER BY which one that is
   * is not defined.
   */
  @Override
  public LiveData<Occurrence> findByServerId(final int remoteServerId) {
    final String _sql = "SELECT * FROM occurrence WHERE remote_server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindLong widens the int directly. No null check is needed, unlike the Integer-based finders.
    _statement.bindLong(_argIndex, remoteServerId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"occurrence"}, false, new Callable<Occurrence>() {
      @Override
      public Occurrence call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfRemoteServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_server_id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCauseId = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_id");
          final int _cursorIndexOfCauseSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_source_id");
          final int _cursorIndexOfCauseName = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_name");
          final int _cursorIndexOfCauseDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_description");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategorySourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_source_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "category_description");
          final int _cursorIndexOfTimeDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_time_delta");
          final int _cursorIndexOfValueDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_value_delta");
          final int _cursorIndexOfQuantityDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_quantity_delta");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final Occurrence _result;
          // moveToFirst returns false when no row has this server id, and the LiveData then emits
          // null.
          if(_cursor.moveToFirst()) {
            final ExternalEntity _tmpCause;
            if (_cursor.isNull(_cursorIndexOfCauseId) && _cursor.isNull(_cursorIndexOfCauseSourceId) && _cursor.isNull(_cursorIndexOfCauseName) && _cursor.isNull(_cursorIndexOfCauseDescription)) {
              _tmpCause = null;
            } else {
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfCauseId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfCauseId);
              }
              final String _tmpSourceId;
              _tmpSourceId = _cursor.getString(_cursorIndexOfCauseSourceId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfCauseName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfCauseDescription);
              _tmpCause = new ExternalEntity(_tmpId,_tmpSourceId,_tmpName,_tmpDescription);
            }
            final ExternalEntity _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategorySourceId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfCategoryDescription)) {
              _tmpCategory = null;
            } else {
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpSourceId_1;
              _tmpSourceId_1 = _cursor.getString(_cursorIndexOfCategorySourceId);
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfCategoryName);
              final String _tmpDescription_1;
              _tmpDescription_1 = _cursor.getString(_cursorIndexOfCategoryDescription);
              _tmpCategory = new ExternalEntity(_tmpId_1,_tmpSourceId_1,_tmpName_1,_tmpDescription_1);
            }
            final Impact _tmpImpact;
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
              // The impact object is rebuilt exactly as in the other finders, so a single-row read
              // and a list read give equal field values for the same row.
              _tmpImpact = new Impact(_tmpTimeDelta,_tmpValueDelta,_tmpQuantityDelta);
            }
            final LatLong _tmpWhere;
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpWhere = null;
            } else {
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
              _tmpWhere = new LatLong(_tmpLatitude,_tmpLongitude);
            }
            _result = new Occurrence();
            final Integer _tmpId_2;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_2 = null;
            } else {
              _tmpId_2 = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId_2);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _result.setUuid(_tmpUuid);
            final Integer _tmpRemoteServerId;
            if (_cursor.isNull(_cursorIndexOfRemoteServerId)) {
              _tmpRemoteServerId = null;
            } else {
              _tmpRemoteServerId = _cursor.getInt(_cursorIndexOfRemoteServerId);
            }
            _result.setRemoteServerId(_tmpRemoteServerId);
            final String _tmpSourceId_2;
            _tmpSourceId_2 = _cursor.getString(_cursorIndexOfSourceId);
            _result.setSourceId(_tmpSourceId_2);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _result.setTimestamp(DateTimeConverter.toDateTime(_tmp));
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            _result.setCause(_tmpCause);
            _result.setCategory(_tmpCategory);
            _result.setImpact(_tmpImpact);
            _result.setWhere(_tmpWhere);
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

  /**
   * Blocking lookup of the local id for a server id. It returns null when no row matches, and the
   * first row's id when several do. Only the id column is read, so none of the embedded objects
   * are built.
   */
  @Override
  public Integer findIdByServerId(final int remoteServerId) {
    final String _sql = "SELECT id FROM occurrence WHERE remote_server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound the same way as in findByServerId: the primitive int needs no null branch.
    _statement.bindLong(_argIndex, remoteServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // Column 0 is the only selected column, id, so no name lookup is needed.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        // An empty result becomes null here, so callers cannot tell "no such server id" apart from
        // a row whose id is NULL.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup by uuid that returns the first matching occurrence or null. A null uuid binds
   * NULL, and uuid = NULL is never true, so it always returns null.
   */
  @Override
  public Occurrence findByUuid(final String uuid) {
    final String _sql = "SELECT * FROM occurrence WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The uuid is bound as text, so matching is the exact string comparison SQLite applies to
      // the stored column.
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfRemoteServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_server_id");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCauseId = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_id");
      final int _cursorIndexOfCauseSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_source_id");
      final int _cursorIndexOfCauseName = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_name");
      final int _cursorIndexOfCauseDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cause_description");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategorySourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_source_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "category_description");
      final int _cursorIndexOfTimeDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_time_delta");
      final int _cursorIndexOfValueDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_value_delta");
      final int _cursorIndexOfQuantityDelta = CursorUtil.getColumnIndexOrThrow(_cursor, "impact_quantity_delta");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final Occurrence _result;
      // Only the first matching row is used. If uuids repeat, the rest are silently ignored.
      if(_cursor.moveToFirst()) {
        final ExternalEntity _tmpCause;
        if (_cursor.isNull(_cursorIndexOfCauseId) && _cursor.isNull(_cursorIndexOfCauseSourceId) && _cursor.isNull(_cursorIndexOfCauseName) && _cursor.isNull(_cursorIndexOfCauseDescription)) {
          _tmpCause = null;
        } else {
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfCauseId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfCauseId);
          }
          final String _tmpSourceId;
          _tmpSourceId = _cursor.getString(_cursorIndexOfCauseSourceId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfCauseName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfCauseDescription);
          _tmpCause = new ExternalEntity(_tmpId,_tmpSourceId,_tmpName,_tmpDescription);
        }
        final ExternalEntity _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategorySourceId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfCategoryDescription)) {
          _tmpCategory = null;
        } else {
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfCategoryId);
          }
          final String _tmpSourceId_1;
          _tmpSourceId_1 = _cursor.getString(_cursorIndexOfCategorySourceId);
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfCategoryName);
          final String _tmpDescription_1;
          _tmpDescription_1 = _cursor.getString(_cursorIndexOfCategoryDescription);
          _tmpCategory = new ExternalEntity(_tmpId_1,_tmpSourceId_1,_tmpName_1,_tmpDescription_1);
        }
        final Impact _tmpImpact;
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
        final LatLong _tmpWhere;
        if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpWhere = null;
        } else {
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
          _tmpWhere = new LatLong(_tmpLatitude,_tmpLongitude);
        }
        _result = new Occurrence();
        final Integer _tmpId_2;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_2 = null;
        } else {
          _tmpId_2 = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId_2);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _result.setUuid(_tmpUuid);
        final Integer _tmpRemoteServerId;
        if (_cursor.isNull(_cursorIndexOfRemoteServerId)) {
          _tmpRemoteServerId = null;
        } else {
          _tmpRemoteServerId = _cursor.getInt(_cursorIndexOfRemoteServerId);
        }
        _result.setRemoteServerId(_tmpRemoteServerId);
        final String _tmpSourceId_2;
        _tmpSourceId_2 = _cursor.getString(_cursorIndexOfSourceId);
        _result.setSourceId(_tmpSourceId_2);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(DateTimeConverter.toDateTime(_tmp));
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        _result.setCause(_tmpCause);
        _result.setCategory(_tmpCategory);
        _result.setImpact(_tmpImpact);
        _result.setWhere(_tmpWhere);
      } else {
        // No matching row gives null instead of an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds the IN list at call time because its length depends on the input. Three ids produce
   * monitorable_id IN (?,?,?) and are bound at positions 1 to 3 in list order. A null list throws
   * NullPointerException at size(), and a null element binds NULL, which matches no link row.
   */
  @Override
  public void deleteByMonitorableIds(final List<Integer> monitorableIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM occurrence WHERE id IN (SELECT occurrence_id FROM occurrence_monitorable WHERE monitorable_id IN (");
    // appendPlaceholders writes one question mark for each element, separated by commas, so the
    // placeholder count always equals the list size.
    StringUtil.appendPlaceholders(_stringBuilder, monitorableIds.size());
    // Two closing parentheses are needed: one ends the inner IN list and the other ends the
    // subquery.
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call instead of through a shared statement, because the SQL text
    // changes with the list size. A list longer than SQLite's host-parameter limit fails at this
    // step, before anything is deleted.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite parameters start at 1, so the first list element goes to position 1.
    int _argIndex = 1;
    for (Integer _item : monitorableIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // The index advances for every element, null or not, so positions stay aligned with the
      // placeholders written above.
      _argIndex++;
    }
    // The delete runs in a transaction like the other writes. Its affected-row count is discarded,
    // so the caller does not learn how many occurrences were removed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
