/*
 * Turns a domain Monitorable into its REST form through a self-typed fluent builder: concrete
 * subclasses supply thisAsB and build, and this base holds the fields they share. The full
 * constructor copies every attribute and nested collection and converts children through convert.
 * fetchlessAttributes copies only scalar attributes and external entities, and leaves drivers,
 * transition groups, occurrences, extensions, children and tracking details untouched. The static
 * convert, toBuilder and toFetchlessBuilder dispatch on the monitorable's StandardMonitorableType
 * to one of four concrete builders (trip, invoice, document, load) and reject any other type with
 * IllegalArgumentException.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.Monitorable;
import br.com.talreto.monitoring.monitorable.model.api.MonitorableDocument;
import br.com.talreto.monitoring.monitorable.model.api.MonitorableInvoice;
import br.com.talreto.monitoring.monitorable.model.api.MonitorableLoad;
import br.com.talreto.monitoring.monitorable.model.api.MonitorableTrip;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.rest.extension.RestExtension;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrence;
import br.com.talreto.monitoring.monitorable.model.rest.trackingdetails.RestMonitorableTrackingDetails;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransitionGroup;

import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

/**
 * B is the concrete builder's own type, so every setter returns B and a chain such as
 * id(1).sourceId("x") keeps the subclass type up to the final build call.
 */
public abstract class AbstractRestMonitorableBuilder<B extends AbstractRestMonitorableBuilder<B>> {

    protected Integer id;
    protected Integer version;
    protected String sourceId;
    protected DateTime creationTimestamp;
    protected DateTime updateTimestamp;
    /**
     * Starts as a fresh RestCompletionData (status CREATED, done false), so a builder never filled
     * from a monitorable still holds completion data; copying from a monitorable with no
     * completion replaces it with null.
     */
    protected RestCompletionData completion = new RestCompletionData();
    protected Double value;
    protected Double distance;
    protected Double volume;
    protected Double weight;
    protected RestExternalEntity carrier;
    protected RestExternalEntity vehicle;
    protected RestExternalEntity truck;
    protected RestExternalEntity shipper;
    protected RestDriver currentDriver;
    /**
     * Collections default to immutable empty ones rather than null, so a builder that never sets
     * them, for example one filled only by fetchlessAttributes, still holds empty collections.
     */
    protected Set<RestDriver> drivers = Collections.emptySet();
    protected List<RestTransitionGroup> transitionGroups = Collections.emptyList();
    protected List<RestOccurrence> occurrences = Collections.emptyList();
    protected Set<RestExtension> extensions = Collections.emptySet();
    protected Set<RestMonitorable> children = Collections.emptySet();
    protected boolean isRoot;
    /**
     * Stays null unless set, and fetchlessAttributes never sets it.
     */
    protected RestMonitorableTrackingDetails trackingDetails;


    /**
     * Leaves every field at its default; toFetchlessBuilder starts from here.
     */
    protected AbstractRestMonitorableBuilder() {
    }

    /**
     * Copies the whole monitorable, nested data included, but sets neither version nor
     * updateTimestamp, which only fetchlessAttributes or their setters fill. Each setter called
     * here runs thisAsB before any subclass constructor body has run.
     */
    protected AbstractRestMonitorableBuilder(final Monitorable monitorable) {
        id(monitorable.getId()).sourceId(monitorable.getSourceId());
        creationTimestamp(monitorable.getCreationTimestamp());
        // RestCompletionData.from returns null for a null completion, which overwrites the CREATED
        // default.
        completion(RestCompletionData.from(monitorable.getCompletion()));
        value(monitorable.getValue());
        distance(monitorable.getDistance());
        volume(monitorable.getVolume());
        weight(monitorable.getWeight());
        currentDriver(RestDriver.from(monitorable.getCurrentDriver()));
        // RestDriver.from yields an immutable list; copying it into a HashSet gives a mutable set
        // and drops drivers equal in all six fields, so two identical drivers become a one-element
        // set.
        drivers(new HashSet<>(RestDriver.from(monitorable.getDrivers())));
        transitionGroups(RestTransitionGroup.from(monitorable.getTransitionGroups()));
        occurrences(RestOccurrence.from(monitorable.getOccurrences()));
        extensions(RestExtension.from(monitorable.getExtensions()));
        carrier(RestExternalEntity.from(monitorable.getCarrier()));
        vehicle(RestExternalEntity.from(monitorable.getVehicle()));
        truck(RestExternalEntity.from(monitorable.getTruck()));
        shipper(RestExternalEntity.from(monitorable.getShipper()));
        // convert builds each child with its type-specific builder and then calls build, so a
        // child of an unsupported type makes this whole constructor fail with
        // IllegalArgumentException.
        children(convert(monitorable.getChildren()));
        root(monitorable.isRoot());
        trackingDetails(RestMonitorableTrackingDetails.from(monitorable.getTrackingDetails()));
    }

