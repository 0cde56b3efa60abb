/*
 * Room implementation of the DAO. Each write runs inside its own transaction through one shared
 * insertion adapter, and each read runs SQL, walks the cursor and maps every row to an object.
 * Column positions are looked up by name once per query, before the row loop. The cursor and the
 * pooled statement are released in finally blocks, even when mapping throws. The join query turns
 * the stored type text back into an enum through a converter.
 */
package br.com.talreto.executionmobile.event;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.talreto.executionmobile.persistence.converter.StandardMonitorableTypeConverter;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class OccurrenceMonitorableDao_Impl implements OccurrenceMonitorableDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OccurrenceMonitorable> __insertionAdapterOfOccurrenceMonitorable;

  public OccurrenceMonitorableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Created once per DAO and reused by every insert call.
    this.__insertionAdapterOfOccurrenceMonitorable = new EntityInsertionAdapter<OccurrenceMonitorable>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the placeholder indexes used by bind: 1 is id, 2 is occurrence_id, 3
        // is monitorable_id.
        return "INSERT OR REPLACE INTO `occurrence_monitorable` (`id`,`occurrence_id`,`monitorable_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OccurrenceMonitorable value) {
        // A null id binds NULL so the database assigns the key. A set id replaces any existing row
        // with that id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getOccurrenceId());
        stmt.bindLong(3, value.getMonitorableId());
      }
    };
  }

  @Override
  public long insert(final OccurrenceMonitorable monitorableIdentifier) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOccurrenceMonitorable.insertAndReturnId(monitorableIdentifier);
      // Marked successful only after the insert returns, so the transaction commits. If the insert
      // throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<OccurrenceMonitorable> monitorables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction, so if any row fails, none of the rows are kept.
      __insertionAdapterOfOccurrenceMonitorable.insert(monitorables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OccurrenceMonitorable> findAll() {
    final String _sql = "SELECT * FROM occurrence_monitorable";
    // The query has no placeholders, so the statement takes zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOccurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "occurrence_id");
      final int _cursorIndexOfMonitorableId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorable_id");
      // Presized from the cursor's row count. An empty table gives an empty list, never null.
      final List<OccurrenceMonitorable> _result = new ArrayList<OccurrenceMonitorable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OccurrenceMonitorable _item;
        final int _tmpOccurrenceId;
        _tmpOccurrenceId = _cursor.getInt(_cursorIndexOfOccurrenceId);
        final int _tmpMonitorableId;
        _tmpMonitorableId = _cursor.getInt(_cursorIndexOfMonitorableId);
        // The entity is built from the two link ids first. Its id is set afterwards because the
        // column may be NULL.
        _item = new OccurrenceMonitorable(_tmpOccurrenceId,_tmpMonitorableId);
        final Integer _tmpId;
        // getInt would turn a NULL id into 0, so NULL is checked first and kept as null.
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
      _statement.release();
    }
  }

  @Override
  public List<PersistentMonitorableIdentifier> findMonitorableIdentifierByOccurrenceId(
      final Integer occurrenceId) {
    final String _sql = "SELECT m.code, m.type FROM occurrence_monitorable om  INNER JOIN monitorable m ON m.id = om.monitorable_id WHERE om.occurrence_id = ? ";
    // Acquired with one argument slot, for the occurrence id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "occurrence_id = NULL" matches no row in SQL, so the result is an
    // empty list.
    if (occurrenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, occurrenceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<PersistentMonitorableIdentifier> _result = new ArrayList<PersistentMonitorableIdentifier>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersistentMonitorableIdentifier _item;
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final StandardMonitorableType _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        // The type column holds text, and the converter maps it back to the enum before the
        // identifier is built.
        _tmpType = StandardMonitorableTypeConverter.toEnum(_tmp);
        _item = new PersistentMonitorableIdentifier(_tmpCode,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
