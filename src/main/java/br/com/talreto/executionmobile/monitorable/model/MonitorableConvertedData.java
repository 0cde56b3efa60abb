/*
 * Carries the output of converting one monitorable. It holds the Monitorable plus lists of its
 * properties, transitions, localities, items, extensions, item extensions and the ids of
 * transitions already finalized. It is a plain mutable holder: every field stays null until its
 * setter is called. Each getter returns the stored reference as it is, so a caller that changes a
 * returned list changes the list this object holds.
 */
package br.com.talreto.executionmobile.monitorable.model;

import br.com.talreto.executionmobile.extension.Extension;
import br.com.talreto.executionmobile.monitorableitem.MonitorableItem;
import br.com.talreto.executionmobile.monitorableitem.extension.ItemExtension;
import br.com.talreto.executionmobile.transition.model.Locality;
import br.com.talreto.executionmobile.transition.model.Transition;

import com.google.common.base.MoreObjects;

import java.util.List;

public class MonitorableConvertedData {

    private Monitorable monitorable;
    private List<MonitorableProperty> properties;
    private List<Transition> transitions;
    private List<Locality> localities;
    private List<MonitorableItem> items;
    private List<Extension> extensions;
    private List<ItemExtension> itemExtensions;
    /**
     * Only the ids of these transitions are kept, not Transition objects.
     */
    private List<Integer> transitionIdsAlreadyFinalized;

    public Monitorable getMonitorable() {
        return monitorable;
    }

    public void setMonitorable(Monitorable monitorable) {
        this.monitorable = monitorable;
    }

    /**
     * Exposed as Iterable while stored as a List, so callers can loop over the properties but
     * cannot use List methods without a cast.
     */
    public Iterable<MonitorableProperty> getProperties() {
        return properties;
    }

    public void setProperties(List<MonitorableProperty> properties) {
        this.properties = properties;
    }

    public List<Transition> getTransitions() {
        return transitions;
    }

    public void setTransitions(List<Transition> transitions) {
        this.transitions = transitions;
    }

    public List<Locality> getLocalities() {
        return localities;
    }

    public void setLocalities(List<Locality> localities) {
        this.localities = localities;
    }

    public List<MonitorableItem> getItems() {
        return items;
    }

    public void setItems(List<MonitorableItem> items) {
        this.items = items;
    }

    public List<Extension> getExtensions() {
        return extensions;
    }

    public void setExtensions(List<Extension> extensions) {
        this.extensions = extensions;
    }

    public List<ItemExtension> getItemExtensions() {
        return itemExtensions;
    }

    public void setItemExtensions(List<ItemExtension> itemExtensions) {
        this.itemExtensions = itemExtensions;
    }

    public List<Integer> getTransitionIdsAlreadyFinalized() {
        return transitionIdsAlreadyFinalized;
    }

    public void setTransitionIdsAlreadyFinalized(List<Integer> transitionIdsAlreadyFinalized) {
        this.transitionIdsAlreadyFinalized = transitionIdsAlreadyFinalized;
    }

    @Override
	public String toString() {
		// Unlike Monitorable.toString, nulls are not omitted, so unset fields print as null. Every
		// list is printed in full, so the text grows with the size of the data.
		return MoreObjects.toStringHelper(this)
				.add("monitorable", monitorable)
				.add("properties", properties)
				.add("transitions", transitions)
				.add("localities", localities)
				.add("items", items)
				.add("extensions", extensions)
				.add("itemExtensions", itemExtensions)
				.add("transitionIdsAlreadyFinalized", transitionIdsAlreadyFinalized)
				.toString();
	}
}
