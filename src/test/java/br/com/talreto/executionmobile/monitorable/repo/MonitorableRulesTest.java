/*
 * Checks without Android or a backend: MonitorableSignalTimeCalculator's lateness rules, and when
 * MonitorableRepository fetches monitorables instead of reading the stored ones.
 */
package br.com.talreto.executionmobile.monitorable.repo;

import static br.com.talreto.executionmobile.monitorable.model.LateStatus.DELAYED;
import static br.com.talreto.executionmobile.monitorable.model.LateStatus.IN_TIME;
import static br.com.talreto.executionmobile.monitorable.model.LateStatus.WARNING;
import static br.com.talreto.executionmobile.monitorable.repo.MonitorableSignalTimeCalculator.calculate;
import static br.com.talreto.executionmobile.monitorable.repo.MonitorableSignalTimeCalculator.worst;
import static br.com.talreto.monitoring.monitorable.model.api.transition.TransitionStatus.FINALIZED;
import static br.com.talreto.monitoring.monitorable.model.api.transition.TransitionStatus.IN_EXECUTION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.executionmobile.monitorable.model.MonitorableBuilder;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;

/** Rules the main screen rests on that its job test does not take: late signals, and reading what is stored. */
public class MonitorableRulesTest {

    /**
     * With expected at 10:00 and limit at 10:30, an estimate at 10:00 is IN_TIME, at 10:15 WARNING
     * and at 10:31 DELAYED; a FINALIZED stop at 10:31 and a null estimate are both IN_TIME.
     */
    @Test
    public void onlyAStopInExecutionEstimatedPastItsTimesIsLateAndTheWorstSignalWins() {
        final DateTime expected = new DateTime(2024, 5, 1, 10, 0);
        final DateTime limit = expected.plusMinutes(30);
        assertEquals(IN_TIME, calculate(IN_EXECUTION, expected, limit, expected));
        assertEquals(WARNING, calculate(IN_EXECUTION, expected, limit, expected.plusMinutes(15)));
        assertEquals(DELAYED, calculate(IN_EXECUTION, expected, limit, limit.plusMinutes(1)));
        assertEquals(IN_TIME, calculate(FINALIZED, expected, limit, limit.plusMinutes(1)));
        assertEquals(IN_TIME, calculate(IN_EXECUTION, expected, limit, null));
        // worst keeps DELAYED against IN_TIME and again against WARNING.
        assertEquals(DELAYED, worst(worst(IN_TIME, DELAYED), WARNING));
    }

    /**
     * Stored rows are enough unless the refresh is forced; a forced refresh fetches, and an empty
     * store fetches even when not forced.
     */
    @Test
    public void storedMonitorablesAreReadWithoutFetchingUnlessForced() {
        // One stored trip is enough to count as having stored monitorables.
        final List<Monitorable> stored = List.of(new MonitorableBuilder(1, "VIAGEM-1001", StandardMonitorableType.TRIP).build());
        assertFalse(MonitorableRepository.shouldFetchMonitorables(false, stored));
        assertTrue(MonitorableRepository.shouldFetchMonitorables(true, stored));
        assertTrue(MonitorableRepository.shouldFetchMonitorables(false, Collections.emptyList()));
    }
}
