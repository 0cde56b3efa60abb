/*
 * Declares the one query behind the event list, merging occurrences and transitions not in
 * execution into Event rows observed as LiveData.
 */
package br.com.talreto.executionmobile.event;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface EventDao {

    /**
     * Occurrences give one row per linked monitorable and transitions one row each; inner joins
     * drop items with no monitorable. The code is matched with LIKE, lowercased on both sides, so
     * wildcards come from the caller and a null code matches nothing. A NULL cause icon makes
     * 'OCCURRENCE_' || icon NULL, so COALESCE falls back to OCCURRENCE_WARNING. UNION drops
     * identical rows, and newest dates come first with NULL dates last.
     */
    @Query("SELECT * FROM(" +
            "SELECT       'OCCURRENCE' AS eventType,       o.id AS id,      o.category_name || ' - ' || o.cause_name AS identifier,      o.timestamp AS date,      o.latitude AS latitude, o.longitude AS longitude,       count(oc.occurrence_id) AS commentCount,       m.code as monitorable_code,       m.type as monitorable_type,       COALESCE('OCCURRENCE_' || oca.icon, 'OCCURRENCE_WARNING') AS icon,       o.address AS address  FROM occurrence AS o   LEFT JOIN occurrence_comment AS oc ON o.id = oc.occurrence_id  INNER JOIN occurrence_monitorable AS om ON om.occurrence_id = o.id  INNER JOIN monitorable AS m ON m.id = om.monitorable_id  LEFT JOIN occurrence_cause AS oca ON oca.id = o.cause_id  WHERE lower(m.code) LIKE lower(:monitorableCode)  GROUP BY o.id, om.id UNION " +
            " SELECT        'TRANSITION' AS eventType,       t.id AS id,      t.name AS identifier,      t.finalized_timestamp AS date,      t.finalized_latitude AS latitude, t.finalized_longitude AS longitude,       count(tc.transition_id) AS commentCount,       m.code as monitorable_code,       m.type as monitorable_type,       'TRANSITION_' || t.status AS icon,       t.address AS address FROM transition t  LEFT JOIN transition_comment as tc ON t.id = tc.transition_id  INNER JOIN monitorable AS m ON m.id = t.monitorable_id WHERE t.status != 'IN_EXECUTION'        AND lower(m.code) LIKE lower(:monitorableCode) GROUP BY t.id, m.id ) " +
            "ORDER BY date DESC")
    LiveData<List<Event>> findAllEventsByMonitorableCode(String monitorableCode);
}
