/*
 * Turns monitorables and their transition groups into RestExpedition records through a fluent
 * builder. The static entry points make one common builder holding the carrier, truck, vehicle,
 * current plate and the parent monitorable. They then copy it per child monitorable and per
 * transition group, so every copy owns its own monitorable and transition map builders. fromGroup
 * fills a copy with the group's transitions of the five accepted types, its dock and its locality,
 * and build() turns the copy into a list of zero or one expedition. The expedition date is the
 * first estimated timestamp in TransitionType order, and scheduling is allowed unless a kept
 * transition is FINALIZED.
 */
package br.com.talreto.monitoring.monitorable.model.rest.expedition;

import br.com.talreto.monitoring.monitorable.model.api.ExternalEntity;
import br.com.talreto.monitoring.monitorable.model.api.Locality;
import br.com.talreto.monitoring.monitorable.model.api.LocalityType;
import br.com.talreto.monitoring.monitorable.model.api.Monitorable;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.api.trackingdetails.MonitorableTrackingDetails;
import br.com.talreto.monitoring.monitorable.model.api.transition.Transition;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionGroup;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionStatus;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionType;
import br.com.talreto.monitoring.monitorable.model.rest.MonitorableDelayStatus;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableInvoiceItem;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransition;
import br.com.talreto.usermanagement.model.RestUser;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.MultimapBuilder;

import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

public class RestExpeditionBuilder {

    /**
     * Service type returned by getServiceType when no transition name matches either pattern.
     */
    private static final String UNDEFINED = "N/A";
    private static final String LOAD = "LOAD";
    private static final String UNLOAD = "UNLOAD";
    /**
     * Used with String.matches, so the whole name must fit: case is ignored and the name must
     * begin with the word. For example "carregamento doca 2" matches, while "Descarregamento" does
     * not, because it starts with "Des".
     */
    private static final String REGEX_LOAD = "(?i)Carregamento(.*)";
    private static final String REGEX_UNLOAD = "(?i)Descarregamento(.*)";

    /**
     * fromGroup keeps only transitions of these five types, and the date and scheduling checks
     * consider only these types; any other type is dropped.
     */
    private static final EnumSet<TransitionType> VALID_TRANSITIONS_TYPES =
                    EnumSet.of(TransitionType.PRESENCE, TransitionType.ARRIVAL, TransitionType.SERVICE_START, TransitionType.SERVICE_END,
                               TransitionType.DEPARTURE);

    /**
     * Sorts by enum declaration order, which sets the order of the built transition map and so
     * decides which transition fillExpeditionDate finds first.
     */
    public static final Comparator<? super TransitionType> ORDER_BY_TRANSITION_TYPE = new Comparator<TransitionType>() {

        @Override
        public int compare(TransitionType transitionType1, TransitionType transitionType2) {
            return transitionType1.compareTo(transitionType2);
        }
    };

    private static final Predicate<Transition> VALID_TRANSITION_TYPE_PREDICATE = new Predicate<Transition>() {

        @Override
        public boolean apply(Transition input) {
            return VALID_TRANSITIONS_TYPES.contains(input.getTransitionType());
        }
    };

    /**
     * A transition without an estimated timestamp cannot supply the expedition date.
     */
    private static final Predicate<Transition> HAS_VALID_DATE_PREDICATE = new Predicate<Transition>() {

        @Override
        public boolean apply(Transition input) {
            return input.getEstimatedTimestamp() != null;
        }
    };
    private RestExternalEntity truck;
    private RestExternalEntity vehicle;
    private RestExternalEntity carrier;
    private RestExternalEntity dock;
    private RestExpeditionLocality destination;
    private RestUser lastUser;
    private TransitionGroup transitionGroup;
    /**
     * Keyed by invoice; invoiceItemsByInvoice(...) replaces it as a whole, and build() hands it to
     * the expedition through asMap().
     */
    private Multimap<String, RestMonitorableInvoiceItem> invoiceItemsByInvoice;
    private String observations;
    private String serviceType;
    private String currentPlate;
    private MonitorableDelayStatus monitorableDelayStatus;
    private RestExpeditionLocality expeditionLocality;

    /**
     * Keyed by monitorable type; build() reads only the TRIP and LOAD entries. If two monitorables
     * of the same type are put here, Guava's build() throws IllegalArgumentException.
     */
    private final ImmutableMap.Builder<StandardMonitorableType, RestExternalEntity> allMonitorables;
    /**
     * Filled only by fromGroup and copy. A group holding two transitions of the same type makes
     * build() throw IllegalArgumentException, because the sorted map builder rejects duplicate
     * keys.
     */
    private final ImmutableSortedMap.Builder<TransitionType, Transition> allTransitions;

