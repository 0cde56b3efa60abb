/*
 * Stores Transition objects in the `transition` table of a Room database and reads them back,
 * converting between object fields and sixteen columns. Writes use two statement adapters built in
 * the constructor, which bind the columns in one fixed order, and a shared delete statement; each
 * write method wraps its work in a transaction on __db. Reads bind their arguments into a
 * RoomSQLiteQuery and rebuild each cursor row by reversing the write conversions:
 * TransitionStatusConverter for the status, DateTimeConverter for the four timestamps, and a pair
 * of coordinate columns for each LatLong. Methods returning LiveData pass their query to the
 * database's invalidation tracker, which re-runs it whenever a listed table changes. The other
 * read methods query at once on the calling thread and release their statement before returning.
 */
package br.com.talreto.executionmobile.transition.model;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import br.com.talreto.executionmobile.persistence.converter.StandardMonitorableTypeConverter;
import br.com.talreto.executionmobile.persistence.converter.TransitionStatusConverter;
import br.com.talreto.executionmobile.transition.TransitionAndMonitorable;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Holds one RoomDatabase and three reusable write helpers made from it; every method in the class
 * reads and writes through that same database object.
 */
public final class TransitionDao_Impl implements TransitionDao {
  /**
   * Database every statement runs against; its invalidation tracker also drives the LiveData
   * queries further down.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert statement; the anonymous subclass below supplies the SQL text and the
   * per-object binding used for each element of a list.
   */
  private final EntityInsertionAdapter<Transition> __insertionAdapterOfTransition;

