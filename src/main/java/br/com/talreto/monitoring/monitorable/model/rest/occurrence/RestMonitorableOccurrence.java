/*
 * Pairs one RestOccurrence with a list of RestMonitorableEventIdentifier values, both stored by
 * reference as given. Equality and hashing use the two fields together.
 */
package br.com.talreto.monitoring.monitorable.model.rest.occurrence;

import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableEventIdentifier;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.List;

public class RestMonitorableOccurrence {

    private List<RestMonitorableEventIdentifier> monitorableIdentifiers;
    private RestOccurrence occurrence;

    public RestMonitorableOccurrence(){}

    public RestMonitorableOccurrence(List<RestMonitorableEventIdentifier> monitorableIdentifiers, RestOccurrence occurrence) {
        this.monitorableIdentifiers = monitorableIdentifiers;
        this.occurrence = occurrence;
    }

    public List<RestMonitorableEventIdentifier> getMonitorableIdentifiers() {
        return monitorableIdentifiers;
    }

    public RestOccurrence getOccurrence() {
        return occurrence;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RestMonitorableOccurrence)) return false;
        RestMonitorableOccurrence that = (RestMonitorableOccurrence) o;
        // List equality is order-sensitive: the same identifiers in a different order make the
        // objects unequal. Two null lists count as equal.
        return
                Objects.equal(this.occurrence, that.occurrence) &&
                Objects.equal(this.monitorableIdentifiers, that.monitorableIdentifiers);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects hash alike. Hashing the list visits
        // every element.
        return Objects.hashCode(occurrence, monitorableIdentifiers);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("occurrence", occurrence)
                .add("monitorableIdentifiers", monitorableIdentifiers)
                .toString();
    }

}