    /**
     * Fills id, version, source id, both timestamps, completion, the four measures, the four
     * external entities and the root flag. Driver, collection and tracking-detail fields keep
     * whatever they held before. Returns the builder for chaining.
     */
    protected final B fetchlessAttributes(final Monitorable monitorable) {
        id(monitorable.getId()).version(monitorable.getVersion()).sourceId(monitorable.getSourceId());
        creationTimestamp(monitorable.getCreationTimestamp());
        updateTimestamp(monitorable.getUpdateTimestamp());
        completion(RestCompletionData.from(monitorable.getCompletion()));
        value(monitorable.getValue());
        distance(monitorable.getDistance());
        volume(monitorable.getVolume());
        weight(monitorable.getWeight());
        carrier(RestExternalEntity.from(monitorable.getCarrier()));
        vehicle(RestExternalEntity.from(monitorable.getVehicle()));
        truck(RestExternalEntity.from(monitorable.getTruck()));
        shipper(RestExternalEntity.from(monitorable.getShipper()));
        root(monitorable.isRoot());
        return thisAsB();
    }

    public final B id(final Integer id) {
        this.id = id;
        return thisAsB();
    }

    public final B version(final Integer version) {
        this.version = version;
        return thisAsB();
    }

    /**
     * The only getter here; lets code holding the builder read the source id set so far.
     */
    public final String getSourceId() {
        return sourceId;
    }

    public final B sourceId(final String sourceId) {
        this.sourceId = sourceId;
        return thisAsB();
    }

    public final B creationTimestamp(final DateTime creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
        return thisAsB();
    }

    public final B updateTimestamp(final DateTime updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
        return thisAsB();
    }

    public final B completion(final RestCompletionData completion) {
        this.completion = completion;
        return thisAsB();
    }

    public final B value(final Double value) {
        this.value = value;
        return thisAsB();
    }
    
    public final B distance(final Double distance) {
        this.distance = distance;
        return thisAsB();
    }

    public final B volume(final Double volume) {
        this.volume = volume;
        return thisAsB();
    }

    public final B weight(final Double weight) {
        this.weight = weight;
        return thisAsB();
    }

    public final B currentDriver(final RestDriver currentDriver) {
        this.currentDriver = currentDriver;
        return thisAsB();
    }

    /**
     * Stores the given set as is, without copying, so later changes the caller makes to a mutable
     * set are seen by this builder; the other collection setters below behave the same way.
     */
    public final B drivers(final Set<RestDriver> drivers) {
        this.drivers = drivers;
        return thisAsB();
    }

    public final B transitionGroups(final List<RestTransitionGroup> transitionGroups) {
        this.transitionGroups = transitionGroups;
        return thisAsB();
    }

    public final B occurrences(final List<RestOccurrence> occurrences) {
        this.occurrences = occurrences;
        return thisAsB();
    }

    public final B extensions(final Set<RestExtension> extensions) {
        this.extensions = extensions;
        return thisAsB();
    }

    public final B children(final Set<RestMonitorable> children) {
        this.children = children;
        return thisAsB();
    }

    public final B carrier(final RestExternalEntity carrier) {
        this.carrier = carrier;
        return thisAsB();
    }

    public final B vehicle(final RestExternalEntity vehicle) {
        this.vehicle = vehicle;
        return thisAsB();
    }

    public final B truck(final RestExternalEntity truck) {
        this.truck = truck;
        return thisAsB();
    }

    public final B shipper(final RestExternalEntity shipper) {
        this.shipper = shipper;
        return thisAsB();
    }

    public final B root(final boolean root) {
        this.isRoot = root;
        return thisAsB();
    }

    public final B trackingDetails(final RestMonitorableTrackingDetails trackingDetails) {
        this.trackingDetails = trackingDetails;
        return thisAsB();
    }