    /**
     * Flags transitions whose status blocks scheduling, as decided by isNotValidStatus.
     */
    private final Predicate<Transition> INVALID_TRANSITION_STATUS_PREDICATE = new Predicate<Transition>() {

        @Override
        public boolean apply(Transition input) {
            return isNotValidStatus(input.getStatus());
        }
    };

    public RestExpeditionBuilder() {
        allMonitorables = ImmutableMap.builder();
        allTransitions = new ImmutableSortedMap.Builder<TransitionType, Transition>(ORDER_BY_TRANSITION_TYPE);
        // Starts as an empty multimap with set values, so an equal item added twice under one
        // invoice is kept once.
        invoiceItemsByInvoice = MultimapBuilder.hashKeys().hashSetValues().build();
    }

    public RestExpeditionBuilder tripObservation(String observations) {
        this.observations = observations;
        return this;
    }

    public RestExpeditionBuilder destination(RestExpeditionLocality destination) {
        this.destination = destination;
        return this;
    }

    public RestExpeditionBuilder expeditionLocality(RestExpeditionLocality expeditionLocality) {
        this.expeditionLocality = expeditionLocality;
        return this;
    }

    public RestExpeditionBuilder dock(RestExternalEntity dock) {
        this.dock = dock;
        return this;
    }

    public RestExpeditionBuilder transitionGroup(TransitionGroup transitionGroup) {
        this.transitionGroup = transitionGroup;
        return this;
    }

    public RestExpeditionBuilder carrier(RestExternalEntity carrier) {
        this.carrier = carrier;
        return this;
    }

    public RestExpeditionBuilder vehicle(RestExternalEntity vehicle) {
        this.vehicle = vehicle;
        return this;
    }

    public RestExpeditionBuilder truck(RestExternalEntity truck) {
        this.truck = truck;
        return this;
    }

    public RestExpeditionBuilder currentPlate(String currentPlate) {
        this.currentPlate = currentPlate;
        return this;
    }

    public RestExpeditionBuilder lastUser(RestUser lastUser) {
        this.lastUser = lastUser;
        return this;
    }

    public RestExpeditionBuilder monitorableDelayStatus(MonitorableDelayStatus monitorableDelayStatus) {
        this.monitorableDelayStatus = monitorableDelayStatus;
        return this;
    }

    public RestExpeditionBuilder serviceType(String serviceType) {
        this.serviceType = serviceType;
        return this;
    }

    /**
     * Takes the vehicle-related data shared by all expeditions of a monitorable; the current plate
     * is null when the monitorable has no tracking details.
     */
    public RestExpeditionBuilder fromMonitorableEntities(Monitorable monitorable) {
        carrier(RestExternalEntity.from(monitorable.getCarrier()))
                        .truck(RestExternalEntity.from(monitorable.getTruck()))
                        .vehicle(RestExternalEntity.from(monitorable.getVehicle()))
                        .currentPlate(getCurrentPlate(monitorable.getTrackingDetails()));
        return this;
    }

    private static String getCurrentPlate(MonitorableTrackingDetails trackingDetails) {
        return trackingDetails == null ? null : trackingDetails.getCurrentPlate();
    }

    /**
     * Records the monitorable under its own type with only its id and source id; its name and
     * description stay null.
     */
    public RestExpeditionBuilder monitorableTypeHierarchy(Monitorable parentMonitorable) {
        allMonitorables.put(parentMonitorable.getType(), createMonitorableDescription(parentMonitorable));
        return this;
    }

    public RestExpeditionBuilder invoiceItemsByInvoice(Multimap<String, RestMonitorableInvoiceItem> invoiceItems) {
        this.invoiceItemsByInvoice = invoiceItems;
        return this;
    }

    /**
     * Also sets transitionGroup, which build() dereferences. A location without a dock or a
     * locality leaves those fields as they were. Calling it twice with groups that share a
     * transition type leads to a duplicate-key failure in build().
     */
    public RestExpeditionBuilder fromGroup(TransitionGroup transitionGroup) {
        this.transitionGroup = transitionGroup;

        for (Transition transition : Iterables.filter(transitionGroup.getTransitions(), VALID_TRANSITION_TYPE_PREDICATE)) {
            allTransitions.put(transition.getTransitionType(), transition);
        }

        if (this.transitionGroup.getLocation() != null) {
            if (this.transitionGroup.getLocation().getDock() != null) {
                ExternalEntity dock = this.transitionGroup.getLocation().getDock();
                dock(new RestExternalEntity(dock.getId(), dock.getSourceId(), dock.getName(), dock.getDescription()));
            }
            if (this.transitionGroup.getLocation().getLocality() != null) {
                expeditionLocality(RestExpeditionLocality.from(this.transitionGroup.getLocation().getLocality()));
            }
        }
        return this;
    }

