/*
 * An immutable value built only through its constructor, because every field is final and there
 * are no setters, so Room must match the row columns to the parameter names. equals and hashCode
 * read the same eight fields, which keeps them consistent for hash-based collections. toString
 * prints all nine fields but omits the null ones.
 */
package br.com.talreto.executionmobile.event;

import androidx.annotation.Nullable;
import androidx.room.Embedded;

import br.com.talreto.executionmobile.model.LatLong;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import org.joda.time.DateTime;

/**
 * One row of the event history: an occurrence or a finalized transition, with the monitorable it
 * was read with. The query gives one row per event and monitorable, so equality leaves the
 * monitorable out and the rows of one event compare equal.
 */
public class Event {

    /**
     * Compared by reference in equals.
     */
    private final EventType eventType;

    @Nullable
    private final Integer id;

    @Nullable
    private final String identifier;

    @Nullable
    private final DateTime date;

    /**
     * Null when both latitude and longitude are null.
     */
    @Nullable
    @Embedded
    private final LatLong coordinate;

    /**
     * A primitive, so an event with no comments holds 0 rather than null.
     */
    private final int commentCount;

    /**
     * Read from the columns prefixed monitorable_; as with coordinate, Room leaves it null when
     * all those columns are null.
     */
    @Nullable
    @Embedded(prefix = "monitorable_")
    private final PersistentMonitorableIdentifier monitorable;

    private final EventIcon icon;

    @Nullable
    private final String address;

    /**
     * Stores every argument as given, without checks.
     */
    public Event(EventType eventType, @Nullable Integer id, @Nullable String identifier, @Nullable DateTime date,
                 @Nullable LatLong coordinate, int commentCount,
                 @Nullable PersistentMonitorableIdentifier monitorable, EventIcon icon,
                 @Nullable String address) {
        this.eventType = eventType;
        this.id = id;
        this.identifier = identifier;
        this.date = date;
        this.coordinate = coordinate;
        this.commentCount = commentCount;
        this.monitorable = monitorable;
        this.icon = icon;
        this.address = address;
    }

    public EventType getEventType() {
        return eventType;
    }

    /**
     * Local id of the occurrence, or id of the transition, depending on the event type.
     */
    @Nullable
    public Integer getId() {
        return id;
    }

    @Nullable
    public String getIdentifier() {
        return identifier;
    }

    @Nullable
    public DateTime getDate() {
        return date;
    }

    @Nullable
    public LatLong getCoordinate() {
        return coordinate;
    }

    public int getCommentCount() {
        return commentCount;
    }

    @Nullable
    public PersistentMonitorableIdentifier getMonitorable() {
        return monitorable;
    }

    public EventIcon getIcon() {
        return icon;
    }

    @Nullable
    public String getAddress() {
        return address;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes rather than using instanceof, so an instance of a subclass never
        // equals a plain Event, and symmetry holds.
        if (o == null || getClass() != o.getClass()) return false;
        Event that = (Event) o;
        // Two rows for the same event with different monitorables match on all eight compared
        // fields and return true, because monitorable is never read here.
        return commentCount == that.commentCount &&
                eventType == that.eventType &&
                Objects.equal(id, that.id) &&
                Objects.equal(identifier, that.identifier) &&
                Objects.equal(date, that.date) &&
                Objects.equal(coordinate, that.coordinate) &&
                icon == that.icon &&
                Objects.equal(address, that.address);
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so rows that compare equal also hash the same;
        // adding monitorable here would break that.
        return Objects.hashCode(eventType, id, identifier, date, coordinate, commentCount, icon, address);
    }

    @Override
    public String toString() {
        // omitNullValues drops fields such as a null id or address, while commentCount always
        // appears because it is an int.
        return MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("eventType", eventType)
                .add("id", id)
                .add("identifier", identifier)
                .add("date", date)
                .add("coordinate", coordinate)
                .add("commentCount", commentCount)
                .add("monitorable", monitorable)
                .add("icon", icon)
                .add("address", address)
                .toString();
    }
}
