/*
 * Carries out the occurrence attachment queries on Room's database. The constructor prepares one
 * insertion adapter and one shared delete statement, and every later call reuses them. Each read
 * acquires a pooled query, binds its argument, walks the cursor and releases both in a finally
 * block. Each write runs in its own transaction, so a failed insert or delete leaves the table
 * unchanged. findByCommentId is the one read that returns a LiveData, and Room reruns its query
 * whenever attachment_occurrence changes.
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
 * Room DAO for the attachment_occurrence table, the local files attached to occurrence comments.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OccurrenceAttachmentDao_Impl implements OccurrenceAttachmentDao {
  // Every statement, transaction and invalidation tracker call goes through this database.
  private final RoomDatabase __db;

  // Both insert overloads use this adapter, and bind fills its placeholders in column order: id,
  // comment_id, path.
  private final EntityInsertionAdapter<AttachmentOccurrence> __insertionAdapterOfAttachmentOccurrence;

  // acquire hands out a compiled statement that must come back through release, which
  // deleteByCommentId does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCommentId;

  public OccurrenceAttachmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachmentOccurrence = new EntityInsertionAdapter<AttachmentOccurrence>(__db) {
      @Override
      public String createQuery() {
        // An id of 0, the value of an attachment not stored yet, becomes NULL and SQLite
        // assigns the next id.
        return "INSERT OR ABORT INTO `attachment_occurrence` (`id`,`comment_id`,`path`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachmentOccurrence value) {
        // An unsaved attachment has id 0, which nullif turns into a new id. Any other id is
        // inserted as given, and an id already in the table makes INSERT OR ABORT fail with a
        // constraint error.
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
        final String _query = "DELETE FROM attachment_occurrence WHERE comment_id = ?";
        return _query;
      }
    };
  }

  // insertAndReturnId gives SQLite's row id, which for an integer primary key is the id column.
  // The returned value is therefore the attachment's id in the table, while the object passed in
  // keeps its old id.
  @Override
  public Long insert(final AttachmentOccurrence attachment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAttachmentOccurrence.insertAndReturnId(attachment);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction. If any row fails, the exception skips
  // setTransactionSuccessful and endTransaction rolls back the rows already inserted. An empty
  // list inserts nothing.
  @Override
  public void insert(final List<AttachmentOccurrence> attachments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttachmentOccurrence.insert(attachments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A null id binds NULL, and comment_id = NULL is never true in SQL, so nothing is deleted.
  @Override
  public void deleteByCommentId(final Integer occurrenceCommentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCommentId.acquire();
    int _argIndex = 1;
    if (occurrenceCommentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, occurrenceCommentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement goes back even when the delete
      // throws.
      __preparedStmtOfDeleteByCommentId.release(_stmt);
    }
  }

  // DISTINCT folds repeated paths: two attachments of one comment with the same path give one
  // entry. There is no ORDER BY, so the order is whatever SQLite returns. A null id, or a comment
  // without attachments, gives an empty list.
  @Override
  public List<String> findPathByCommentId(final Integer occurrenceCommentId) {
    final String _sql = "select DISTINCT path from attachment_occurrence where comment_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (occurrenceCommentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, occurrenceCommentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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

  // There is no DISTINCT here, so a path attached twice is listed twice. Comments whose occurrence
  // row has no match in the occurrence table contribute nothing.
  @Override
  public List<String> findPathByOccurrenceId(final int occurrenceId) {
    // Only the path is selected, since a list of strings is read from the first column; the paths
    // of every comment of the occurrence come back.
    final String _sql = "select attachment_occurrence.path from attachment_occurrence INNER JOIN occurrence_comment ON attachment_occurrence.comment_id = occurrence_comment.id INNER JOIN occurrence ON occurrence_comment.occurrence_id = occurrence.id where occurrence.id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, occurrenceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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

  // The argument is bound once here, and call reruns the same statement each time Room sees a
  // change anywhere in attachment_occurrence, even in another comment's rows. The false flag runs
  // the query outside a transaction.
  @Override
  public LiveData<List<AttachmentOccurrence>> findByCommentId(final Integer occurrenceCommentId) {
    final String _sql = "select * from attachment_occurrence where comment_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (occurrenceCommentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, occurrenceCommentId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"attachment_occurrence"}, false, new Callable<List<AttachmentOccurrence>>() {
      @Override
      public List<AttachmentOccurrence> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final List<AttachmentOccurrence> _result = new ArrayList<AttachmentOccurrence>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AttachmentOccurrence _item;
            final int _tmpCommentId;
            _tmpCommentId = _cursor.getInt(_cursorIndexOfCommentId);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item = new AttachmentOccurrence(_tmpCommentId,_tmpPath);
            // The constructor takes no id, so the stored one is set afterwards. Without this,
            // every item would keep id 0.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // call reuses the bound statement on every rerun and cannot release it, so the statement is
      // given back only when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public AttachmentOccurrence findById(final Integer id) {
    final String _sql = "select * from attachment_occurrence WHERE id = ?";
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
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final AttachmentOccurrence _result;
      // id is the primary key, so at most one row matches. When none does, the method returns null
      // rather than throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpCommentId;
        _tmpCommentId = _cursor.getInt(_cursorIndexOfCommentId);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _result = new AttachmentOccurrence(_tmpCommentId,_tmpPath);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every row of the table, in no fixed order. An empty table gives an empty list.
  @Override
  public List<AttachmentOccurrence> findAll() {
    final String _sql = "select * from attachment_occurrence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final List<AttachmentOccurrence> _result = new ArrayList<AttachmentOccurrence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttachmentOccurrence _item;
        final int _tmpCommentId;
        _tmpCommentId = _cursor.getInt(_cursorIndexOfCommentId);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item = new AttachmentOccurrence(_tmpCommentId,_tmpPath);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
