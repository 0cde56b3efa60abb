package br.com.talreto.executionmobile.transition;

import br.com.talreto.executionmobile.monitorable.model.LateStatus;
import br.com.talreto.executionmobile.monitorable.repo.MonitorableSignalTimeCalculator;
import br.com.talreto.executionmobile.transition.model.Locality;
import br.com.talreto.executionmobile.transition.model.Transition;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionStatus;

import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * A stop: consecutive transitions that share one locality, in the order they were added. Every
 * value shown for the stop is worked out from its transitions when asked for.
 */
public class TransitionGroup {

    private final int index;
    private final Locality locality;
    private final List<MonitorableAndTransition> transitions = new ArrayList<>();

    public TransitionGroup(final int index, final Locality locality) {
        this.index = index;
        this.locality = locality;
    }

    /**
     * Package-private, so only this package fills a stop; the order of calls is the order the stop
     * keeps.
     */
    void addTransition(final MonitorableAndTransition monitorableAndTransition) {
        transitions.add(monitorableAndTransition);
    }

    /**
     * Zero-based position of the stop in the route.
     */
    public int getIndex() {
        return index;
    }

    /**
     * Returns the internal list itself, so additions made through it change every value worked out
     * afterwards.
     */
    public List<MonitorableAndTransition> getTransitions() {
        return transitions;
    }

    /**
     * Builds a new immutable list on each call; a transition without a status is left out.
     */
    public List<MonitorableAndTransition> getTransitionsInExecution() {
        return FluentIterable.from(transitions)
                .filter(monitorableAndTransition -> isInExecution(monitorableAndTransition.getTransition()))
                .toList();
    }

    /**
     * The locality's street, number, district and city, skipping empty parts, for example
     * "Rua A, 10, Centro, Curitiba". Without a locality the first address held by a transition is
     * used, and null when there is none.
     */
    public String getAddress() {
        if (locality != null) {
            // A locality whose four parts are all empty gives null and does not fall back to the
            // transitions' addresses.
            return Strings.emptyToNull(Joiner.on(", ").skipNulls().join(
                    Strings.emptyToNull(locality.getStreet()),
                    Strings.emptyToNull(locality.getNumber()),
                    Strings.emptyToNull(locality.getDistrict()),
                    Strings.emptyToNull(locality.getCity())));
        }

        for (MonitorableAndTransition monitorableAndTransition : transitions) {
            if (monitorableAndTransition.getTransition().getAddress() != null) {
                return monitorableAndTransition.getTransition().getAddress();
            }
        }
        return null;
    }

    /**
     * The earliest estimated arrival among the transitions still in execution; null once all of
     * them ended.
     */
    public DateTime getNextPossibleEstimatedArrival() {
        DateTime next = null;
        for (MonitorableAndTransition monitorableAndTransition : getTransitionsInExecution()) {
            DateTime estimated = monitorableAndTransition.getTransition().getEstimatedTimestamp();
            // Transitions without an estimate are skipped; on equal times the earlier one in the
            // list is kept.
            if (estimated != null && (next == null || estimated.isBefore(next))) {
                next = estimated;
            }
        }
        return next;
    }

    /**
     * The worst late status among the transitions, by the same rule as the monitorable's signal.
     */
    public LateStatus getLateStatus() {
        // A stop with no transitions stays IN_TIME.
        LateStatus lateStatus = LateStatus.IN_TIME;
        for (MonitorableAndTransition monitorableAndTransition : transitions) {
            Transition transition = monitorableAndTransition.getTransition();
            lateStatus = MonitorableSignalTimeCalculator.worst(lateStatus, MonitorableSignalTimeCalculator.calculate(
                    transition.getStatus(),
                    transition.getExpectedTimestamp(),
                    transition.getLimitTimestamp(),
                    transition.getEstimatedTimestamp()));
        }
        return lateStatus;
    }

    /**
     * For example, one transition finalized and one in execution give PARTIALLY_FINALIZED; one
     * finalized and one cancelled give NOT_ACCOMPLISHED.
     */
    public TransitionGroupStatus getStatus() {
        // A stop with no transitions counts as IN_EXECUTION, since zero of zero are in execution.
        int inExecution = getTransitionsInExecution().size();
        if (inExecution == transitions.size()) {
            return TransitionGroupStatus.IN_EXECUTION;
        }
        if (inExecution > 0) {
            return TransitionGroupStatus.PARTIALLY_FINALIZED;
        }
        // None is in execution here; a transition with a null status also reaches this check and,
        // not being FINALIZED, gives NOT_ACCOMPLISHED.
        for (MonitorableAndTransition monitorableAndTransition : transitions) {
            if (!TransitionStatus.FINALIZED.equals(monitorableAndTransition.getTransition().getStatus())) {
                return TransitionGroupStatus.NOT_ACCOMPLISHED;
            }
        }
        return TransitionGroupStatus.FINALIZED;
    }

    /**
     * A null status counts as not in execution, so it neither keeps the stop open nor offers an
     * estimated arrival.
     */
    private static boolean isInExecution(final Transition transition) {
        return transition.getStatus() != null && !transition.getStatus().isFinalized();
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("index", index)
                .add("locality", locality)
                .add("transitions", transitions)
                .toString();
    }
}
