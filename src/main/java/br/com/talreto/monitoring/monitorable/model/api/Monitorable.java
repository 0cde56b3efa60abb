/*
 * Central read-only contract for a tracked item, whether trip, invoice, document or load. It
 * combines identity and version, measured quantities, parties and vehicles, completion state,
 * occurrences, tracking details, drivers and transitions. Items form a tree through getChildren
 * and isRoot. getType names the concrete subtype, so StandardMonitorableType can cast the object
 * to the matching interface. Because it extends Extensable, extensions can also be looked up by
 * key.
 */
package br.com.talreto.monitoring.monitorable.model.api;

import br.com.talreto.monitoring.monitorable.model.api.extension.Extensable;
import br.com.talreto.monitoring.monitorable.model.api.extension.Extension;
import br.com.talreto.monitoring.monitorable.model.api.occurrence.Occurrence;
import br.com.talreto.monitoring.monitorable.model.api.trackingdetails.MonitorableTrackingDetails;
import br.com.talreto.monitoring.monitorable.model.api.transition.Transition;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionGroup;

import com.google.common.base.Optional;

import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

public interface Monitorable extends Extensable {

	Integer getId();

	String getSourceId();

	Integer getVersion();

	Double getValue();

	Double getVolume();

	Double getWeight();

	Double getDistance();

	boolean isRoot();

	DateTime getCreationTimestamp();

	DateTime getUpdateTimestamp();

	StandardMonitorableType getType();

	Set<? extends Monitorable> getChildren();

	ExternalEntity getCarrier();

	ExternalEntity getShipper();

	ExternalEntity getTruck();

	ExternalEntity getVehicle();

	CompletionData getCompletion();

	List<? extends Occurrence> getOccurrences();

	MonitorableTrackingDetails getTrackingDetails();

	Driver getCurrentDriver();

	/**
	 * All drivers related to monitorable
	 */
	Set<? extends Driver> getDrivers();

	@Deprecated
	List<? extends Transition> getTransitions();

	List<? extends TransitionGroup> getTransitionGroups();

	/**
	 * Returns a Guava Optional, which is absent when no extension matches the key instead of
	 * returning null.
	 */
	Optional<? extends Extension> getExtensionByKey(String key);

}
