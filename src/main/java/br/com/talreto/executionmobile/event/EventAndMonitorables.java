/*
 * Pairs one Event with the monitorables grouped under it; EventActivity builds it and
 * EventViewHolder displays it.
 */
package br.com.talreto.executionmobile.event;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Collection;

public class EventAndMonitorables {

    private final Event event;
    private final Collection<PersistentMonitorableIdentifier> monitorables;

    /**
     * Package-private, so only classes in this package build instances; the collection is kept as
     * passed, not copied.
     */
    EventAndMonitorables(Event event, Collection<PersistentMonitorableIdentifier> monitorables) {
        this.event = event;
        this.monitorables = monitorables;
    }

    public Event getEvent() {
        return this.event;
    }

    public Collection<PersistentMonitorableIdentifier> getMonitorables() {
        return this.monitorables;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventAndMonitorables that = (EventAndMonitorables) o;
        // Equality covers both fields; with the set views EventActivity passes, monitorables
        // compare as sets, ignoring order.
        return Objects.equal(this.event, that.event) &&
                Objects.equal(this.monitorables, that.monitorables);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(event, monitorables);
    }

    @Override
    public String toString() {
        // omitNullValues drops a null event or collection from the text instead of printing null.
        return MoreObjects
                .toStringHelper(this)
                .omitNullValues()
                .add("event", event)
                .add("monitorables", monitorables)
                .toString();
    }
}
