/*
 * Flattens a monitorable tree from the server into one MonitorableConvertedData per node. Each
 * holds the monitorable row, its property rows, extensions, localities, transitions, finalized
 * transition ids, items and item extensions. convert walks the tree, and convertOne fills a single
 * node, passing properties to MonitorablePropertiesConverter and late status to the signal time
 * calculator. Transitions are matched with copies already stored through TransitionDao, and
 * MapsService is asked for an address only when no stored one can be reused.
 */
package br.com.talreto.executionmobile.monitorable.converter;

import br.com.talreto.executionmobile.extension.ExtensionConverter;
import br.com.talreto.executionmobile.maps.service.MapsService;
import br.com.talreto.executionmobile.monitorable.model.MonitorableBuilder;
import br.com.talreto.executionmobile.monitorable.model.MonitorableConvertedData;
import br.com.talreto.executionmobile.monitorable.repo.MonitorableSignalTimeCalculator;
import br.com.talreto.executionmobile.monitorableitem.MonitorableItemConverter;
import br.com.talreto.executionmobile.monitorableitem.extension.ItemExtension;
import br.com.talreto.executionmobile.monitorableitem.extension.ItemExtensionConverter;
import br.com.talreto.executionmobile.transition.converter.RestLocalityToLocalityConverter;
import br.com.talreto.executionmobile.transition.converter.RestTransitionToTransitionConverter;
import br.com.talreto.executionmobile.transition.model.Locality;
import br.com.talreto.executionmobile.transition.model.Transition;
import br.com.talreto.executionmobile.transition.model.TransitionDao;
import br.com.talreto.monitoring.monitorable.model.rest.RestLocation;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorable;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableInvoice;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableInvoiceItem;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransition;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransitionGroup;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Converts a monitorable received from the server, and every monitorable below it, into the rows
 * stored locally.
 */
public class RestMonitorableToMonitorableConverter {

    private final MonitorableSignalTimeCalculator signalTimeCalculator;
    private final MonitorableItemConverter itemConverter;
    private final MonitorablePropertiesConverter propertiesConverter;
    private final MapsService mapsService;
    private final TransitionDao transitionDao;

    @Inject
    RestMonitorableToMonitorableConverter(MonitorableSignalTimeCalculator signalTimeCalculator,
                                          MonitorableItemConverter itemConverter,
                                          MonitorablePropertiesConverter propertiesConverter,
                                          MapsService mapsService,
                                          TransitionDao transitionDao) {
        this.signalTimeCalculator = signalTimeCalculator;
        this.itemConverter = itemConverter;
        this.propertiesConverter = propertiesConverter;
        this.mapsService = mapsService;
        this.transitionDao = transitionDao;
    }

    /**
     * The monitorable comes first, then its children depth first, each child taking its parent's
     * id. A trip 1 with invoice 2, which holds document 3, gives [1, 2, 3] with parents
     * [parentId, 1, 2].
     */
    public List<MonitorableConvertedData> convert(RestMonitorable monitorable, Integer parentId) {
        ImmutableList.Builder<MonitorableConvertedData> result = ImmutableList.builder();
        // Adding the node before recursing puts every parent ahead of its descendants in the list.
        result.add(convertOne(monitorable, parentId));

        // A node with no children ends the recursion and gives a one-element list; getChildren is
        // iterated directly, so it must not be null.
        for (RestMonitorable child : monitorable.getChildren()) {
            result.addAll(convert(child, monitorable.getId()));
        }

        return result.build();
    }

