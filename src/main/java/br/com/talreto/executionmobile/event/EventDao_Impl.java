/*
 * Runs the event query with the monitorable code bound to both of its placeholders and returns
 * LiveData that re-runs it whenever any table the query reads is invalidated. Each run reads the
 * cursor row by row into Event objects, converting text columns to enums and the date to a
 * DateTime through the converter classes. The one prepared statement is reused by every run and
 * released only when the callable is finalized.
 */
package br.com.talreto.executionmobile.event;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import br.com.talreto.executionmobile.model.LatLong;
import br.com.talreto.executionmobile.persistence.converter.DateTimeConverter;
import br.com.talreto.executionmobile.persistence.converter.EventIconConverter;
import br.com.talreto.executionmobile.persistence.converter.EventTypeConverter;
import br.com.talreto.executionmobile.persistence.converter.StandardMonitorableTypeConverter;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class EventDao_Impl implements EventDao {
  // The database whose invalidation tracker drives the LiveData and against which every run
  // queries.
  private final RoomDatabase __db;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<Event>> findAllEventsByMonitorableCode(String monitorableCode) {
    // The same SQL as the EventDao annotation, with both :monitorableCode uses turned into
    // positional ? marks.
    final String _sql = "SELECT * FROM(SELECT       'OCCURRENCE' AS eventType,       o.id AS id,      o.category_name || ' - ' || o.cause_name AS identifier,      o.timestamp AS date,      o.latitude AS latitude, o.longitude AS longitude,       count(oc.occurrence_id) AS commentCount,       m.code as monitorable_code,       m.type as monitorable_type,       COALESCE('OCCURRENCE_' || oca.icon, 'OCCURRENCE_WARNING') AS icon,       o.address AS address  FROM occurrence AS o   LEFT JOIN occurrence_comment AS oc ON o.id = oc.occurrence_id  INNER JOIN occurrence_monitorable AS om ON om.occurrence_id = o.id  INNER JOIN monitorable AS m ON m.id = om.monitorable_id  LEFT JOIN occurrence_cause AS oca ON oca.id = o.cause_id  WHERE lower(m.code) LIKE lower(?)  GROUP BY o.id, om.id UNION  SELECT        'TRANSITION' AS eventType,       t.id AS id,      t.name AS identifier,      t.finalized_timestamp AS date,      t.finalized_latitude AS latitude, t.finalized_longitude AS longitude,       count(tc.transition_id) AS commentCount,       m.code as monitorable_code,       m.type as monitorable_type,       'TRANSITION_' || t.status AS icon,       t.address AS address FROM transition t  LEFT JOIN transition_comment as tc ON t.id = tc.transition_id  INNER JOIN monitorable AS m ON m.id = t.monitorable_id WHERE t.status != 'IN_EXECUTION'        AND lower(m.code) LIKE lower(?) GROUP BY t.id, m.id ) ORDER BY date DESC";
    // Two arguments: one for each half of the UNION.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same value is bound to both places; a null becomes SQL NULL, for which LIKE yields no
    // rows in either half.
    if (monitorableCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monitorableCode);
    }
    _argIndex = 2;
    if (monitorableCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monitorableCode);
    }
    // Listing all seven read tables means a write to any of them, comments included, reloads the
    // list; false runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"occurrence",
        "occurrence_comment","occurrence_monitorable","monitorable","occurrence_cause",
        "transition","transition_comment"}, false, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        // The cursor is closed in finally, so a converter throwing mid-row still releases it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by the AS aliases of the SQL; a renamed alias makes this throw when
          // the query first runs.
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfMonitorableCode = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorable_code");
          final int _cursorIndexOfMonitorableType = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorable_type");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          // Sized to the row count so the list does not grow while filling.
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Event _item;
            final EventType _tmpEventType;
            _tmpEventType = EventTypeConverter.toEnum(_cursor.getString(_cursorIndexOfEventType));
            final Integer _tmpId;
            // id is read as a nullable Integer, so a NULL id stays null rather than becoming 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            final DateTime _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            // A NULL date passes null to the converter; the boxed Long lets it tell NULL apart
            // from zero.
            _tmpDate = DateTimeConverter.toDateTime(_tmp);
            final int _tmpCommentCount;
            // count() never returns NULL, so an item without comments reads 0 here.
            _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            final EventIcon _tmpIcon;
            // The query builds icon names to match EventIcon constants: transition status
            // FINALIZED gives TRANSITION_FINALIZED.
            _tmpIcon = EventIconConverter.toEnum(_cursor.getString(_cursorIndexOfIcon));
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final LatLong _tmpCoordinate;
            // The coordinate is null only when both parts are NULL; latitude 1.5 with a NULL
            // longitude gives LatLong(1.5, null).
            if (((_cursor.isNull(_cursorIndexOfLatitude)) && (_cursor.isNull(_cursorIndexOfLongitude)))) {
              _tmpCoordinate = null;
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
              _tmpCoordinate = new LatLong(_tmpLatitude,_tmpLongitude);
            }
            final PersistentMonitorableIdentifier _tmpMonitorable;
            // Likewise the monitorable is null only when both code and type are NULL; otherwise
            // both columns are read, even if one is NULL.
            if (((_cursor.isNull(_cursorIndexOfMonitorableCode)) && (_cursor.isNull(_cursorIndexOfMonitorableType)))) {
              _tmpMonitorable = null;
            } else {
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfMonitorableCode);
              final StandardMonitorableType _tmpType;
              _tmpType = StandardMonitorableTypeConverter.toEnum(_cursor.getString(_cursorIndexOfMonitorableType));
              _tmpMonitorable = new PersistentMonitorableIdentifier(_tmpCode,_tmpType);
            }
            _item = new Event(_tmpEventType,_tmpId,_tmpIdentifier,_tmpDate,_tmpCoordinate,_tmpCommentCount,_tmpMonitorable,_tmpIcon,_tmpAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool once the callable is collected, since every re-run
        // needs it until then.
        _statement.release();
      }
    });
  }
}
