/*
 * Room implementation of OccurrenceCommentDao over the occurrence_comment table. Inserts bind all
 * nine columns of a comment, and the update statements set the send error or server id of the
 * matching rows. The queries map cursor rows back to OccurrenceComment objects. Update and delete
 * statements are prepared once in the constructor and borrowed on each call with acquire/release,
 * and each write runs in its own transaction. LiveData queries are re-run by the invalidation
 * tracker whenever occurrence_comment changes; the other reads run once on the calling thread.
 */
package br.com.talreto.executionmobile.occurrence.comment;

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
 * Room DAO for the occurrence_comment table. A comment with a send error message is waiting to be
 * sent again; storing a server id clears it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OccurrenceCommentDao_Impl implements OccurrenceCommentDao {
  // The database every statement runs against. It supplies transactions, the invalidation tracker
  // behind the LiveData queries, and the suspending-transaction check.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a comment whose key already exists replaces the whole stored
  // row instead of failing.
  private final EntityInsertionAdapter<OccurrenceComment> __insertionAdapterOfOccurrenceComment;

  // Removes every comment, whatever its occurrence or send state.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Sets or clears the error message of the comments with one uuid. A null message takes them out
  // of the to-send set.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSendErrorByUuid;

  // Clears the error and stores the server id in one statement, so the row leaves the to-send set
  // in the same write that records its server id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSendErrorByUuid_1;

  // Targets a single row by its local id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemoteServerId;

  // Touches only comments of the occurrence that have no server id yet, so comments that already
  // hold a server id keep it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemoteServerIdByOccurrenceId;

  public OccurrenceCommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOccurrenceComment = new EntityInsertionAdapter<OccurrenceComment>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 9 used in bind(); adding a column
        // means changing both places together.
        return "INSERT OR REPLACE INTO `occurrence_comment` (`id`,`uuid`,`server_id`,`username`,`content`,`timestamp`,`occurrence_id`,`has_attachments`,`send_error_message`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OccurrenceComment value) {
        // A null id binds SQL NULL. A non-null id points at that row, which REPLACE then
        // overwrites.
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
        // The DateTime is converted to a Long by DateTimeConverter. A null result binds NULL
        // instead of a number.
        _tmp = DateTimeConverter.toTimestamp(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // occurrenceId is a primitive int, so it is always bound as a number and is never NULL.
        stmt.bindLong(7, value.getOccurrenceId());
        final int _tmp_1;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp_1 = value.isHasAttachments() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // A non-null message puts the comment into the set read by findCommentsToSend and
        // countCommentsToSend.
        if (value.getSendErrorMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSendErrorMessage());
        }
      }
    };
    // Each shared statement is compiled on first use and reused afterwards. Every acquire below is
    // paired with a release in finally, so the statement goes back even when execution throws.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM occurrence_comment";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSendErrorByUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update occurrence_comment set send_error_message = ? where uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSendErrorByUuid_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update occurrence_comment set send_error_message = null,server_id = ? where uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemoteServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update occurrence_comment set server_id = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemoteServerIdByOccurrenceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null serverId writes NULL over rows that are already NULL, so that call changes
        // nothing.
        final String _query = "Update occurrence_comment set server_id = ? where occurrence_id = ? and server_id is null";
        return _query;
      }
    };
  }

  @Override
  public long insert(final OccurrenceComment comment) {
    // Throws if called from inside a suspending transaction. The insert and its commit share one
    // transaction, so a failure leaves nothing written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replaced row, which the caller can take as the
      // comment's local id.
      long _result = __insertionAdapterOfOccurrenceComment.insertAndReturnId(comment);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<OccurrenceComment> occurrenceComment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any insert throws, endTransaction runs
      // without setTransactionSuccessful and rolls back every row. An empty list commits nothing.
      __insertionAdapterOfOccurrenceComment.insert(occurrenceComment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends.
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
  public void updateSendErrorByUuid(final String sendErrorMessage, final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendErrorByUuid.acquire();
    int _argIndex = 1;
    // A null message binds NULL, which clears the error and removes the comment from
    // findCommentsToSend and countCommentsToSend.
    if (sendErrorMessage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sendErrorMessage);
    }
    _argIndex = 2;
    // A null uuid matches no row, because uuid = NULL is never true in SQL.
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

  // The uuid is the first parameter here but the second in the other overload. A call that passes
  // a bare null as the second argument fits both overloads and does not compile without a cast.
  @Override
  public void updateSendErrorByUuid(final String uuid, final Integer remoteServerId) {
    // The server id comes first in the statement, so it takes index 1 and the uuid index 2.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendErrorByUuid_1.acquire();
    int _argIndex = 1;
    // A null server id still clears the error. The comment then leaves the to-send set with no
    // server id stored.
    if (remoteServerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, remoteServerId);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Only rows with this exact uuid change. A null uuid binds NULL and updates nothing.
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSendErrorByUuid_1.release(_stmt);
    }
  }

  @Override
  public void updateRemoteServerId(final Integer id, final Integer serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoteServerId.acquire();
    int _argIndex = 1;
    // The binds follow the SQL, not the parameter list: serverId takes index 1 and id takes index
    // 2.
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, serverId);
    }
    _argIndex = 2;
    // A null id matches no row, so the call changes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRemoteServerId.release(_stmt);
    }
  }

  @Override
  public void updateRemoteServerIdByOccurrenceId(final Integer occurrenceId, final Integer serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoteServerIdByOccurrenceId.acquire();
    int _argIndex = 1;
    // Example: occurrenceId 7 and serverId 120 set server_id to 120 on the comments of occurrence
    // 7 whose server_id is still NULL. A comment of that occurrence already holding 95 is left
    // alone.
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, serverId);
    }
    _argIndex = 2;
    if (occurrenceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, occurrenceId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRemoteServerIdByOccurrenceId.release(_stmt);
    }
  }

  @Override
  public OccurrenceComment findByUuid(final String uuid) {
    // If several comments share the uuid, only the first row the cursor yields is mapped, and with
    // no ORDER BY that row is not fixed. No matching row returns null.
    final String _sql = "SELECT * FROM occurrence_comment where uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, so the mapping does not depend on the column
      // order of SELECT *. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOccurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "occurrence_id");
      final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachments");
      final int _cursorIndexOfSendErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "send_error_message");
      final OccurrenceComment _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpServerId;
        // server_id is tested for NULL first because getInt cannot return null.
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
        // A NULL timestamp reaches DateTimeConverter as a null Long instead of going through
        // getLong.
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = DateTimeConverter.toDateTime(_tmp);
        final int _tmpOccurrenceId;
        // Read as a primitive with no NULL check, matching the int that is always bound on insert.
        _tmpOccurrenceId = _cursor.getInt(_cursorIndexOfOccurrenceId);
        final boolean _tmpHasAttachments;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasAttachments);
        // Any non-zero value reads as true, the inverse of the 1/0 written by bind.
        _tmpHasAttachments = _tmp_1 != 0;
        // The constructor takes neither the id nor the send error, so both are set afterwards. The
        // argument order here must follow OccurrenceComment's constructor.
        _result = new OccurrenceComment(_tmpServerId,_tmpUuid,_tmpUsername,_tmpContent,_tmpTimestamp,_tmpOccurrenceId,_tmpHasAttachments);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        // The error message is copied as read, so a pending comment comes back still marked
        // pending.
        _result.setSendErrorMessage(_cursor.getString(_cursorIndexOfSendErrorMessage));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released here, whether the mapping succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<OccurrenceComment>> findAllByOccurrenceId(final int occurrenceId) {
    final String _sql = "SELECT * FROM occurrence_comment where occurrence_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, occurrenceId);
    // The statement is bound once here and re-run whenever the tracker sees a change to
    // occurrence_comment. The false flag means the re-run happens outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"occurrence_comment"}, false, new Callable<List<OccurrenceComment>>() {
      @Override
      public List<OccurrenceComment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfOccurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "occurrence_id");
          final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachments");
          final int _cursorIndexOfSendErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "send_error_message");
          // Sized to the row count. No matching rows give an empty list, never null.
          final List<OccurrenceComment> _result = new ArrayList<OccurrenceComment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OccurrenceComment _item;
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
            final int _tmpOccurrenceId;
            _tmpOccurrenceId = _cursor.getInt(_cursorIndexOfOccurrenceId);
            final boolean _tmpHasAttachments;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasAttachments);
            _tmpHasAttachments = _tmp_1 != 0;
            _item = new OccurrenceComment(_tmpServerId,_tmpUuid,_tmpUsername,_tmpContent,_tmpTimestamp,_tmpOccurrenceId,_tmpHasAttachments);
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

      // The pooled query is returned only when this callable is garbage collected, because the
      // LiveData may re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<OccurrenceComment>> findAllByOccurrenceIdAndContent(final int occurrenceId, final String text) {
    // text is bound as a LIKE pattern exactly as given, so callers add % themselves. SQLite's LIKE
    // ignores case for ASCII letters by default. A null text makes the LIKE test NULL, so no rows
    // come back.
    final String _sql = "SELECT * FROM occurrence_comment where occurrence_id = ? and content like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, occurrenceId);
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    // Like findAllByOccurrenceId, this re-runs when any comment changes, not only comments of this
    // occurrence.
    return __db.getInvalidationTracker().createLiveData(new String[]{"occurrence_comment"}, false, new Callable<List<OccurrenceComment>>() {
      @Override
      public List<OccurrenceComment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfOccurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "occurrence_id");
          final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachments");
          final int _cursorIndexOfSendErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "send_error_message");
          final List<OccurrenceComment> _result = new ArrayList<OccurrenceComment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OccurrenceComment _item;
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
            final int _tmpOccurrenceId;
            _tmpOccurrenceId = _cursor.getInt(_cursorIndexOfOccurrenceId);
            final boolean _tmpHasAttachments;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasAttachments);
            _tmpHasAttachments = _tmp_1 != 0;
            _item = new OccurrenceComment(_tmpServerId,_tmpUuid,_tmpUsername,_tmpContent,_tmpTimestamp,_tmpOccurrenceId,_tmpHasAttachments);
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
  public List<OccurrenceComment> findAllByOccurrenceIdSync(final int occurrenceId) {
    // Reads the same rows as findAllByOccurrenceId, but once on the calling thread, and returns a
    // plain list.
    final String _sql = "SELECT * FROM occurrence_comment where occurrence_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, occurrenceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOccurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "occurrence_id");
      final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachments");
      final int _cursorIndexOfSendErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "send_error_message");
      final List<OccurrenceComment> _result = new ArrayList<OccurrenceComment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OccurrenceComment _item;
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
        final int _tmpOccurrenceId;
        _tmpOccurrenceId = _cursor.getInt(_cursorIndexOfOccurrenceId);
        final boolean _tmpHasAttachments;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasAttachments);
        _tmpHasAttachments = _tmp_1 != 0;
        _item = new OccurrenceComment(_tmpServerId,_tmpUuid,_tmpUsername,_tmpContent,_tmpTimestamp,_tmpOccurrenceId,_tmpHasAttachments);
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

  @Override
  public LiveData<OccurrenceComment> findByServerId(final int serverId) {
    // If several rows share the server id, only the first one the cursor yields is mapped. No
    // match emits null.
    final String _sql = "SELECT * FROM occurrence_comment where server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"occurrence_comment"}, false, new Callable<OccurrenceComment>() {
      @Override
      public OccurrenceComment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfOccurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "occurrence_id");
          final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachments");
          final int _cursorIndexOfSendErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "send_error_message");
          final OccurrenceComment _result;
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
            final int _tmpOccurrenceId;
            _tmpOccurrenceId = _cursor.getInt(_cursorIndexOfOccurrenceId);
            final boolean _tmpHasAttachments;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasAttachments);
            _tmpHasAttachments = _tmp_1 != 0;
            _result = new OccurrenceComment(_tmpServerId,_tmpUuid,_tmpUsername,_tmpContent,_tmpTimestamp,_tmpOccurrenceId,_tmpHasAttachments);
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

  @Override
  public List<OccurrenceCommentWithOccurrenceServerId> findCommentsToSend() {
    // The occurrence is joined for its server id, which the send needs.
    final String _sql = "Select oc.*, o.remote_server_id AS occurrenceServerId from occurrence_comment oc inner join occurrence o on o.id = oc.occurrence_id where oc.send_error_message is not null";
    // The query has no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOccurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "occurrence_id");
      final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachments");
      final int _cursorIndexOfSendErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "send_error_message");
      // This alias must stay in step with the AS name in the SELECT, or the index lookup throws.
      final int _cursorIndexOfOccurrenceServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "occurrenceServerId");
      final List<OccurrenceCommentWithOccurrenceServerId> _result = new ArrayList<OccurrenceCommentWithOccurrenceServerId>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OccurrenceCommentWithOccurrenceServerId _item;
        final int _tmpOccurrenceServerId;
        // Read as a primitive int, which is what the wrapper's constructor takes.
        _tmpOccurrenceServerId = _cursor.getInt(_cursorIndexOfOccurrenceServerId);
        final OccurrenceComment _tmpOccurrenceComment;
        // The comment is null only when all nine of its columns are NULL. The filter requires
        // send_error_message to be non-null, so every row returned here takes the else branch.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfOccurrenceId) && _cursor.isNull(_cursorIndexOfHasAttachments) && _cursor.isNull(_cursorIndexOfSendErrorMessage)) {
          _tmpOccurrenceComment = null;
        } else {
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
          final int _tmpOccurrenceId;
          _tmpOccurrenceId = _cursor.getInt(_cursorIndexOfOccurrenceId);
          final boolean _tmpHasAttachments;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasAttachments);
          _tmpHasAttachments = _tmp_1 != 0;
          _tmpOccurrenceComment = new OccurrenceComment(_tmpServerId,_tmpUuid,_tmpUsername,_tmpContent,_tmpTimestamp,_tmpOccurrenceId,_tmpHasAttachments);
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpOccurrenceComment.setId(_tmpId);
          _tmpOccurrenceComment.setSendErrorMessage(_cursor.getString(_cursorIndexOfSendErrorMessage));
        }
        // Pairs each pending comment with its occurrence's server id so a sender has both without
        // a second query.
        _item = new OccurrenceCommentWithOccurrenceServerId(_tmpOccurrenceComment,_tmpOccurrenceServerId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OccurrenceComment> findAll() {
    // Every comment regardless of occurrence or send state, read once on the calling thread.
    final String _sql = "Select * from occurrence_comment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOccurrenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "occurrence_id");
      final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "has_attachments");
      final int _cursorIndexOfSendErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "send_error_message");
      final List<OccurrenceComment> _result = new ArrayList<OccurrenceComment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OccurrenceComment _item;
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
        final int _tmpOccurrenceId;
        _tmpOccurrenceId = _cursor.getInt(_cursorIndexOfOccurrenceId);
        final boolean _tmpHasAttachments;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasAttachments);
        _tmpHasAttachments = _tmp_1 != 0;
        _item = new OccurrenceComment(_tmpServerId,_tmpUuid,_tmpUsername,_tmpContent,_tmpTimestamp,_tmpOccurrenceId,_tmpHasAttachments);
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

  @Override
  public int countCommentsToSend() {
    // Applies the same error filter as findCommentsToSend but without the join. A comment whose
    // occurrence row is missing is counted here but not returned there.
    final String _sql = "Select count(*) from occurrence_comment where send_error_message is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row. The 0 fallback only covers a cursor that has none.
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
}
