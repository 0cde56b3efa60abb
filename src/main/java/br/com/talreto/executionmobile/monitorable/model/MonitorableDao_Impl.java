/*
 * Stores and reads monitorable rows through Room and marks monitorables finished by writing to
 * monitorable_finish. Single and list inserts, updates and the two fixed deletes go through
 * adapters and statements compiled once and shared; methods taking an id list build their SQL at
 * call time with one placeholder per element. Every write runs inside a transaction of its own,
 * nested in the caller's when one is open, and commits only when setTransactionSuccessful is
 * reached. Blocking reads run on the calling thread and close their cursor before returning; the
 * LiveData reads run their query again whenever a watched table changes.
 */
package br.com.talreto.executionmobile.monitorable.model;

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

import br.com.talreto.executionmobile.persistence.converter.CompletionStatusDatabaseConverter;
import br.com.talreto.executionmobile.persistence.converter.LateStatusConverter;
import br.com.talreto.executionmobile.persistence.converter.StandardMonitorableTypeConverter;
import br.com.talreto.monitoring.monitorable.model.api.CompletionStatus;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the monitorable table. A monitorable row is read back through the same converters it
 * is written with: type, late status and completion status are stored by enum name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MonitorableDao_Impl implements MonitorableDao {
  // The database that owns every statement, transaction and invalidation tracker used here.
  private final RoomDatabase __db;

  // Writes one Monitorable and replaces on conflict; only insert(Monitorable) uses it.
  private final EntityInsertionAdapter<Monitorable> __insertionAdapterOfMonitorable;

  // Writes the rows of a list and skips those that conflict; only insert(List) uses it.
  private final EntityInsertionAdapter<Monitorable> __insertionAdapterOfMonitorable_1;

  // Keyed on id: the WHERE clause uses the same id that SET writes back, so a row never moves to
  // another id.
  private final EntityDeletionOrUpdateAdapter<Monitorable> __updateAdapterOfMonitorable;

  // This and the deleteAll statement are compiled on first use and shared between calls; every
  // acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Nothing is compiled here: each adapter and statement builds its SQL from createQuery when it
  // is first acquired.
  public MonitorableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMonitorable = new EntityInsertionAdapter<Monitorable>(__db) {
      @Override
      public String createQuery() {
        // Used by the single insert: a row with the same id, or the same code and type, is
        // deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `monitorable` (`id`,`code`,`type`,`late_status`,`completion_status`,`parent_id`,`root`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Monitorable value) {
        // Parameters 1 to 7 follow the column order of the query; a null id or code is bound as
        // SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        final String _tmp;
        // Enum values are turned into text by the converters, and a null result is bound as NULL.
        _tmp = StandardMonitorableTypeConverter.toString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = LateStatusConverter.toString(value.getLateStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = CompletionStatusDatabaseConverter.toString(value.getCompletionStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        // A null parent id is bound as NULL, which is how a monitorable without a parent is
        // stored.
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getParentId());
        }
        final int _tmp_3;
        // The boolean is stored as 1 or 0; every reader below turns any non-zero value back into
        // true.
        _tmp_3 = value.isRoot() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
      }
    };
    this.__insertionAdapterOfMonitorable_1 = new EntityInsertionAdapter<Monitorable>(__db) {
      @Override
      public String createQuery() {
        // Used by the list insert: rows that clash with a stored id, or code and type, are
        // skipped and the stored ones kept.
        return "INSERT OR IGNORE INTO `monitorable` (`id`,`code`,`type`,`late_status`,`completion_status`,`parent_id`,`root`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Monitorable value) {
        // Binding matches the replacing adapter column for column; only the conflict clause of the
        // query differs.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        final String _tmp;
        _tmp = StandardMonitorableTypeConverter.toString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = LateStatusConverter.toString(value.getLateStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = CompletionStatusDatabaseConverter.toString(value.getCompletionStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getParentId());
        }
        final int _tmp_3;
        _tmp_3 = value.isRoot() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
      }
    };
    this.__updateAdapterOfMonitorable = new EntityDeletionOrUpdateAdapter<Monitorable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. A Monitorable whose
        // id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `monitorable` SET `id` = ?,`code` = ?,`type` = ?,`late_status` = ?,`completion_status` = ?,`parent_id` = ?,`root` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Monitorable value) {
        // Parameters 1 to 7 are bound exactly as in the two insert adapters.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        final String _tmp;
        _tmp = StandardMonitorableTypeConverter.toString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = LateStatusConverter.toString(value.getLateStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = CompletionStatusDatabaseConverter.toString(value.getCompletionStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        if (value.getParentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getParentId());
        }
        final int _tmp_3;
        _tmp_3 = value.isRoot() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        // Parameter 8 is the WHERE id, taken from the same getter as parameter 1.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deleting an id that is not stored removes nothing and is not an error.
        final String _query = "delete from monitorable where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from monitorable";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Monitorable monitorable) {
    // Room's check that this blocking call is not made inside a suspending transaction; every
    // write and blocking read here begins with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMonitorable.insert(monitorable);
      // If the insert threw, this line is skipped and endTransaction in finally rolls the write
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Monitorable> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, each row with its own INSERT OR IGNORE; if
      // any statement throws, no row of the list is kept.
      __insertionAdapterOfMonitorable_1.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Monitorable monitorable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is not used here.
      __updateAdapterOfMonitorable.handle(monitorable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Monitorable> monitorables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are updated in one transaction; an aborted row throws before
      // setTransactionSuccessful, so the updates already made for earlier rows are rolled back
      // too.
      __updateAdapterOfMonitorable.handleMultiple(monitorables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int monitorableId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and released in finally, so the
    // next call can take it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The id is a primitive int, so there is no null case.
    _stmt.bindLong(_argIndex, monitorableId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No parameters to bind; otherwise the same acquire, run and release cycle as delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByIds(final List<Integer> ids) {
    // The statement depends on the list size, so it is compiled for each call. Through the foreign
    // keys the rows of the deleted monitorables in extension, monitorable_item and
    // monitorable_property, and their child monitorables, go with them.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from monitorable where id in (");
    // An empty list gives the clause in (), which SQLite accepts and which matches nothing; ids
    // [4, 7] give in (?,?) with 4 and 7 bound in order.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // A null element is bound as NULL, which the IN test never matches.
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void finishByMonitorableId(final List<Integer> monitorableIds) {
    // A transition counts as finished while it has a transition_finalized row. A monitorable
    // without transitions is never marked, because the inner join gives it no group.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The join count of a monitorable's transitions must equal the number of them that have a
    // finalized row. With 3 transitions of which 2 are finalized, 3 differs from 2 and nothing is
    // written; once the third is finalized, 3 equals 3 and the row is inserted. The not exists
    // test keeps a monitorable that is already marked from getting a second row.
    _stringBuilder.append("insert into monitorable_finish( monitorable_id ) select distinct m.id from monitorable m inner join transition t on m.id = t.monitorable_id where m.id in (");
    final int _inputSize = monitorableIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and not exists (select 1 from monitorable_finish f where m.id = f.monitorable_id) group by m.id having count(t.id) = ( select count(tf.id) from transition t inner join transition_finalized tf on t.id = tf.id where t.monitorable_id = m.id)");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in list order into the placeholders of the IN clause; a null element never
    // matches.
    for (Integer _item : monitorableIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Inserts one row per qualifying monitorable, or none at all; the returned row id is
      // discarded.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void finishByMonitorableSourceId(final List<String> monitorableSourceIds) {
    // The list is expanded twice, so every element is bound twice: first for the property values,
    // then for the id exclusion.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A monitorable is marked when its code equals a value that is both in the given list and held
    // by some property named MASTER: with the list [A, B] and a single MASTER property of value A,
    // only monitorables with code A qualify.
    _stringBuilder.append("insert into monitorable_finish(monitorable_id) select distinct m.id from monitorable m where m.code in (select p.value from monitorable_property p where p.name = 'MASTER' and p.value in (");
    final int _inputSize = monitorableSourceIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) and m.id not in (");
    final int _inputSize_1 = monitorableSourceIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") and not exists (select 1 from monitorable_finish f where m.id = f.monitorable_id)");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : monitorableSourceIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Second pass: the same values, in the same order, fill the placeholders of the not in clause.
    for (String _item : monitorableSourceIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Monitorables already in monitorable_finish are skipped, so repeating the call with the
      // same list adds nothing.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count() {
    // The query comes from Room's shared pool and is released in finally. count(*) always returns
    // one row; the zero branch covers an empty cursor.
    final String _sql = "select count(*) from monitorable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean exists(final int id) {
    // select exists yields one row holding 0 or 1, which is turned into a boolean.
    final String _sql = "select exists (select 1 from monitorable where id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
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

  @Override
  public Integer findIdByCodeAndType(final String code, final StandardMonitorableType type) {
    // The type is bound by enum name, the form it is stored in. No match gives null.
    final String _sql = "select id from monitorable where code = ? and type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null code is bound as NULL, and code = NULL is never true, so it finds nothing.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = StandardMonitorableTypeConverter.toString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // If several rows match, the id of the first row the cursor returns is given.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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

  // The argument is bound once here and reused every time the query runs again. The callable runs
  // when the LiveData is observed and after each change to the monitorable table, emitting null
  // while no row has this id.
  @Override
  public LiveData<Monitorable> findByIdLiveData(final Integer id) {
    final String _sql = "select * from monitorable where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // false: each run is a plain query, not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"monitorable"}, false, new Callable<Monitorable>() {
      @Override
      public Monitorable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on every run; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "late_status");
          final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_status");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
          final Monitorable _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpCode;
            // A NULL code comes back from getString as null.
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final StandardMonitorableType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = StandardMonitorableTypeConverter.toEnum(_tmp);
            final LateStatus _tmpLateStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLateStatus);
            _tmpLateStatus = LateStatusConverter.toEnum(_tmp_1);
            final CompletionStatus _tmpCompletionStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCompletionStatus);
            _tmpCompletionStatus = CompletionStatusDatabaseConverter.toCompletionStatus(_tmp_2);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final boolean _tmpRoot;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRoot);
            _tmpRoot = _tmp_3 != 0;
            // The row is rebuilt through the Monitorable constructor in column order: id, code,
            // type, late status, completion status, parent id, root.
            _result = new Monitorable(_tmpId,_tmpCode,_tmpType,_tmpLateStatus,_tmpCompletionStatus,_tmpParentId,_tmpRoot);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room only when this callable is garbage collected, so it
      // stays bound for as long as the LiveData lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Monitorable>> findByIds(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from monitorable where id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per element. The elements are bound now, so later changes to the caller's list
    // are not seen by later runs.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs again only on changes to monitorable; rows come in no defined order, because the query
    // has no ORDER BY.
    return __db.getInvalidationTracker().createLiveData(new String[]{"monitorable"}, false, new Callable<List<Monitorable>>() {
      @Override
      public List<Monitorable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "late_status");
          final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_status");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
          // Sized from the cursor's row count, so the list is not grown while rows are added.
          final List<Monitorable> _result = new ArrayList<Monitorable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Monitorable _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final StandardMonitorableType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = StandardMonitorableTypeConverter.toEnum(_tmp);
            final LateStatus _tmpLateStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLateStatus);
            _tmpLateStatus = LateStatusConverter.toEnum(_tmp_1);
            final CompletionStatus _tmpCompletionStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCompletionStatus);
            _tmpCompletionStatus = CompletionStatusDatabaseConverter.toCompletionStatus(_tmp_2);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final boolean _tmpRoot;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRoot);
            _tmpRoot = _tmp_3 != 0;
            _item = new Monitorable(_tmpId,_tmpCode,_tmpType,_tmpLateStatus,_tmpCompletionStatus,_tmpParentId,_tmpRoot);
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
  public LiveData<List<Monitorable>> findAllActive() {
    // Active means stored and not marked finished. Both tables are watched, so a monitorable leaves
    // the list as soon as its finish row is written.
    final String _sql = "select * FROM monitorable WHERE id NOT IN ( select monitorable_id from monitorable_finish )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each run reads the whole table again; rows come in no defined order.
    return __db.getInvalidationTracker().createLiveData(new String[]{"monitorable","monitorable_finish"}, false, new Callable<List<Monitorable>>() {
      @Override
      public List<Monitorable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "late_status");
          final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_status");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
          final List<Monitorable> _result = new ArrayList<Monitorable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Monitorable _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final StandardMonitorableType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = StandardMonitorableTypeConverter.toEnum(_tmp);
            final LateStatus _tmpLateStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLateStatus);
            _tmpLateStatus = LateStatusConverter.toEnum(_tmp_1);
            final CompletionStatus _tmpCompletionStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCompletionStatus);
            _tmpCompletionStatus = CompletionStatusDatabaseConverter.toCompletionStatus(_tmp_2);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final boolean _tmpRoot;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRoot);
            _tmpRoot = _tmp_3 != 0;
            _item = new Monitorable(_tmpId,_tmpCode,_tmpType,_tmpLateStatus,_tmpCompletionStatus,_tmpParentId,_tmpRoot);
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
  public LiveData<List<Monitorable>> findAll() {
    final String _sql = "select * FROM monitorable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every stored monitorable, finished or not, in no defined order; the query runs again on each
    // change to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"monitorable"}, false, new Callable<List<Monitorable>>() {
      @Override
      public List<Monitorable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "late_status");
          final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_status");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
          final List<Monitorable> _result = new ArrayList<Monitorable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Monitorable _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final StandardMonitorableType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = StandardMonitorableTypeConverter.toEnum(_tmp);
            final LateStatus _tmpLateStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLateStatus);
            _tmpLateStatus = LateStatusConverter.toEnum(_tmp_1);
            final CompletionStatus _tmpCompletionStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCompletionStatus);
            _tmpCompletionStatus = CompletionStatusDatabaseConverter.toCompletionStatus(_tmp_2);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final boolean _tmpRoot;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRoot);
            _tmpRoot = _tmp_3 != 0;
            _item = new Monitorable(_tmpId,_tmpCode,_tmpType,_tmpLateStatus,_tmpCompletionStatus,_tmpParentId,_tmpRoot);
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

  // Runs once on the calling thread. A null id is bound as NULL and matches no row, so the result
  // is null, as it is for an unknown id.
  @Override
  public Monitorable findById(final Integer id) {
    final String _sql = "select * from monitorable where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "late_status");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_status");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
      final Monitorable _result;
      // moveToFirst is false when no row matches, and null is returned.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final StandardMonitorableType _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = StandardMonitorableTypeConverter.toEnum(_tmp);
        final LateStatus _tmpLateStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLateStatus);
        _tmpLateStatus = LateStatusConverter.toEnum(_tmp_1);
        final CompletionStatus _tmpCompletionStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCompletionStatus);
        _tmpCompletionStatus = CompletionStatusDatabaseConverter.toCompletionStatus(_tmp_2);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        final boolean _tmpRoot;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRoot);
        _tmpRoot = _tmp_3 != 0;
        _result = new Monitorable(_tmpId,_tmpCode,_tmpType,_tmpLateStatus,_tmpCompletionStatus,_tmpParentId,_tmpRoot);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of all rows with this code and type, empty when none match. A null code never
  // matches, because code = NULL is never true.
  @Override
  public LiveData<List<Monitorable>> findByCodeAndType(final String code, final StandardMonitorableType type) {
    final String _sql = "select * from monitorable where code = ? and type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = StandardMonitorableTypeConverter.toString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Watches only the monitorable table; rows come in no defined order.
    return __db.getInvalidationTracker().createLiveData(new String[]{"monitorable"}, false, new Callable<List<Monitorable>>() {
      @Override
      public List<Monitorable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "late_status");
          final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_status");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
          final List<Monitorable> _result = new ArrayList<Monitorable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Monitorable _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final StandardMonitorableType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = StandardMonitorableTypeConverter.toEnum(_tmp);
            final LateStatus _tmpLateStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLateStatus);
            _tmpLateStatus = LateStatusConverter.toEnum(_tmp_1);
            final CompletionStatus _tmpCompletionStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCompletionStatus);
            _tmpCompletionStatus = CompletionStatusDatabaseConverter.toCompletionStatus(_tmp_2);
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final boolean _tmpRoot;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRoot);
            _tmpRoot = _tmp_3 != 0;
            _item = new Monitorable(_tmpId,_tmpCode,_tmpType,_tmpLateStatus,_tmpCompletionStatus,_tmpParentId,_tmpRoot);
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

  // The same query as findById but with a primitive int, so there is no null case; an unknown id
  // gives null.
  @Override
  public Monitorable findOne(final int id) {
    final String _sql = "select * from monitorable where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "late_status");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_status");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
      final Monitorable _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final StandardMonitorableType _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = StandardMonitorableTypeConverter.toEnum(_tmp);
        final LateStatus _tmpLateStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLateStatus);
        _tmpLateStatus = LateStatusConverter.toEnum(_tmp_1);
        final CompletionStatus _tmpCompletionStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCompletionStatus);
        _tmpCompletionStatus = CompletionStatusDatabaseConverter.toCompletionStatus(_tmp_2);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        final boolean _tmpRoot;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRoot);
        _tmpRoot = _tmp_3 != 0;
        _result = new Monitorable(_tmpId,_tmpCode,_tmpType,_tmpLateStatus,_tmpCompletionStatus,_tmpParentId,_tmpRoot);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every stored id outside the list: with ids 1, 2 and 3 stored and [2] given, the result
  // holds 1 and 3 in no defined order. An empty list gives every id. A null element makes not in
  // yield no rows, since a comparison with NULL is never true.
  @Override
  public List<Integer> findIdsNotIn(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select id from monitorable where id not in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // The id column is read as nullable, so a NULL id would show up as a null element.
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
}
