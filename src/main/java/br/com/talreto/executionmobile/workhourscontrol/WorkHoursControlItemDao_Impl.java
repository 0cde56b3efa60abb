/*
 * Implements WorkHoursControlItemDao on a RoomDatabase and maps each WorkHoursControlItem to a
 * work_record_type_current row with id, start_type, end_type and started. The two options pass
 * through WorkRecordTypeItemConverter as strings, and started is stored as 1 or 0. insert and
 * update run the prepared adapters inside a transaction. findAll returns LiveData that reruns its
 * query when the table changes, while hasStarted queries on the calling thread.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.talreto.executionmobile.persistence.converter.WorkRecordTypeItemConverter;
import br.com.talreto.executionmobile.workhourscontrol.model.WorkHoursControlItem;
import br.com.talreto.executionmobile.workhourscontrol.model.WorkRecordTypeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkHoursControlItemDao_Impl implements WorkHoursControlItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkHoursControlItem> __insertionAdapterOfWorkHoursControlItem;

  private final EntityDeletionOrUpdateAdapter<WorkHoursControlItem> __updateAdapterOfWorkHoursControlItem;

  public WorkHoursControlItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkHoursControlItem = new EntityInsertionAdapter<WorkHoursControlItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an item with id 0 is inserted without an id
        // value, while a non-zero id replaces the stored row with that id.
        return "INSERT OR REPLACE INTO `work_record_type_current` (`id`,`start_type`,`end_type`,`started`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkHoursControlItem value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = WorkRecordTypeItemConverter.toString(value.getWorkRecordTypeStartOption());
        // A null converter result is stored as SQL NULL rather than as text.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = WorkRecordTypeItemConverter.toString(value.getWorkRecordTypeEndOption());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final int _tmp_2;
        // true is stored as 1 and false as 0, which is the value that hasStarted filters on with
        // started = 1.
        _tmp_2 = value.isStarted() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
      }
    };
    this.__updateAdapterOfWorkHoursControlItem = new EntityDeletionOrUpdateAdapter<WorkHoursControlItem>(__db) {
      @Override
      public String createQuery() {
        // OR FAIL stops the statement on a constraint conflict instead of replacing rows; if no
        // row has the item's id, nothing is updated.
        return "UPDATE OR FAIL `work_record_type_current` SET `id` = ?,`start_type` = ?,`end_type` = ?,`started` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkHoursControlItem value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = WorkRecordTypeItemConverter.toString(value.getWorkRecordTypeStartOption());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = WorkRecordTypeItemConverter.toString(value.getWorkRecordTypeEndOption());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isStarted() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        // Parameter 5 fills the WHERE clause; parameter 1 writes the same id back to itself.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(List<WorkHoursControlItem> items) {
    // Checks that no suspending transaction is open before this blocking write starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction: if any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls every row back.
      __insertionAdapterOfWorkHoursControlItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(WorkHoursControlItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the item and runs the update; endTransaction commits only if
      // setTransactionSuccessful was reached.
      __updateAdapterOfWorkHoursControlItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<WorkHoursControlItem>> findAll() {
    final String _sql = "SELECT * FROM work_record_type_current";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches work_record_type_current and reruns the Callable after each change;
    // false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"work_record_type_current"}, false, new Callable<List<WorkHoursControlItem>>() {
      @Override
      public List<WorkHoursControlItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWorkRecordTypeStartOption = CursorUtil.getColumnIndexOrThrow(_cursor, "start_type");
          final int _cursorIndexOfWorkRecordTypeEndOption = CursorUtil.getColumnIndexOrThrow(_cursor, "end_type");
          final int _cursorIndexOfStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "started");
          final List<WorkHoursControlItem> _result = new ArrayList<WorkHoursControlItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkRecordTypeItem _tmpWorkRecordTypeStartOption;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfWorkRecordTypeStartOption);
            _tmpWorkRecordTypeStartOption = WorkRecordTypeItemConverter.toEnum(_tmp);
            final WorkRecordTypeItem _tmpWorkRecordTypeEndOption;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfWorkRecordTypeEndOption);
            _tmpWorkRecordTypeEndOption = WorkRecordTypeItemConverter.toEnum(_tmp_1);
            final boolean _tmpStarted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfStarted);
            // Any non-zero stored value reads as started; for example 1 gives true and 0 gives
            // false.
            _tmpStarted = _tmp_2 != 0;
            final WorkHoursControlItem _item;
            // The constructor takes only the two options and the flag, so the id is set afterwards
            // from the id column.
            _item = new WorkHoursControlItem(_tmpWorkRecordTypeStartOption,_tmpWorkRecordTypeEndOption,_tmpStarted);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        // The statement is reused for every rerun and is only returned to the pool when this
        // Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public boolean hasStarted() {
    final String _sql = "SELECT count(*) > 0 FROM work_record_type_current WHERE started = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // An aggregate without GROUP BY returns exactly one row holding 1 or 0; the false branch
      // only covers an empty cursor.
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
      // This statement serves a single call, so it is released together with the cursor.
      _statement.release();
    }
  }
}
