package br.com.talreto.executionmobile.monitorable.repo;

import br.com.talreto.executionmobile.monitorable.model.LateStatus;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionStatus;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorable;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransition;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Works out the signal (late status) of a monitorable from the times of its transitions.
 */
public class MonitorableSignalTimeCalculator {

    @Inject
    MonitorableSignalTimeCalculator() {
    }

    /**
     * The worst signal among the monitorable's transitions; with no transition in execution it is
     * IN_TIME.
     */
    public LateStatus calculate(RestMonitorable monitorable) {
        // Starts from the mildest status, so a monitorable without transitions is IN_TIME.
        LateStatus lateStatus = LateStatus.IN_TIME;
        for (RestTransition transition : monitorable.getTransitions()) {
            lateStatus = worst(lateStatus, calculate(
                    transition.getStatus(),
                    transition.getExpectedTimestamp(),
                    transition.getLimitTimestamp(),
                    transition.getEstimatedTimestamp()));
        }
        return lateStatus;
    }

    /**
     * Only a transition in execution can be late. An estimate after the limit is DELAYED, after the
     * expected time but within the limit WARNING, otherwise IN_TIME. For example, expected 10:00,
     * limit 10:30 and estimated 10:15 give WARNING. A missing time never makes it late.
     */
    public static LateStatus calculate(TransitionStatus status, DateTime expected, DateTime limit, DateTime estimated) {
        // A missing or finalized status, or a missing estimate, is never late, whatever the other
        // times are.
        if (status == null || status.isFinalized() || estimated == null) {
            return LateStatus.IN_TIME;
        }
        // The limit is checked first, so an estimate past both times is DELAYED. For example,
        // expected 10:00, limit 10:30 and estimated 10:45.
        if (limit != null && estimated.isAfter(limit)) {
            return LateStatus.DELAYED;
        }
        // isAfter is strict, so an estimate exactly at the expected time stays IN_TIME.
        if (expected != null && estimated.isAfter(expected)) {
            return LateStatus.WARNING;
        }
        return LateStatus.IN_TIME;
    }

    /**
     * LateStatus constants are declared from the mildest to the most severe, so the later one wins.
     */
    public static LateStatus worst(LateStatus one, LateStatus other) {
        // On a tie the first argument is returned. Reordering the LateStatus constants changes
        // which status wins.
        return one.compareTo(other) >= 0 ? one : other;
    }
}