    /**
     * Both maps are snapshotted with build() and replayed into fresh builders, so later puts on
     * either builder do not reach the other. The invoice multimap is the same instance in both,
     * and observations and serviceType are left unset on the copy.
     */
    public static RestExpeditionBuilder copy(RestExpeditionBuilder builder) {
        RestExpeditionBuilder newBuilder =
                        new RestExpeditionBuilder().destination(builder.destination)
                                        .expeditionLocality(builder.expeditionLocality)
                                        .dock(builder.dock)
                                        .transitionGroup(builder.transitionGroup)
                                        .carrier(builder.carrier)
                                        .vehicle(builder.vehicle)
                                        .truck(builder.truck)
                                        .currentPlate(builder.currentPlate)
                                        .lastUser(builder.lastUser)
                                        .monitorableDelayStatus(builder.monitorableDelayStatus)
                                        .invoiceItemsByInvoice(builder.invoiceItemsByInvoice);

        newBuilder.allMonitorables.putAll(builder.allMonitorables.build());
        newBuilder.allTransitions.putAll(builder.allTransitions.build());
        return newBuilder;
    }

    public List<RestExpedition> build() {
        ImmutableMap<StandardMonitorableType, RestExternalEntity> monitorables = allMonitorables.build();
        ImmutableSortedMap<TransitionType, Transition> allTransitions = this.allTransitions.build();

        // With no accepted transitions there is no expedition. Because of this early return,
        // transitionGroup is read below only after fromGroup, or a copy of a builder that ran it,
        // has supplied transitions.
        if (allTransitions.isEmpty()) {
            return Collections.emptyList();
        }

        // The group becomes an entity with its id and source id and with empty name and
        // description. Each of the five transition slots gets the map entry for its type, which is
        // null when the group had none.
        RestExpedition expedition =
                        new RestExpedition(monitorables.get(StandardMonitorableType.TRIP), monitorables.get(StandardMonitorableType.LOAD),
                                           observations, RestExternalEntity.from(dock),
                                           new RestExternalEntity(transitionGroup.getId(), transitionGroup.getSourceId(), "", ""),
                                           RestTransition.from(allTransitions.get(TransitionType.PRESENCE)),
                                           RestTransition.from(allTransitions.get(TransitionType.ARRIVAL)),
                                           RestTransition.from(allTransitions.get(TransitionType.SERVICE_START)),
                                           RestTransition.from(allTransitions.get(TransitionType.SERVICE_END)),
                                           RestTransition.from(allTransitions.get(TransitionType.DEPARTURE)), carrier, vehicle, truck, currentPlate,
                                           lastUser, monitorableDelayStatus, fillExpeditionDate(allTransitions.values().asList()),
                                           canSchedule(allTransitions.values().asList()), expeditionLocality, invoiceItemsByInvoice.asMap(),
                                           destination, serviceType);

        return Collections.singletonList(expedition);
    }

    /**
     * For a document or load, only its children's transition groups produce builders; its own
     * groups do not.
     */
    public static List<RestExpeditionBuilder> of(Monitorable documentOrLoad) {
        RestExpeditionBuilder commonBuilder = new RestExpeditionBuilder().fromMonitorableEntities(documentOrLoad).monitorableTypeHierarchy(
                        documentOrLoad);
        return expandUsingChildren(commonBuilder, documentOrLoad);
    }

    /**
     * Builders from the children's groups come first, then builders from the trip's own groups.
     * For example, two children with three groups each plus two trip groups give eight builders.
     */
    public static List<RestExpeditionBuilder> from(Monitorable trip) {
        RestExpeditionBuilder commonBuilder = new RestExpeditionBuilder().fromMonitorableEntities(trip).monitorableTypeHierarchy(trip);
        List<RestExpeditionBuilder> tripChildrenExpanded = expandUsingChildren(commonBuilder, trip);
        List<RestExpeditionBuilder> transitionGroupsExpandedPerTrip = expandUsingTransitionGroups(commonBuilder, trip);
        return ImmutableList.copyOf(Iterables.concat(tripChildrenExpanded, transitionGroupsExpandedPerTrip));
    }

    /**
     * Every builder gets the same destination, taken from the whole list of groups rather than
     * from its own group, and a service type read from its own group's transition names.
     */
    private static List<RestExpeditionBuilder> expandUsingTransitionGroups(RestExpeditionBuilder commonBuilder, Monitorable trip) {
        ImmutableList.Builder<RestExpeditionBuilder> result = ImmutableList.builder();

        List<? extends TransitionGroup> transitionGroups = trip.getTransitionGroups();

        if (!transitionGroups.isEmpty()) {
            for (TransitionGroup transitionGroup : transitionGroups) {

                RestExpeditionLocality expeditionDestination = RestExpeditionBuilder.getDestination(transitionGroups);

                result.add(copy(commonBuilder).fromGroup(transitionGroup).destination(expeditionDestination)
                                .serviceType(RestExpeditionBuilder.getServiceType(transitionGroup)));
            }
        }

        return result.build();
    }

