/*
 * Pairs a transition with its monitorable as an unchangeable value. Equality, hash code and text
 * cover both fields through Guava helpers that accept nulls, so a pair whose monitorable is absent
 * still compares and prints without failing.
 */
package br.com.talreto.executionmobile.transition;

import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.executionmobile.transition.model.Transition;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * A transition together with the monitorable it belongs to. The monitorable is null when it is not
 * stored locally.
 */
public class MonitorableAndTransition {

    private final Monitorable monitorable;
    private final Transition transition;

    public MonitorableAndTransition(final Monitorable monitorable, final Transition transition) {
        this.monitorable = monitorable;
        this.transition = transition;
    }

    public Monitorable getMonitorable() {
        return monitorable;
    }

    public Transition getTransition() {
        return transition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;
        MonitorableAndTransition that = (MonitorableAndTransition) o;
        // Objects.equal treats two nulls as equal, so two pairs with no monitorable match whenever
        // their transitions match.
        return Objects.equal(monitorable, that.monitorable) &&
                Objects.equal(transition, that.transition);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode hashes the two fields in order and accepts nulls, which keeps it
        // consistent with equals.
        return Objects.hashCode(monitorable, transition);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("monitorable", monitorable)
                .add("transition", transition)
                .toString();
    }
}