  /**
   * Reusable update statement keyed on id; its binding repeats the insert binding and then adds
   * one more parameter for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Transition> __updateAdapterOfTransition;

  /**
   * Reusable delete statement for deleteOrphan; callers must acquire it and release it again so it
   * can be handed out to the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrphan;

  /**
   * Creates the three helpers in this order; each one only holds its SQL text and binding rules
   * until a write method uses it.
   */
  public TransitionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransition = new EntityInsertionAdapter<Transition>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the meaning of parameters 1 to 16, and bind must use exactly these
        // positions. OR REPLACE means a row that clashes on a unique key, such as an existing id,
        // is removed and this object is written in its place instead of raising an error.
        return "INSERT OR REPLACE INTO `transition` (`id`,`source_id`,`name`,`status`,`expected_timestamp`,`limit_timestamp`,`estimated_timestamp`,`finalized_timestamp`,`monitorable_id`,`locality_id`,`finalized_locality_id`,`address`,`latitude`,`longitude`,`finalized_latitude`,`finalized_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transition value) {
        // A null id is stored as NULL at position 1; whether the table then assigns a key depends
        // on the table definition.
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
        final String _tmp;
        // The status enum is turned into text by TransitionStatusConverter. A null result is
        // stored as NULL, and the read methods turn the text back with
        // TransitionStatusConverter.toEnum.
        _tmp = TransitionStatusConverter.toString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final Long _tmp_1;
        // Each DateTime is turned into a Long by DateTimeConverter.toTimestamp and stored in an
        // integer column; reads use DateTimeConverter.toDateTime on the same column, so the two
        // conversions must stay inverse to each other.
        _tmp_1 = DateTimeConverter.toTimestamp(value.getExpectedTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateTimeConverter.toTimestamp(value.getLimitTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateTimeConverter.toTimestamp(value.getEstimatedTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = DateTimeConverter.toTimestamp(value.getFinalizedTimestamp());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
        // The monitorable id is bound with no null branch, unlike the other ids, and the read
        // methods take it back as a primitive int.
        stmt.bindLong(9, value.getMonitorableId());
        if (value.getLocalityId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLocalityId());
        }
        if (value.getFinalizedLocalityId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFinalizedLocalityId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        // A LatLong is split over two columns. A null LatLong writes NULL to both; otherwise each
        // coordinate is handled on its own, so LatLong(-23.5, null) stores -23.5 at position 13
        // and NULL at 14.
        final LatLong _tmp_5 = value.getLatLong();
        if (_tmp_5 != null) {
          if (_tmp_5.getLatitude() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindDouble(13, _tmp_5.getLatitude());
          }
          if (_tmp_5.getLongitude() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmp_5.getLongitude());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The finalized coordinates follow the same split rule as the LatLong above, at positions
        // 15 and 16.
        final LatLong _tmp_6 = value.getFinalizedLatLong();
        if (_tmp_6 != null) {
          if (_tmp_6.getLatitude() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindDouble(15, _tmp_6.getLatitude());
          }
          if (_tmp_6.getLongitude() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindDouble(16, _tmp_6.getLongitude());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    // Update helper; handleMultiple in update() runs this statement once for each list element.
    this.__updateAdapterOfTransition = new EntityDeletionOrUpdateAdapter<Transition>(__db) {
      @Override
      public String createQuery() {
        // Sets all sixteen columns, including id itself, and then matches on id through a
        // seventeenth parameter. OR FAIL makes a constraint violation stop the statement with an
        // error rather than replace or skip the row.
        return "UPDATE OR FAIL `transition` SET `id` = ?,`source_id` = ?,`name` = ?,`status` = ?,`expected_timestamp` = ?,`limit_timestamp` = ?,`estimated_timestamp` = ?,`finalized_timestamp` = ?,`monitorable_id` = ?,`locality_id` = ?,`finalized_locality_id` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`finalized_latitude` = ?,`finalized_longitude` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transition value) {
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
        final String _tmp;
        _tmp = TransitionStatusConverter.toString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateTimeConverter.toTimestamp(value.getExpectedTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateTimeConverter.toTimestamp(value.getLimitTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateTimeConverter.toTimestamp(value.getEstimatedTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = DateTimeConverter.toTimestamp(value.getFinalizedTimestamp());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
        // Bound without a null check, as in the insert binding.
        stmt.bindLong(9, value.getMonitorableId());
        if (value.getLocalityId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLocalityId());
        }
        if (value.getFinalizedLocalityId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFinalizedLocalityId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        final LatLong _tmp_5 = value.getLatLong();
        if (_tmp_5 != null) {
          if (_tmp_5.getLatitude() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindDouble(13, _tmp_5.getLatitude());
          }
          if (_tmp_5.getLongitude() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmp_5.getLongitude());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        final LatLong _tmp_6 = value.getFinalizedLatLong();
        if (_tmp_6 != null) {
          if (_tmp_6.getLatitude() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindDouble(15, _tmp_6.getLatitude());
          }
          if (_tmp_6.getLongitude() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindDouble(16, _tmp_6.getLongitude());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // Position 17 feeds WHERE `id` = ?. When getId() is null this becomes `id = NULL`, which
        // SQL never treats as true, so such an object updates no row and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
      }
    };
    // Shared single-statement helper; deleteOrphan acquires and releases it around each run.
    this.__preparedStmtOfDeleteOrphan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every transition whose monitorable_id has no matching id in the monitorable
        // table. Under SQL NOT IN rules, if the subquery returns any NULL id the condition is
        // never true and no row is deleted.
        final String _query = "DELETE FROM transition WHERE monitorable_id NOT IN (SELECT id FROM monitorable)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Transition> transitions) {
    // Room check made before the blocking transaction work starts; it throws instead of running
    // the writes when the current thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the INSERT OR REPLACE statement once per element, binding each element through the
      // bind method above.
      __insertionAdapterOfTransition.insert(transitions);
      // Marks the transaction for commit; only reached once every insert has returned normally.
      __db.setTransactionSuccessful();
    } finally {
      // Always closes the transaction, committing it if flagged and rolling it back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Transition> transitions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE OR FAIL statement once per element; an error from any one aborts the loop,
      // and the finally block then rolls back the earlier updates.
      __updateAdapterOfTransition.handleMultiple(transitions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOrphan() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts, so the finally block can release it
    // whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrphan.acquire();
    __db.beginTransaction();
    try {
      // Runs the DELETE; the number of deleted rows it returns is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is only handed back once the
      // transaction is closed.
      __preparedStmtOfDeleteOrphan.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Transition>> findAll() {
    final String _sql = "SELECT * FROM transition WHERE status != 'CANCELLED'";
    // The query has no parameters, so it is acquired with zero arguments and bound once for the
    // whole lifetime of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker re-runs the Callable when the transition table changes; the false flag asks for
    // the query to run outside a transaction. Changes to other tables do not refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"transition"}, false, new Callable<List<Transition>>() {
      @Override
      public List<Transition> call() throws Exception {
        // Each run opens a new cursor with the same bound statement; the cursor is closed in the
        // finally block below, even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the row loop; a missing
          // column throws here instead of returning wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfExpectedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_timestamp");
          final int _cursorIndexOfLimitTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_timestamp");
          final int _cursorIndexOfEstimatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_timestamp");
          final int _cursorIndexOfFinalizedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_timestamp");
          final int _cursorIndexOfMonitorableId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorable_id");
          final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_id");
          final int _cursorIndexOfFinalizedLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_locality_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfFinalizedLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_latitude");
          final int _cursorIndexOfFinalizedLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_longitude");
          // Sized from the row count so the list does not grow while rows are added.
          final List<Transition> _result = new ArrayList<Transition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Transition _item;
            final Integer _tmpId;
            // getInt cannot represent NULL, so isNull is checked first to keep a missing id as
            // null rather than a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSourceId;
            // getString is used without an isNull check, so a NULL source id comes back as
            // whatever the cursor returns for NULL.
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final TransitionStatus _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            // Text from the status column goes back through the same converter class used by the
            // binding, in the opposite direction.
            _tmpStatus = TransitionStatusConverter.toEnum(_tmp);
            final DateTime _tmpExpectedTimestamp;
            final Long _tmp_1;
            // The timestamp is read as a Long only when present; otherwise null is passed on to
            // DateTimeConverter.toDateTime.
            if (_cursor.isNull(_cursorIndexOfExpectedTimestamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfExpectedTimestamp);
            }
            _tmpExpectedTimestamp = DateTimeConverter.toDateTime(_tmp_1);
            final DateTime _tmpLimitTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLimitTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLimitTimestamp);
            }
            _tmpLimitTimestamp = DateTimeConverter.toDateTime(_tmp_2);
            final DateTime _tmpEstimatedTimestamp;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEstimatedTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfEstimatedTimestamp);
            }
            _tmpEstimatedTimestamp = DateTimeConverter.toDateTime(_tmp_3);
            final DateTime _tmpFinalizedTimestamp;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFinalizedTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfFinalizedTimestamp);
            }
            _tmpFinalizedTimestamp = DateTimeConverter.toDateTime(_tmp_4);
            final int _tmpMonitorableId;
            // Read as a primitive int, with no isNull check, matching the way the binding writes
            // it.
            _tmpMonitorableId = _cursor.getInt(_cursorIndexOfMonitorableId);
            final Integer _tmpLocalityId;
            if (_cursor.isNull(_cursorIndexOfLocalityId)) {
              _tmpLocalityId = null;
            } else {
              _tmpLocalityId = _cursor.getInt(_cursorIndexOfLocalityId);
            }
            final Integer _tmpFinalizedLocalityId;
            if (_cursor.isNull(_cursorIndexOfFinalizedLocalityId)) {
              _tmpFinalizedLocalityId = null;
            } else {
              _tmpFinalizedLocalityId = _cursor.getInt(_cursorIndexOfFinalizedLocalityId);
            }
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final LatLong _tmpLatLong;
            // A LatLong is built when at least one of the two columns holds a value, and either
            // coordinate may still be null. Both NULL gives a null LatLong, so a LatLong(null,
            // null) that was written comes back as null.
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final Double _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              final Double _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              _tmpLatLong = new LatLong(_tmp_5,_tmp_6);
            }  else  {
              _tmpLatLong = null;
            }
            final LatLong _tmpFinalizedLatLong;
            // Same rule as above for the finalized coordinate pair.
            if (!(_cursor.isNull(_cursorIndexOfFinalizedLatitude) && _cursor.isNull(_cursorIndexOfFinalizedLongitude))) {
              final Double _tmp_7;
              if (_cursor.isNull(_cursorIndexOfFinalizedLatitude)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getDouble(_cursorIndexOfFinalizedLatitude);
              }
              final Double _tmp_8;
              if (_cursor.isNull(_cursorIndexOfFinalizedLongitude)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getDouble(_cursorIndexOfFinalizedLongitude);
              }
              _tmpFinalizedLatLong = new LatLong(_tmp_7,_tmp_8);
            }  else  {
              _tmpFinalizedLatLong = null;
            }
            // The constructor takes the two LatLong values before monitorableId, which is not the
            // table's column order; argument order must follow the Transition constructor.
            _item = new Transition(_tmpId,_tmpSourceId,_tmpName,_tmpStatus,_tmpExpectedTimestamp,_tmpLimitTimestamp,_tmpEstimatedTimestamp,_tmpFinalizedTimestamp,_tmpLatLong,_tmpFinalizedLatLong,_tmpMonitorableId,_tmpLocalityId,_tmpFinalizedLocalityId,_tmpAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound statement only when the Callable itself is finalized, because the
      // LiveData may run the query again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TransitionAndMonitorable>> findTransitionPerformed() {
    // The INNER JOIN drops transitions with no matching monitorable row. The monitorable columns
    // are renamed to m_code and m_type so the lookups below can find them by names that are
    // distinct from the columns t.* brings in.
    final String _sql = "SELECT t.*, m.code AS 'm_code', m.type AS 'm_type' FROM transition AS t INNER JOIN monitorable AS m ON m.id = t.monitorable_id WHERE status = 'FINALIZED' OR status = 'NOT_ACCOMPLISHED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are listed, so a change to either one, for example a monitorable whose code is
    // edited, re-runs the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"transition","monitorable"}, false, new Callable<List<TransitionAndMonitorable>>() {
      @Override
      public List<TransitionAndMonitorable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfExpectedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_timestamp");
          final int _cursorIndexOfLimitTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_timestamp");
          final int _cursorIndexOfEstimatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_timestamp");
          final int _cursorIndexOfFinalizedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_timestamp");
          final int _cursorIndexOfMonitorableId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorable_id");
          final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_id");
          final int _cursorIndexOfFinalizedLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_locality_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfFinalizedLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_latitude");
          final int _cursorIndexOfFinalizedLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_longitude");
          // Position lookups for the two renamed join columns; both are required, like the
          // transition columns above.
          final int _cursorIndexOfMCode = CursorUtil.getColumnIndexOrThrow(_cursor, "m_code");
          final int _cursorIndexOfMType = CursorUtil.getColumnIndexOrThrow(_cursor, "m_type");
          final List<TransitionAndMonitorable> _result = new ArrayList<TransitionAndMonitorable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransitionAndMonitorable _item;
            final String _tmpCode;
            // The monitorable code and type are read first and handed to TransitionAndMonitorable
            // together with the rebuilt Transition.
            _tmpCode = _cursor.getString(_cursorIndexOfMCode);
            final StandardMonitorableType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMType);
            // Type text is turned into the enum by StandardMonitorableTypeConverter.
            _tmpType = StandardMonitorableTypeConverter.toEnum(_tmp);
            final Transition _tmpTransition;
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
            final TransitionStatus _tmpStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = TransitionStatusConverter.toEnum(_tmp_1);
            final DateTime _tmpExpectedTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExpectedTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfExpectedTimestamp);
            }
            _tmpExpectedTimestamp = DateTimeConverter.toDateTime(_tmp_2);
            final DateTime _tmpLimitTimestamp;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLimitTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLimitTimestamp);
            }
            _tmpLimitTimestamp = DateTimeConverter.toDateTime(_tmp_3);
            final DateTime _tmpEstimatedTimestamp;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEstimatedTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfEstimatedTimestamp);
            }
            _tmpEstimatedTimestamp = DateTimeConverter.toDateTime(_tmp_4);
            final DateTime _tmpFinalizedTimestamp;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFinalizedTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfFinalizedTimestamp);
            }
            _tmpFinalizedTimestamp = DateTimeConverter.toDateTime(_tmp_5);
            final int _tmpMonitorableId;
            _tmpMonitorableId = _cursor.getInt(_cursorIndexOfMonitorableId);
            final Integer _tmpLocalityId;
            if (_cursor.isNull(_cursorIndexOfLocalityId)) {
              _tmpLocalityId = null;
            } else {
              _tmpLocalityId = _cursor.getInt(_cursorIndexOfLocalityId);
            }
            final Integer _tmpFinalizedLocalityId;
            if (_cursor.isNull(_cursorIndexOfFinalizedLocalityId)) {
              _tmpFinalizedLocalityId = null;
            } else {
              _tmpFinalizedLocalityId = _cursor.getInt(_cursorIndexOfFinalizedLocalityId);
            }
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final LatLong _tmpLatLong;
            // Same coordinate rule as in findAll: both NULL gives null, otherwise a LatLong that
            // may hold a single null coordinate.
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final Double _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              final Double _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              _tmpLatLong = new LatLong(_tmp_6,_tmp_7);
            }  else  {
              _tmpLatLong = null;
            }
            final LatLong _tmpFinalizedLatLong;
            if (!(_cursor.isNull(_cursorIndexOfFinalizedLatitude) && _cursor.isNull(_cursorIndexOfFinalizedLongitude))) {
              final Double _tmp_8;
              if (_cursor.isNull(_cursorIndexOfFinalizedLatitude)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getDouble(_cursorIndexOfFinalizedLatitude);
              }
              final Double _tmp_9;
              if (_cursor.isNull(_cursorIndexOfFinalizedLongitude)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getDouble(_cursorIndexOfFinalizedLongitude);
              }
              _tmpFinalizedLatLong = new LatLong(_tmp_8,_tmp_9);
            }  else  {
              _tmpFinalizedLatLong = null;
            }
            // Built with the same argument order as in findAll, then wrapped.
            _tmpTransition = new Transition(_tmpId,_tmpSourceId,_tmpName,_tmpStatus,_tmpExpectedTimestamp,_tmpLimitTimestamp,_tmpEstimatedTimestamp,_tmpFinalizedTimestamp,_tmpLatLong,_tmpFinalizedLatLong,_tmpMonitorableId,_tmpLocalityId,_tmpFinalizedLocalityId,_tmpAddress);
            _item = new TransitionAndMonitorable(_tmpTransition,_tmpCode,_tmpType);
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
  public LiveData<List<Transition>> findByMonitorableIds(final List<Integer> monitorableIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The seed step of the recursive query selects the listed ids that exist in monitorable; ids
    // with no monitorable row add nothing.
    _stringBuilder.append("WITH RECURSIVE parent_monitorable(monitorable_id) AS ( SELECT id FROM monitorable WHERE id IN (");
    final int _inputSize = monitorableIds.size();
    // One placeholder is written per list element, so three ids produce "?,?,?" and need three
    // bound arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Each recursive step adds the monitorables whose parent_id is an id already collected. With 5
    // given, a child 8 of 5 and a child 12 of 8, the set becomes 5, 8, 12. UNION ALL does not drop
    // rows already collected, so the recursion ends only when the parent_id chains end.
    _stringBuilder.append(") UNION ALL SELECT    monitorable.id FROM monitorable, parent_monitorable     WHERE monitorable.parent_id=parent_monitorable.monitorable_id  )");
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The outer IN only tests membership, so a monitorable reached twice does not return its
    // transitions twice.
    _stringBuilder.append(" FROM transition WHERE monitorable_id IN (SELECT monitorable_id FROM parent_monitorable)");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the list size, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound from position 1 in list order; a null element is bound as NULL, and
    // under SQL IN rules it matches no id.
    for (Integer _item : monitorableIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The monitorable table is watched too, because a change of parent links alters which
    // transitions belong to the result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"monitorable","transition"}, false, new Callable<List<Transition>>() {
      @Override
      public List<Transition> call() throws Exception {
        // The ids are bound once, before the LiveData is created, so every re-run uses the same
        // list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfExpectedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_timestamp");
          final int _cursorIndexOfLimitTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_timestamp");
          final int _cursorIndexOfEstimatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_timestamp");
          final int _cursorIndexOfFinalizedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_timestamp");
          final int _cursorIndexOfMonitorableId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorable_id");
          final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_id");
          final int _cursorIndexOfFinalizedLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_locality_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfFinalizedLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_latitude");
          final int _cursorIndexOfFinalizedLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_longitude");
          final List<Transition> _result = new ArrayList<Transition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Transition _item_1;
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
            final TransitionStatus _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = TransitionStatusConverter.toEnum(_tmp);
            final DateTime _tmpExpectedTimestamp;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpectedTimestamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfExpectedTimestamp);
            }
            _tmpExpectedTimestamp = DateTimeConverter.toDateTime(_tmp_1);
            final DateTime _tmpLimitTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLimitTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLimitTimestamp);
            }
            _tmpLimitTimestamp = DateTimeConverter.toDateTime(_tmp_2);
            final DateTime _tmpEstimatedTimestamp;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEstimatedTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfEstimatedTimestamp);
            }
            _tmpEstimatedTimestamp = DateTimeConverter.toDateTime(_tmp_3);
            final DateTime _tmpFinalizedTimestamp;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFinalizedTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfFinalizedTimestamp);
            }
            _tmpFinalizedTimestamp = DateTimeConverter.toDateTime(_tmp_4);
            final int _tmpMonitorableId;
            _tmpMonitorableId = _cursor.getInt(_cursorIndexOfMonitorableId);
            final Integer _tmpLocalityId;
            if (_cursor.isNull(_cursorIndexOfLocalityId)) {
              _tmpLocalityId = null;
            } else {
              _tmpLocalityId = _cursor.getInt(_cursorIndexOfLocalityId);
            }
            final Integer _tmpFinalizedLocalityId;
            if (_cursor.isNull(_cursorIndexOfFinalizedLocalityId)) {
              _tmpFinalizedLocalityId = null;
            } else {
              _tmpFinalizedLocalityId = _cursor.getInt(_cursorIndexOfFinalizedLocalityId);
            }
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final LatLong _tmpLatLong;
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final Double _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              final Double _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              _tmpLatLong = new LatLong(_tmp_5,_tmp_6);
            }  else  {
              _tmpLatLong = null;
            }
            final LatLong _tmpFinalizedLatLong;
            if (!(_cursor.isNull(_cursorIndexOfFinalizedLatitude) && _cursor.isNull(_cursorIndexOfFinalizedLongitude))) {
              final Double _tmp_7;
              if (_cursor.isNull(_cursorIndexOfFinalizedLatitude)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getDouble(_cursorIndexOfFinalizedLatitude);
              }
              final Double _tmp_8;
              if (_cursor.isNull(_cursorIndexOfFinalizedLongitude)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getDouble(_cursorIndexOfFinalizedLongitude);
              }
              _tmpFinalizedLatLong = new LatLong(_tmp_7,_tmp_8);
            }  else  {
              _tmpFinalizedLatLong = null;
            }
            _item_1 = new Transition(_tmpId,_tmpSourceId,_tmpName,_tmpStatus,_tmpExpectedTimestamp,_tmpLimitTimestamp,_tmpEstimatedTimestamp,_tmpFinalizedTimestamp,_tmpLatLong,_tmpFinalizedLatLong,_tmpMonitorableId,_tmpLocalityId,_tmpFinalizedLocalityId,_tmpAddress);
            _result.add(_item_1);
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
  public LiveData<List<Transition>> findByMonitorableIdOrderByExpectedTimestamp(
      final Integer monitorableId) {
    // Transitions of one monitorable, ordered by expected_timestamp ascending. SQLite places NULL
    // values first in ascending order, so transitions without an expected time come before the
    // rest.
    final String _sql = "SELECT * FROM transition WHERE monitorable_id = ? ORDER BY expected_timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null monitorableId makes the condition `monitorable_id = NULL`, which matches nothing, so
    // the LiveData delivers an empty list.
    if (monitorableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, monitorableId);
    }
    // Only the transition table is watched; the query does not read monitorable.
    return __db.getInvalidationTracker().createLiveData(new String[]{"transition"}, false, new Callable<List<Transition>>() {
      @Override
      public List<Transition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfExpectedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_timestamp");
          final int _cursorIndexOfLimitTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_timestamp");
          final int _cursorIndexOfEstimatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_timestamp");
          final int _cursorIndexOfFinalizedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_timestamp");
          final int _cursorIndexOfMonitorableId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorable_id");
          final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_id");
          final int _cursorIndexOfFinalizedLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_locality_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfFinalizedLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_latitude");
          final int _cursorIndexOfFinalizedLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_longitude");
          final List<Transition> _result = new ArrayList<Transition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Transition _item;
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
            final TransitionStatus _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = TransitionStatusConverter.toEnum(_tmp);
            final DateTime _tmpExpectedTimestamp;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpectedTimestamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfExpectedTimestamp);
            }
            _tmpExpectedTimestamp = DateTimeConverter.toDateTime(_tmp_1);
            final DateTime _tmpLimitTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLimitTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLimitTimestamp);
            }
            _tmpLimitTimestamp = DateTimeConverter.toDateTime(_tmp_2);
            final DateTime _tmpEstimatedTimestamp;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEstimatedTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfEstimatedTimestamp);
            }
            _tmpEstimatedTimestamp = DateTimeConverter.toDateTime(_tmp_3);
            final DateTime _tmpFinalizedTimestamp;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFinalizedTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfFinalizedTimestamp);
            }
            _tmpFinalizedTimestamp = DateTimeConverter.toDateTime(_tmp_4);
            final int _tmpMonitorableId;
            _tmpMonitorableId = _cursor.getInt(_cursorIndexOfMonitorableId);
            final Integer _tmpLocalityId;
            if (_cursor.isNull(_cursorIndexOfLocalityId)) {
              _tmpLocalityId = null;
            } else {
              _tmpLocalityId = _cursor.getInt(_cursorIndexOfLocalityId);
            }
            final Integer _tmpFinalizedLocalityId;
            if (_cursor.isNull(_cursorIndexOfFinalizedLocalityId)) {
              _tmpFinalizedLocalityId = null;
            } else {
              _tmpFinalizedLocalityId = _cursor.getInt(_cursorIndexOfFinalizedLocalityId);
            }
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final LatLong _tmpLatLong;
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final Double _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              final Double _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              _tmpLatLong = new LatLong(_tmp_5,_tmp_6);
            }  else  {
              _tmpLatLong = null;
            }
            final LatLong _tmpFinalizedLatLong;
            if (!(_cursor.isNull(_cursorIndexOfFinalizedLatitude) && _cursor.isNull(_cursorIndexOfFinalizedLongitude))) {
              final Double _tmp_7;
              if (_cursor.isNull(_cursorIndexOfFinalizedLatitude)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getDouble(_cursorIndexOfFinalizedLatitude);
              }
              final Double _tmp_8;
              if (_cursor.isNull(_cursorIndexOfFinalizedLongitude)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getDouble(_cursorIndexOfFinalizedLongitude);
              }
              _tmpFinalizedLatLong = new LatLong(_tmp_7,_tmp_8);
            }  else  {
              _tmpFinalizedLatLong = null;
            }
            _item = new Transition(_tmpId,_tmpSourceId,_tmpName,_tmpStatus,_tmpExpectedTimestamp,_tmpLimitTimestamp,_tmpEstimatedTimestamp,_tmpFinalizedTimestamp,_tmpLatLong,_tmpFinalizedLatLong,_tmpMonitorableId,_tmpLocalityId,_tmpFinalizedLocalityId,_tmpAddress);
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
  public Transition findById(final Integer id) {
    final String _sql = "SELECT * FROM transition WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and `id = NULL` matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Query runs right away, unlike the LiveData variants that defer to the tracker.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExpectedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_timestamp");
      final int _cursorIndexOfLimitTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_timestamp");
      final int _cursorIndexOfEstimatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_timestamp");
      final int _cursorIndexOfFinalizedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_timestamp");
      final int _cursorIndexOfMonitorableId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorable_id");
      final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_id");
      final int _cursorIndexOfFinalizedLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_locality_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfFinalizedLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_latitude");
      final int _cursorIndexOfFinalizedLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_longitude");
      final Transition _result;
      // Only the first row is mapped; any further rows with the same id would be ignored.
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
        final TransitionStatus _tmpStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = TransitionStatusConverter.toEnum(_tmp);
        final DateTime _tmpExpectedTimestamp;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExpectedTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfExpectedTimestamp);
        }
        _tmpExpectedTimestamp = DateTimeConverter.toDateTime(_tmp_1);
        final DateTime _tmpLimitTimestamp;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLimitTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLimitTimestamp);
        }
        _tmpLimitTimestamp = DateTimeConverter.toDateTime(_tmp_2);
        final DateTime _tmpEstimatedTimestamp;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEstimatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfEstimatedTimestamp);
        }
        _tmpEstimatedTimestamp = DateTimeConverter.toDateTime(_tmp_3);
        final DateTime _tmpFinalizedTimestamp;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFinalizedTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfFinalizedTimestamp);
        }
        _tmpFinalizedTimestamp = DateTimeConverter.toDateTime(_tmp_4);
        final int _tmpMonitorableId;
        _tmpMonitorableId = _cursor.getInt(_cursorIndexOfMonitorableId);
        final Integer _tmpLocalityId;
        if (_cursor.isNull(_cursorIndexOfLocalityId)) {
          _tmpLocalityId = null;
        } else {
          _tmpLocalityId = _cursor.getInt(_cursorIndexOfLocalityId);
        }
        final Integer _tmpFinalizedLocalityId;
        if (_cursor.isNull(_cursorIndexOfFinalizedLocalityId)) {
          _tmpFinalizedLocalityId = null;
        } else {
          _tmpFinalizedLocalityId = _cursor.getInt(_cursorIndexOfFinalizedLocalityId);
        }
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final LatLong _tmpLatLong;
        if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
          final Double _tmp_5;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getDouble(_cursorIndexOfLatitude);
          }
          final Double _tmp_6;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getDouble(_cursorIndexOfLongitude);
          }
          _tmpLatLong = new LatLong(_tmp_5,_tmp_6);
        }  else  {
          _tmpLatLong = null;
        }
        final LatLong _tmpFinalizedLatLong;
        if (!(_cursor.isNull(_cursorIndexOfFinalizedLatitude) && _cursor.isNull(_cursorIndexOfFinalizedLongitude))) {
          final Double _tmp_7;
          if (_cursor.isNull(_cursorIndexOfFinalizedLatitude)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getDouble(_cursorIndexOfFinalizedLatitude);
          }
          final Double _tmp_8;
          if (_cursor.isNull(_cursorIndexOfFinalizedLongitude)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getDouble(_cursorIndexOfFinalizedLongitude);
          }
          _tmpFinalizedLatLong = new LatLong(_tmp_7,_tmp_8);
        }  else  {
          _tmpFinalizedLatLong = null;
        }
        _result = new Transition(_tmpId,_tmpSourceId,_tmpName,_tmpStatus,_tmpExpectedTimestamp,_tmpLimitTimestamp,_tmpEstimatedTimestamp,_tmpFinalizedTimestamp,_tmpLatLong,_tmpFinalizedLatLong,_tmpMonitorableId,_tmpLocalityId,_tmpFinalizedLocalityId,_tmpAddress);
      } else {
        // Empty cursor: there is no transition with this id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here because nothing else keeps it after this call returns.
      _statement.release();
    }
  }

  @Override
  public List<Transition> findByIds(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The IN list receives one placeholder per element, added by appendPlaceholders on the next
    // lines.
    _stringBuilder.append(" FROM transition WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per id; for ids [4, 9] the SQL ends in "in (?,?)" and positions 1 and 2 hold 4
    // and 9.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element binds NULL, which matches no row under SQL IN rules.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExpectedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_timestamp");
      final int _cursorIndexOfLimitTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_timestamp");
      final int _cursorIndexOfEstimatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_timestamp");
      final int _cursorIndexOfFinalizedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_timestamp");
      final int _cursorIndexOfMonitorableId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorable_id");
      final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_id");
      final int _cursorIndexOfFinalizedLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_locality_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfFinalizedLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_latitude");
      final int _cursorIndexOfFinalizedLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_longitude");
      final List<Transition> _result = new ArrayList<Transition>(_cursor.getCount());
      // Each row is mapped exactly as in the LiveData readers, then added to the plain list.
      while(_cursor.moveToNext()) {
        final Transition _item_1;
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
        final TransitionStatus _tmpStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = TransitionStatusConverter.toEnum(_tmp);
        final DateTime _tmpExpectedTimestamp;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExpectedTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfExpectedTimestamp);
        }
        _tmpExpectedTimestamp = DateTimeConverter.toDateTime(_tmp_1);
        final DateTime _tmpLimitTimestamp;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLimitTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLimitTimestamp);
        }
        _tmpLimitTimestamp = DateTimeConverter.toDateTime(_tmp_2);
        final DateTime _tmpEstimatedTimestamp;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEstimatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfEstimatedTimestamp);
        }
        _tmpEstimatedTimestamp = DateTimeConverter.toDateTime(_tmp_3);
        final DateTime _tmpFinalizedTimestamp;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFinalizedTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfFinalizedTimestamp);
        }
        _tmpFinalizedTimestamp = DateTimeConverter.toDateTime(_tmp_4);
        final int _tmpMonitorableId;
        _tmpMonitorableId = _cursor.getInt(_cursorIndexOfMonitorableId);
        final Integer _tmpLocalityId;
        if (_cursor.isNull(_cursorIndexOfLocalityId)) {
          _tmpLocalityId = null;
        } else {
          _tmpLocalityId = _cursor.getInt(_cursorIndexOfLocalityId);
        }
        final Integer _tmpFinalizedLocalityId;
        if (_cursor.isNull(_cursorIndexOfFinalizedLocalityId)) {
          _tmpFinalizedLocalityId = null;
        } else {
          _tmpFinalizedLocalityId = _cursor.getInt(_cursorIndexOfFinalizedLocalityId);
        }
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final LatLong _tmpLatLong;
        if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
          final Double _tmp_5;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getDouble(_cursorIndexOfLatitude);
          }
          final Double _tmp_6;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getDouble(_cursorIndexOfLongitude);
          }
          _tmpLatLong = new LatLong(_tmp_5,_tmp_6);
        }  else  {
          _tmpLatLong = null;
        }
        final LatLong _tmpFinalizedLatLong;
        if (!(_cursor.isNull(_cursorIndexOfFinalizedLatitude) && _cursor.isNull(_cursorIndexOfFinalizedLongitude))) {
          final Double _tmp_7;
          if (_cursor.isNull(_cursorIndexOfFinalizedLatitude)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getDouble(_cursorIndexOfFinalizedLatitude);
          }
          final Double _tmp_8;
          if (_cursor.isNull(_cursorIndexOfFinalizedLongitude)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getDouble(_cursorIndexOfFinalizedLongitude);
          }
          _tmpFinalizedLatLong = new LatLong(_tmp_7,_tmp_8);
        }  else  {
          _tmpFinalizedLatLong = null;
        }
        _item_1 = new Transition(_tmpId,_tmpSourceId,_tmpName,_tmpStatus,_tmpExpectedTimestamp,_tmpLimitTimestamp,_tmpEstimatedTimestamp,_tmpFinalizedTimestamp,_tmpLatLong,_tmpFinalizedLatLong,_tmpMonitorableId,_tmpLocalityId,_tmpFinalizedLocalityId,_tmpAddress);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Transition> findByIdLiveData(final Integer id) {
    final String _sql = "SELECT * FROM transition WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id matches no row, so the LiveData delivers null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Watching the whole transition table means a change to any transition re-runs this single-row
    // query, not only a change to this id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"transition"}, false, new Callable<Transition>() {
      @Override
      public Transition call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfExpectedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_timestamp");
          final int _cursorIndexOfLimitTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_timestamp");
          final int _cursorIndexOfEstimatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_timestamp");
          final int _cursorIndexOfFinalizedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_timestamp");
          final int _cursorIndexOfMonitorableId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorable_id");
          final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_id");
          final int _cursorIndexOfFinalizedLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_locality_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfFinalizedLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_latitude");
          final int _cursorIndexOfFinalizedLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized_longitude");
          final Transition _result;
          // Only the first matching row is used, as in findById.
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
            final TransitionStatus _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = TransitionStatusConverter.toEnum(_tmp);
            final DateTime _tmpExpectedTimestamp;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpectedTimestamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfExpectedTimestamp);
            }
            _tmpExpectedTimestamp = DateTimeConverter.toDateTime(_tmp_1);
            final DateTime _tmpLimitTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLimitTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLimitTimestamp);
            }
            _tmpLimitTimestamp = DateTimeConverter.toDateTime(_tmp_2);
            final DateTime _tmpEstimatedTimestamp;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEstimatedTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfEstimatedTimestamp);
            }
            _tmpEstimatedTimestamp = DateTimeConverter.toDateTime(_tmp_3);
            final DateTime _tmpFinalizedTimestamp;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFinalizedTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfFinalizedTimestamp);
            }
            _tmpFinalizedTimestamp = DateTimeConverter.toDateTime(_tmp_4);
            final int _tmpMonitorableId;
            _tmpMonitorableId = _cursor.getInt(_cursorIndexOfMonitorableId);
            final Integer _tmpLocalityId;
            if (_cursor.isNull(_cursorIndexOfLocalityId)) {
              _tmpLocalityId = null;
            } else {
              _tmpLocalityId = _cursor.getInt(_cursorIndexOfLocalityId);
            }
            final Integer _tmpFinalizedLocalityId;
            if (_cursor.isNull(_cursorIndexOfFinalizedLocalityId)) {
              _tmpFinalizedLocalityId = null;
            } else {
              _tmpFinalizedLocalityId = _cursor.getInt(_cursorIndexOfFinalizedLocalityId);
            }
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final LatLong _tmpLatLong;
            if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final Double _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              final Double _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              _tmpLatLong = new LatLong(_tmp_5,_tmp_6);
            }  else  {
              _tmpLatLong = null;
            }
            final LatLong _tmpFinalizedLatLong;
            if (!(_cursor.isNull(_cursorIndexOfFinalizedLatitude) && _cursor.isNull(_cursorIndexOfFinalizedLongitude))) {
              final Double _tmp_7;
              if (_cursor.isNull(_cursorIndexOfFinalizedLatitude)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getDouble(_cursorIndexOfFinalizedLatitude);
              }
              final Double _tmp_8;
              if (_cursor.isNull(_cursorIndexOfFinalizedLongitude)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getDouble(_cursorIndexOfFinalizedLongitude);
              }
              _tmpFinalizedLatLong = new LatLong(_tmp_7,_tmp_8);
            }  else  {
              _tmpFinalizedLatLong = null;
            }
            _result = new Transition(_tmpId,_tmpSourceId,_tmpName,_tmpStatus,_tmpExpectedTimestamp,_tmpLimitTimestamp,_tmpEstimatedTimestamp,_tmpFinalizedTimestamp,_tmpLatLong,_tmpFinalizedLatLong,_tmpMonitorableId,_tmpLocalityId,_tmpFinalizedLocalityId,_tmpAddress);
          } else {
            // Null is emitted when the row is absent, for example after it has been deleted.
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

  @Override
  public List<Integer> findIdsBySourceIds(final List<String> sourceIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the id column is selected, which is why the loop below reads column index 0 instead of
    // looking a name up.
    _stringBuilder.append("SELECT id FROM transition WHERE source_id in (");
    final int _inputSize = sourceIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : sourceIds) {
      // Null source ids are bound as NULL and match no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item_1;
        // A NULL id in a matching row is kept as a null entry rather than skipped.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getInt(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getQuantityOfTransitionsWithoutAddress(final List<Integer> ids,
      final String address) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // COUNT(*) counts rows, so an id repeated in the list is still counted once.
    _stringBuilder.append("SELECT COUNT(*) FROM transition t WHERE t.id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The address is compared with `=`, so the match is exact and NULL addresses in the table
    // never count.
    _stringBuilder.append(") AND t.address = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Arguments are the ids plus one for the address.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The address goes after all the ids; with three ids it is bound at position 4.
    _argIndex = 1 + _inputSize;
    // A null address gives `t.address = NULL`, which is never true, so the count is 0.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even when nothing matches; the else branch only covers a cursor
      // that unexpectedly has no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the statement released in finally, so both are freed even if
      // reading throws.
      _statement.release();
    }
  }
}