    /**
     * Transitions are checked in the group's order, and the first name that matches either pattern
     * decides. A group whose first matching name is "Descarregamento doca 1" yields UNLOAD even if
     * a later name starts with Carregamento.
     */
    public static String getServiceType(TransitionGroup transitionGroup) {
        for (Transition transition : transitionGroup.getTransitions()) {
            if (transition.getName().matches(REGEX_LOAD)) return LOAD;
            if (transition.getName().matches(REGEX_UNLOAD)) return UNLOAD;
        }
        return UNDEFINED;
    }

    /**
     * Scans from the last group backwards, so the latest DESTINATION locality wins. It returns
     * null if there is none. A group with a null location or locality is skipped.
     */
    public static RestExpeditionLocality getDestination(List<? extends TransitionGroup> transitionGroups) {
        for (TransitionGroup transitionGroup : Lists.reverse(transitionGroups)) {

            if (transitionGroup.getLocation() == null || transitionGroup.getLocation().getLocality() == null) {
                continue;
            }

            Locality locality = transitionGroup.getLocation().getLocality();

            if (locality.getLocalityType().equals(LocalityType.DESTINATION)) {
                // The label joins name, state and city; for example name "CD", state "SP" and city
                // "Campinas" give "CD SP/Campinas".
                return new RestExpeditionLocality(locality.getId(), locality.getName() + " " + locality.getState() + "/" + locality.getCity(),
                                                  locality.getName(), locality.getDescription(), locality.getLocalityType());
            }
        }
        return null;
    }

    /**
     * Each child extends a copy of the common builder with its own type entry, so its expeditions
     * carry both the parent and the child monitorable. A child with no groups adds nothing.
     */
    private static List<RestExpeditionBuilder> expandUsingChildren(RestExpeditionBuilder commonBuilder, Monitorable monitorable) {

        ImmutableList.Builder<RestExpeditionBuilder> result = ImmutableList.builder();

        Set<? extends Monitorable> children = monitorable.getChildren();
        if (!children.isEmpty()) {
            for (Monitorable child : children) {
                result.addAll(expandUsingTransitionGroups(copy(commonBuilder).monitorableTypeHierarchy(child), child));
            }
        }
        return result.build();
    }

    private static RestExternalEntity createMonitorableDescription(Monitorable monitorable) {
        return new RestExternalEntity(monitorable.getId(), monitorable.getSourceId(), null, null);
    }

    public static RestExpeditionBuilder builder() {
        return new RestExpeditionBuilder();
    }

    /**
     * True unless some accepted transition has a blocking status; an empty list, or one where
     * every status is null, gives true.
     */
    private boolean canSchedule(List<? extends Transition> allTransitions) {
        return !Iterables.any(allTransitions, Predicates.and(VALID_TRANSITION_TYPE_PREDICATE, INVALID_TRANSITION_STATUS_PREDICATE));
    }

    /**
     * Only FINALIZED blocks scheduling; null and every other status do not.
     */
    private static boolean isNotValidStatus(TransitionStatus status) {
        if (status == null) return false;

        boolean cannotSchedule = false;

        switch (status) {
            case FINALIZED:
                cannotSchedule = true;
                break;
        }

        return cannotSchedule;
    }

    /**
     * Picks the first transition in type order that has an estimated timestamp. If the earliest
     * type present has none but the next one has, the next one's estimate is used. Returns null
     * when no transition has an estimate.
     */
    private DateTime fillExpeditionDate(List<? extends Transition> allTransitions) {
        Optional<? extends Transition> transition =
                        Iterables.tryFind(allTransitions, Predicates.and(VALID_TRANSITION_TYPE_PREDICATE, HAS_VALID_DATE_PREDICATE));

        return transition.isPresent() ? transition.get().getEstimatedTimestamp() : null;
    }

    /**
     * Null fields are left out of the text; observations, serviceType, destination and
     * expeditionLocality are never listed.
     */
    @Override
    public String toString() {

        // @formatter:off
        return MoreObjects.toStringHelper(this)
                        .add("transitionGroup", transitionGroup)
                        .add("dock", dock)
                        .add("carrier", carrier)
                        .add("vehicle", vehicle)
                        .add("truck", truck)
                        .add("currentPlate", currentPlate)
                        .add("lastUser", lastUser)
                        .add("monitorableDelayStatus", monitorableDelayStatus)
                        .add("allMonitorables", allMonitorables)
                        .add("allTransitions", allTransitions)
                        .add("invoiceItemsByInvoice", invoiceItemsByInvoice)
                        .omitNullValues()
                        .toString();
        // @formatter:on
    }
}
