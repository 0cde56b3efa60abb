/*
 * Stores transition comments in SQLite through Room and reads them back. Each write takes a shared
 * prepared statement, runs it in its own transaction and hands the statement back. Reads either
 * query once on the calling thread or return LiveData that reruns the query whenever
 * transition_comment changes. Every read builds a comment the same way: seven values through the
 * constructor, then id and send error message through setters. A row leaves the send queue when
 * updateRemoteServerId gives it a server id; updateSendErrorByUuid records why the server refused
 * a row.
 */
package br.com.talreto.executionmobile.transition.comment;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.talreto.executionmobile.persistence.converter.DateTimeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Room DAO for the transition_comment table. A comment without a server id has not been accepted by
 * the server yet, so it stays queued for the background send.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransitionCommentDao_Impl implements TransitionCommentDao {
  // The database every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Binds a TransitionComment into the INSERT OR REPLACE statement and runs it; insert uses it to
  // get the row id back.
  private final EntityInsertionAdapter<TransitionComment> __insertionAdapterOfTransitionComment;

  // Compiled once and shared; acquire hands out the cached statement when it is free and each use
  // must release it afterwards, as the finally blocks below do.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemoteServerId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSendErrorByUuid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrphan;

  public TransitionCommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built once per DAO and reused for every insert.
    this.__insertionAdapterOfTransitionComment = new EntityInsertionAdapter<TransitionComment>(__db) {
      @Override
      public String createQuery() {
        // REPLACE swaps a row that clashes on id, uuid or server id for this one.
        return "INSERT OR REPLACE INTO `transition_comment` (`id`,`uuid`,`server_id`,`username`,`content`,`timestamp`,`transition_id`,`has_attachments`,`send_error_message`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // The positions 1 to 9 follow the column list in createQuery, so reordering either one
      // breaks the mapping.
      @Override
      public void bind(SupportSQLiteStatement stmt, TransitionComment value) {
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
        if (value.getServerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getServerId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        final Long _tmp;
        // The DateTime is stored as a Long from DateTimeConverter; when the converter gives null,
        // the column is written as NULL.
        _tmp = DateTimeConverter.toTimestamp(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // The transition id is bound without a null check, unlike the other reference values.
        stmt.bindLong(7, value.getTransitionId());
        final int _tmp_1;
        // The boolean is stored as 1 or 0; the readers below turn any nonzero value back into
        // true.
        _tmp_1 = value.isHasAttachments() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getSendErrorMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSendErrorMessage());
        }
      }
    };
    this.__preparedStmtOfUpdateRemoteServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the server id once the server has accepted the comment, which takes the row out
        // of findCommentsToSend.
        final String _query = "UPDATE transition_comment SET server_id = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSendErrorByUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by uuid rather than id, so the error can be recorded using the uuid that
        // identifies the comment.
        final String _query = "UPDATE transition_comment SET send_error_message = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrphan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // transition_comment has no foreign key to transition, so comments of removed
        // transitions are cleared here; their attachments follow through comment_id.
        final String _query = "DELETE FROM transition_comment WHERE transition_id NOT IN (SELECT id FROM transition)";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TransitionComment transitionComment) {
    // Room throws here if the call is made inside a suspending transaction, where this blocking
    // call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row; with REPLACE any clashing row is deleted first, so
      // the new row may take over a uuid or server id that existed before.
      long _result = __insertionAdapterOfTransitionComment.insertAndReturnId(transitionComment);
      // Marking success before endTransaction commits the insert; if the insert throws, this is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The parameters arrive as id, serverId, but the SQL needs serverId at position 1 and id at
  // position 2, so the binding order below is reversed.
  @Override
  public void updateRemoteServerId(final Integer id, final Integer serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoteServerId.acquire();
    int _argIndex = 1;
    // A null serverId writes NULL, which puts the comment back among those to send.
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, serverId);
    }
    _argIndex = 2;
    // A null id binds NULL, and "id = NULL" matches no row in SQL, so nothing changes.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is not returned, so callers cannot tell whether the id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after the transaction ends, so the shared statement is freed even when
      // the update throws.
      __preparedStmtOfUpdateRemoteServerId.release(_stmt);
    }
  }

  // Sets the same message on every row with the given uuid; a null message clears any earlier
  // error.
  @Override
  public void updateSendErrorByUuid(final String errorMessage, final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendErrorByUuid.acquire();
    int _argIndex = 1;
    if (errorMessage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, errorMessage);
    }
    _argIndex = 2;
    // A null uuid matches no row, since "uuid = NULL" is never true in SQL.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSendErrorByUuid.release(_stmt);
    }
  }

  // Removes comments whose transition_id names no row in transition; nothing happens when every
  // comment still has its transition.
  @Override
  public void deleteOrphan() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrphan.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrphan.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TransitionComment>> findAllByTransitionIdAndContent(final int transitionId, final String query) {
    // query is used as a LIKE pattern as given, so the caller adds any % wildcards.
    final String _sql = "SELECT * FROM transition_comment WHERE transition_id = ? AND content LIKE ?";
    // The second argument is the number of ? placeholders, here transition id and content pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, transitionId);
    _argIndex = 2;
    // A null query makes "content LIKE NULL" evaluate to NULL, so the list is empty.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The LiveData reruns the callable on a background thread whenever transition_comment changes
    // while observed; false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"transition_comment"}, false, new Callable<List<TransitionComment>>() {
      @Override
      public List<TransitionComment> call() throws Exception {
        // Runs the bound statement; the same statement is reused on every rerun, which is why it
        // is released only in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and a missing column throws
          // instead of reading wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfTransitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transition_id");
          final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachments");
          final int _cursorIndexOfSendErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "send_error_message");
          // The list is sized by the row count so it does not grow while rows are added.
          final List<TransitionComment> _result = new ArrayList<TransitionComment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransitionComment _item;
            final Integer _tmpServerId;
            // A NULL server_id stays null rather than becoming 0, which keeps unsent comments
            // distinguishable from sent ones.
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            }
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final DateTime _tmpTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            // A NULL timestamp reaches DateTimeConverter as null, and whatever the converter
            // returns for it becomes the comment's timestamp.
            _tmpTimestamp = DateTimeConverter.toDateTime(_tmp);
            final int _tmpTransitionId;
            _tmpTransitionId = _cursor.getInt(_cursorIndexOfTransitionId);
            final boolean _tmpHasAttachments;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasAttachments);
            _tmpHasAttachments = _tmp_1 != 0;
            // The constructor takes seven values; id and send error message are not among them and
            // are set just after.
            _item = new TransitionComment(_tmpServerId,_tmpUuid,_tmpUsername,_tmpContent,_tmpTimestamp,_tmpTransitionId,_tmpHasAttachments);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            // Cursor.getString gives null for a NULL column, so a comment without an error keeps a
            // null message.
            _item.setSendErrorMessage(_cursor.getString(_cursorIndexOfSendErrorMessage));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement stays bound for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the callable is garbage-collected, because
        // every rerun of the LiveData needs it.
        _statement.release();
      }
    });
  }

  // Same mapping as the content search but without a content filter; with no ORDER BY the order of
  // the list is not fixed.
  @Override
  public LiveData<List<TransitionComment>> findAllByTransitionId(final int transitionId) {
    final String _sql = "SELECT * FROM transition_comment WHERE transition_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, transitionId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"transition_comment"}, false, new Callable<List<TransitionComment>>() {
      @Override
      public List<TransitionComment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfTransitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transition_id");
          final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachments");
          final int _cursorIndexOfSendErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "send_error_message");
          final List<TransitionComment> _result = new ArrayList<TransitionComment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransitionComment _item;
            final Integer _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            }
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final DateTime _tmpTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = DateTimeConverter.toDateTime(_tmp);
            final int _tmpTransitionId;
            _tmpTransitionId = _cursor.getInt(_cursorIndexOfTransitionId);
            final boolean _tmpHasAttachments;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasAttachments);
            _tmpHasAttachments = _tmp_1 != 0;
            _item = new TransitionComment(_tmpServerId,_tmpUuid,_tmpUsername,_tmpContent,_tmpTimestamp,_tmpTransitionId,_tmpHasAttachments);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _item.setSendErrorMessage(_cursor.getString(_cursorIndexOfSendErrorMessage));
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

  // Runs on the calling thread and returns null when no row has this uuid; if several rows
  // matched, only the first the cursor yields would be read.
  @Override
  public TransitionComment findByUuid(final String uuid) {
    final String _sql = "SELECT * FROM transition_comment WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid matches no row, so the method returns null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTransitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transition_id");
      final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachments");
      final int _cursorIndexOfSendErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "send_error_message");
      final TransitionComment _result;
      // moveToFirst is false on an empty result, which takes the branch that returns null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        }
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final DateTime _tmpTimestamp;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = DateTimeConverter.toDateTime(_tmp);
        final int _tmpTransitionId;
        _tmpTransitionId = _cursor.getInt(_cursorIndexOfTransitionId);
        final boolean _tmpHasAttachments;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasAttachments);
        _tmpHasAttachments = _tmp_1 != 0;
        _result = new TransitionComment(_tmpServerId,_tmpUuid,_tmpUsername,_tmpContent,_tmpTimestamp,_tmpTransitionId,_tmpHasAttachments);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        _result.setSendErrorMessage(_cursor.getString(_cursorIndexOfSendErrorMessage));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, this statement is used once, so it goes back to the pool
      // right after the cursor closes.
      _statement.release();
    }
  }

  // The parameter is matched against server_id, not the local id. The LiveData emits null while no
  // row has that server id and emits again on every table change.
  @Override
  public LiveData<TransitionComment> findByServerId(final int id) {
    final String _sql = "SELECT * FROM transition_comment WHERE server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"transition_comment"}, false, new Callable<TransitionComment>() {
      @Override
      public TransitionComment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfTransitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transition_id");
          final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachments");
          final int _cursorIndexOfSendErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "send_error_message");
          final TransitionComment _result;
          // Only the first row is read; the LiveData value is null when the query finds none.
          if(_cursor.moveToFirst()) {
            final Integer _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            }
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final DateTime _tmpTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = DateTimeConverter.toDateTime(_tmp);
            final int _tmpTransitionId;
            _tmpTransitionId = _cursor.getInt(_cursorIndexOfTransitionId);
            final boolean _tmpHasAttachments;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasAttachments);
            _tmpHasAttachments = _tmp_1 != 0;
            _result = new TransitionComment(_tmpServerId,_tmpUuid,_tmpUsername,_tmpContent,_tmpTimestamp,_tmpTransitionId,_tmpHasAttachments);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            _result.setSendErrorMessage(_cursor.getString(_cursorIndexOfSendErrorMessage));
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

  // Emits every comment of every transition, again on each change to the table.
  @Override
  public LiveData<List<TransitionComment>> findAll() {
    final String _sql = "SELECT * FROM transition_comment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"transition_comment"}, false, new Callable<List<TransitionComment>>() {
      @Override
      public List<TransitionComment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfTransitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transition_id");
          final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachments");
          final int _cursorIndexOfSendErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "send_error_message");
          final List<TransitionComment> _result = new ArrayList<TransitionComment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransitionComment _item;
            final Integer _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            }
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final DateTime _tmpTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = DateTimeConverter.toDateTime(_tmp);
            final int _tmpTransitionId;
            _tmpTransitionId = _cursor.getInt(_cursorIndexOfTransitionId);
            final boolean _tmpHasAttachments;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasAttachments);
            _tmpHasAttachments = _tmp_1 != 0;
            _item = new TransitionComment(_tmpServerId,_tmpUuid,_tmpUsername,_tmpContent,_tmpTimestamp,_tmpTransitionId,_tmpHasAttachments);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _item.setSendErrorMessage(_cursor.getString(_cursorIndexOfSendErrorMessage));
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
  public List<TransitionComment> findCommentsToSend() {
    // Every comment the server has not accepted: those saved while offline and those it refused
    // with an error.
    final String _sql = "SELECT * FROM transition_comment WHERE server_id IS NULL";
    // No placeholders, so the statement is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread and blocks until all rows are read into the list.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTransitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transition_id");
      final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachments");
      final int _cursorIndexOfSendErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "send_error_message");
      final List<TransitionComment> _result = new ArrayList<TransitionComment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransitionComment _item;
        final Integer _tmpServerId;
        // The WHERE clause makes server_id NULL in every row here, but the mapping is shared with
        // the other queries.
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        }
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final DateTime _tmpTimestamp;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = DateTimeConverter.toDateTime(_tmp);
        final int _tmpTransitionId;
        _tmpTransitionId = _cursor.getInt(_cursorIndexOfTransitionId);
        final boolean _tmpHasAttachments;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasAttachments);
        _tmpHasAttachments = _tmp_1 != 0;
        _item = new TransitionComment(_tmpServerId,_tmpUuid,_tmpUsername,_tmpContent,_tmpTimestamp,_tmpTransitionId,_tmpHasAttachments);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setSendErrorMessage(_cursor.getString(_cursorIndexOfSendErrorMessage));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the same rows that findCommentsToSend returns, without building them; zero when nothing
  // is waiting.
  @Override
  public int countCommentsToSend() {
    final String _sql = "SELECT count(*) FROM transition_comment WHERE server_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields exactly one row, so the else branch only matters if the cursor is
      // unexpectedly empty.
      if(_cursor.moveToFirst()) {
        // Column 0 is the single count(*) value; it is read as int.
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
}
