/*
 * Runs the transition attachment queries on Room's database. The constructor prepares one
 * insertion adapter and one shared delete statement that every call reuses. Each write gets its
 * own transaction, which is rolled back if it throws. findPathByCommentId returns a plain list,
 * while findByCommentId returns a LiveData that Room recomputes whenever attachment_transition
 * changes.
 */
package br.com.talreto.executionmobile.attachment;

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

/**
 * Room DAO for the attachment_transition table, the local files attached to transition comments.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransitionAttachmentDao_Impl implements TransitionAttachmentDao {
  private final RoomDatabase __db;

  // Binds id, comment_id and path in that order. insert is its only user.
  private final EntityInsertionAdapter<AttachmentTransition> __insertionAdapterOfAttachmentTransition;

  // Taken with acquire and handed back with release after each delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCommentId;

  public TransitionAttachmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachmentTransition = new EntityInsertionAdapter<AttachmentTransition>(__db) {
      @Override
      public String createQuery() {
        // An id of 0, the value of an attachment not stored yet, becomes NULL and SQLite
        // assigns the next id.
        return "INSERT OR ABORT INTO `attachment_transition` (`id`,`comment_id`,`path`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachmentTransition value) {
        // An unsaved attachment has id 0 and gets a new one. A nonzero id is used as is, and an id
        // that is already taken aborts the insert.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCommentId());
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
      }
    };
    this.__preparedStmtOfDeleteByCommentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attachment_transition WHERE comment_id = ?";
        return _query;
      }
    };
  }

  // Uses insert rather than insertAndReturnId, so the caller learns nothing of the assigned id and
  // its object keeps id 0.
  @Override
  public void insert(final AttachmentTransition attachment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttachmentTransition.insert(attachment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCommentId(final Integer transitionCommentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCommentId.acquire();
    int _argIndex = 1;
    // With null, the WHERE clause compares to NULL, which matches no row, so the delete removes
    // nothing.
    if (transitionCommentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, transitionCommentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Sits in the finally block after endTransaction, so the statement is returned even if the
      // delete fails.
      __preparedStmtOfDeleteByCommentId.release(_stmt);
    }
  }

  // A path repeated on one comment comes back once, and the order is not fixed.
  @Override
  public List<String> findPathByCommentId(final Integer transitionCommentId) {
    final String _sql = "SELECT DISTINCT path FROM attachment_transition WHERE comment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transitionCommentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, transitionCommentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count, so the list is not resized while it fills.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every recomputation reuses the bound statement. Room schedules one after any write to
  // attachment_transition, not only after writes to this comment's rows.
  @Override
  public LiveData<List<AttachmentTransition>> findByCommentId(final Integer transitionCommentId) {
    final String _sql = "SELECT * FROM attachment_transition WHERE comment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transitionCommentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, transitionCommentId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"attachment_transition"}, false, new Callable<List<AttachmentTransition>>() {
      @Override
      public List<AttachmentTransition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final List<AttachmentTransition> _result = new ArrayList<AttachmentTransition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AttachmentTransition _item;
            final int _tmpCommentId;
            _tmpCommentId = _cursor.getInt(_cursorIndexOfCommentId);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item = new AttachmentTransition(_tmpCommentId,_tmpPath);
            // Set after construction, because the constructor takes no id.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement can only be released once the callable is no longer reachable, since each
      // rerun still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