    /**
     * Converts each element with convert(Monitorable) into an ImmutableSet, which keeps first-seen
     * order and drops elements equal to one already added. An empty set gives an empty set, and a
     * null set or a null element throws NullPointerException.
     */
    static Set<RestMonitorable> convert(final Set<? extends Monitorable> monitorables) {
        final ImmutableSet.Builder<RestMonitorable> result = ImmutableSet.builder();
        for (final Monitorable next : monitorables) {
            result.add(convert(next));
        }
        return result.build();
    }

    static RestMonitorable convert(final Monitorable monitorable) {
        // Switching on a null type throws NullPointerException before any case is tried. Each case
        // narrows the monitorable through its StandardMonitorableType constant and passes the
        // typed result to the matching builder.
        switch (monitorable.getType()) {
            case TRIP:
                final MonitorableTrip trip = StandardMonitorableType.TRIP.getMonitorable(monitorable);
                return new RestMonitorableTripBuilder(trip).build();
            case INVOICE:
                final MonitorableInvoice invoice = StandardMonitorableType.INVOICE.getMonitorable(monitorable);
                return new RestMonitorableInvoiceBuilder(invoice).build();
            case DOCUMENT:
                final MonitorableDocument document = StandardMonitorableType.DOCUMENT.getMonitorable(monitorable);
                return new RestMonitorableDocumentBuilder(document).build();
            case LOAD:
                final MonitorableLoad load = StandardMonitorableType.LOAD.getMonitorable(monitorable);
                return new RestMonitorableLoadBuilder(load).build();
            // Any type constant beyond these four is rejected here.
            default:
                throw new IllegalArgumentException("Invalid type");

        }
    }

    /**
     * Same dispatch as convert, but returns the filled builder without building it, so callers can
     * change fields before calling build; the wildcard type still allows chained setters and
     * build.
     */
    public static AbstractRestMonitorableBuilder<?> toBuilder(final Monitorable monitorable) {
        switch (monitorable.getType()) {
            case TRIP:
                final MonitorableTrip trip = StandardMonitorableType.TRIP.getMonitorable(monitorable);
                return new RestMonitorableTripBuilder(trip);
            case INVOICE:
                final MonitorableInvoice invoice = StandardMonitorableType.INVOICE.getMonitorable(monitorable);
                return new RestMonitorableInvoiceBuilder(invoice);
            case DOCUMENT:
                final MonitorableDocument document = StandardMonitorableType.DOCUMENT.getMonitorable(monitorable);
                return new RestMonitorableDocumentBuilder(document);
            case LOAD:
                final MonitorableLoad load = StandardMonitorableType.LOAD.getMonitorable(monitorable);
                return new RestMonitorableLoadBuilder(load);
            default:
                throw new IllegalArgumentException("Invalid type");
        }
    }

    /**
     * Starts each concrete builder empty through its no-argument constructor and hands the typed
     * monitorable to that builder's eagerAttributes, instead of the full copying constructor used
     * by toBuilder.
     */
    public static AbstractRestMonitorableBuilder<?> toFetchlessBuilder(final Monitorable monitorable) {
        switch (monitorable.getType()) {
            case TRIP:
                final MonitorableTrip trip = StandardMonitorableType.TRIP.getMonitorable(monitorable);
                return new RestMonitorableTripBuilder().eagerAttributes(trip);
            case INVOICE:
                final MonitorableInvoice invoice = StandardMonitorableType.INVOICE.getMonitorable(monitorable);
                return new RestMonitorableInvoiceBuilder().eagerAttributes(invoice);
            case DOCUMENT:
                final MonitorableDocument document = StandardMonitorableType.DOCUMENT.getMonitorable(monitorable);
                return new RestMonitorableDocumentBuilder().eagerAttributes(document);
            case LOAD:
                final MonitorableLoad load = StandardMonitorableType.LOAD.getMonitorable(monitorable);
                return new RestMonitorableLoadBuilder().eagerAttributes(load);
            default:
                throw new IllegalArgumentException("Invalid type");
        }
    }

    /**
     * Each concrete builder creates its RestMonitorable here from the fields gathered in this
     * base.
     */
    public abstract RestMonitorable build();


    /**
     * Returns this builder as its concrete type B; every setter returns this result.
     */
    protected abstract B thisAsB();
}