    private MonitorableConvertedData convertOne(RestMonitorable monitorable, Integer parentId) {
        final int monitorableId = monitorable.getId();
        MonitorableConvertedData data = new MonitorableConvertedData();

        // Late status comes from the calculator applied to the whole monitorable. The parent id
        // given by convert is stored as is, so a top-level call with null keeps a null parent.
        MonitorableBuilder builder = new MonitorableBuilder(monitorableId, monitorable.getSourceId(), monitorable.getType())
                .setLateStatus(signalTimeCalculator.calculate(monitorable))
                .setParentId(parentId)
                .isRoot(monitorable.isRoot());
        // Without completion data the builder's IN_EXECUTION is kept.
        if (monitorable.getCompletion() != null) {
            builder.setCompletionStatus(monitorable.getCompletion().getStatus());
        }
        data.setMonitorable(builder.build());
        data.setProperties(propertiesConverter.convert(monitorable));
        // Extensions are keyed by the monitorable id, like the property rows.
        data.setExtensions(ExtensionConverter.convert(monitorableId, monitorable.getExtensions()));
        convertTransitions(monitorable, data);
        convertItems(monitorable, data);

        return data;
    }

    /**
     * Each stop's locality is stored once, and its transitions point to it.
     */
    private void convertTransitions(RestMonitorable monitorable, MonitorableConvertedData data) {
        ImmutableList.Builder<Locality> localities = ImmutableList.builder();
        ImmutableList.Builder<Transition> transitions = ImmutableList.builder();
        ImmutableList.Builder<Integer> finalized = ImmutableList.builder();

        for (RestTransitionGroup group : monitorable.getTransitionGroups()) {
            RestLocation location = group.getLocation();
            // A group without a location passes null to the locality converter; only a non-null
            // locality is kept, while the group's transitions are still converted.
            Locality locality = RestLocalityToLocalityConverter.convert(location == null ? null : location.getLocality());
            if (locality != null) {
                localities.add(locality);
            }

            for (RestTransition restTransition : group.getTransitions()) {
                // One lookup per transition. The stored copy, or null when it was never saved,
                // goes to both the transition converter and getAddress.
                Transition previous = transitionDao.findById(restTransition.getId());
                // Each transition gets the group's raw location and the monitorable's id, so all
                // transitions of one group share the same location.
                transitions.add(RestTransitionToTransitionConverter.convert(restTransition, previous, monitorable.getId(), location, getAddress(restTransition, previous)));

                // getStatus must not be null here. Finalized ids are collected in server order
                // across all groups.
                if (restTransition.getStatus().isFinalized()) {
                    finalized.add(restTransition.getId());
                }
            }
        }

        data.setLocalities(localities.build());
        data.setTransitions(transitions.build());
        data.setTransitionIdsAlreadyFinalized(finalized.build());
    }

    /**
     * The address is where the transition was finalized, so one in execution has none. An address
     * already stored is kept, which spares a new geocoding request on every save.
     */
    private String getAddress(RestTransition transition, Transition previous) {
        // A transition that is not finalized gets null, even when its stored copy has an address.
        if (!transition.getStatus().isFinalized()) {
            return null;
        }
        if (previous != null && previous.getAddress() != null) {
            return previous.getAddress();
        }
        // A missing finalized location sends null to the maps service, and whatever it returns is
        // the address stored.
        RestLocation finalizedLocation = transition.getFinalizedLocation();
        return mapsService.getAddress(finalizedLocation == null ? null : finalizedLocation.getLatLng());
    }

    /**
     * Only invoices hold items; any other type gets empty item lists.
     */
    private void convertItems(RestMonitorable monitorable, MonitorableConvertedData data) {
        // Non-invoices get empty lists rather than null, so both item lists are set on every data
        // object.
        if (!(monitorable instanceof RestMonitorableInvoice)) {
            data.setItems(Collections.emptyList());
            data.setItemExtensions(Collections.emptyList());
            return;
        }

        List<RestMonitorableInvoiceItem> items = ((RestMonitorableInvoice) monitorable).getItems();
        // items may be null: it is passed to the item converter unchanged, while the extension
        // loop below skips it.
        data.setItems(itemConverter.convert(monitorable.getId(), items));

        ImmutableList.Builder<ItemExtension> itemExtensions = ImmutableList.builder();
        if (items != null) {
            for (RestMonitorableInvoiceItem item : items) {
                // Extensions of all items are flattened into one list keyed by item id; two items
                // with three and one extensions give four rows.
                itemExtensions.addAll(ItemExtensionConverter.convert(item.getId(), item.getExtensions()));
            }
        }
        data.setItemExtensions(itemExtensions.build());
    }
}
