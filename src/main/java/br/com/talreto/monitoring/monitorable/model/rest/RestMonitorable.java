/*
 * Abstract Jackson-mapped base for a monitored item, holding its identifiers, type, timestamps,
 * completion, measures, drivers, transition groups, occurrences, extensions, child items, external
 * entities and tracking details. Jackson builds instances through the @JsonCreator constructor,
 * which replaces absent collections with empty immutable ones, so callers must not add to
 * collections that the JSON omitted. getTransitions flattens the groups into one list, and
 * getExtensionByKey searches the extensions linearly. Conversion from any Monitorable is left to
 * AbstractRestMonitorableBuilder.convert.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.CompletionData;
import br.com.talreto.monitoring.monitorable.model.api.ExternalEntity;
import br.com.talreto.monitoring.monitorable.model.api.Monitorable;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.rest.extension.RestExtension;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrence;
import br.com.talreto.monitoring.monitorable.model.rest.trackingdetails.RestMonitorableTrackingDetails;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransition;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransitionGroup;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.validation.Valid;

import org.joda.time.DateTime;

/**
 * The fields are protected, so subclasses can assign them directly; any assignment made outside
 * the constructor skips its null-to-empty defaults.
 */
public abstract class RestMonitorable implements Monitorable {

    protected Integer id;
    protected Integer version;
    protected String sourceId;
    protected StandardMonitorableType type;
    protected DateTime creationTimestamp;
    protected DateTime updateTimestamp;
    protected RestCompletionData completion;
    protected Double value;
    protected Double distance;
    protected Double volume;
    protected Double weight;
    protected RestDriver currentDriver;
    @Valid
    protected Set<RestDriver> drivers;
    @Valid
    protected List<RestTransitionGroup> transitionGroups;
    @Valid
    protected List<RestOccurrence> occurrences;
    @Valid
    protected Set<RestExtension> extensions;
    @Valid
    protected Set<RestMonitorable> children;
    protected RestExternalEntity carrier;
    protected RestExternalEntity vehicle;
    protected RestExternalEntity truck;
    protected RestExternalEntity shipper;
    /**
     * A primitive boolean, so isRoot never yields null; the constructor maps its Boolean argument
     * onto it.
     */
    protected boolean root;
    @Valid
    protected RestMonitorableTrackingDetails trackingDetails;

    @JsonCreator
    protected RestMonitorable(
        @JsonProperty("id") Integer id,
        @JsonProperty("version") Integer version,
        @JsonProperty("sourceId") String sourceId,
        @JsonProperty("type") StandardMonitorableType type,
        @JsonProperty("creationTimestamp") DateTime creationTimestamp,
        @JsonProperty("updateTimestamp") DateTime updateTimestamp,
        @JsonProperty("completion") RestCompletionData completion,
        @JsonProperty("value") Double value,
        @JsonProperty("distance") Double distance,
        @JsonProperty("volume") Double volume,
        @JsonProperty("weight") Double weight,
        @JsonProperty("currentDriver") RestDriver currentDriver,
        @JsonProperty("drivers") Set<RestDriver> drivers,
        @JsonProperty("transitionGroups") List<RestTransitionGroup> transitionGroups,
        @JsonProperty("occurrences") List<RestOccurrence> occurrences,
        @JsonProperty("extensions") Set<RestExtension> extensions,
        @JsonProperty("children") Set<RestMonitorable> children,
        @JsonProperty("carrier") RestExternalEntity carrier,
        @JsonProperty("vehicle") RestExternalEntity vehicle,
        @JsonProperty("truck") RestExternalEntity truck,
        @JsonProperty("shipper") RestExternalEntity shipper,
        @JsonProperty("root") Boolean root,
        @JsonProperty("trackingDetails") RestMonitorableTrackingDetails trackingDetails) {
        this.id = id;
        this.version = version;
        this.sourceId = sourceId;
        this.type = type;
        this.creationTimestamp = creationTimestamp;
        this.updateTimestamp = updateTimestamp;
        this.completion = completion;
        this.value = value;
        this.distance = distance;
        this.volume = volume;
        this.weight = weight;
        this.currentDriver = currentDriver;
        // firstNonNull keeps a supplied collection as the same reference and substitutes an empty
        // immutable one only when the argument is null.
        this.drivers = MoreObjects.firstNonNull(drivers, Collections.<RestDriver> emptySet());
        this.transitionGroups = MoreObjects.firstNonNull(transitionGroups, Collections.<RestTransitionGroup> emptyList());
        this.occurrences = MoreObjects.firstNonNull(occurrences, Collections.<RestOccurrence> emptyList());
        this.extensions = MoreObjects.firstNonNull(extensions, Collections.<RestExtension> emptySet());
        this.children = MoreObjects.firstNonNull(children, Collections.<RestMonitorable> emptySet());
        this.carrier = carrier;
        this.vehicle = vehicle;
        this.truck = truck;
        this.shipper = shipper;
        // A root that is null or absent in the JSON is read as false.
        this.root = Boolean.TRUE.equals(root);
        this.trackingDetails = trackingDetails;
    }

	@Override
	public Integer getId() {
		return id;
	}

	@Override
	public Integer getVersion() {
		return version;
	}
	
	@Override
	public CompletionData getCompletion() {
		return completion;
	}

	@Override
	public String getSourceId() {
		return sourceId;
	}

	@Override
	public DateTime getCreationTimestamp() {
		return creationTimestamp;
	}

	@Override
	public DateTime getUpdateTimestamp() {
		return updateTimestamp;
	}

	@Override
	public Double getValue() {
		return value;
	}
	
	@Override
	public Double getDistance() {
		return distance;
	}
	
	@Override
	public Double getVolume() {
		return volume;
	}
	
	@Override
	public Double getWeight() {
		return weight;
	}
	
    @Override
    @JsonIgnore
    public List<RestTransition> getTransitions() {
    	// The constructor never stores null here, but a subclass can assign null later, which this
    	// guard covers. Each group must return a non-null list. Transitions are concatenated group
    	// by group in list order into an immutable list: groups holding [a, b] and [c] give [a, b,
    	// c]. @JsonIgnore stops this derived list from being written next to transitionGroups.
    	if(transitionGroups == null){
    		return Collections.emptyList();
    	}
        return FluentIterable.from(transitionGroups).transformAndConcat(
                new Function<RestTransitionGroup, List<RestTransition>>() {
                    @Override
                    public List<RestTransition> apply(@Nonnull RestTransitionGroup group) {
                        return group.getTransitions();
                    }
                }).toList();
    }
    
    @Override
    public List<RestTransitionGroup> getTransitionGroups() {
        return transitionGroups;
    }

    @Override
    public List<RestOccurrence> getOccurrences() {
        return occurrences;
    }

    @Override
    public Set<RestExtension> getExtensions() {
        return extensions;
    }

    @Override
    public Set<RestMonitorable> getChildren() {
        return children;
    }

    @Override
    public StandardMonitorableType getType() {
        return type;
    }
    
    /**
     * Throws NullPointerException when type is null, which the constructor allows.
     */
    public String getTypeName() {
        return type.getName();
    }

    @Override
    public RestDriver getCurrentDriver() {
        return currentDriver;
    }

    @Override
    public Set<RestDriver> getDrivers() {
        return drivers;
    }

    @Override
    public RestExternalEntity getCarrier() {
        return carrier;
    }

    @Override
    public RestExternalEntity getTruck() {
        return truck;
    }

    @Override
    public RestExternalEntity getVehicle() {
        return vehicle;
    }

    @Override
    public boolean isRoot() {
        return root;
    }

    @Override
    public ExternalEntity getShipper() {
        return shipper;
    }   

    @Override
    public RestMonitorableTrackingDetails getTrackingDetails() {
        return trackingDetails;
    }

    /**
     * Returns the first extension, in the set's iteration order, whose key equals the argument,
     * and absent when none matches or the set is empty. A null key throws NullPointerException as
     * soon as at least one extension exists.
     */
    @Override
    public Optional<RestExtension> getExtensionByKey(String key) {
        for (RestExtension extension : extensions) {
            if (key.equals(extension.getKey())) {
                return Optional.of(extension);
            }
        }
        return Optional.absent();
    }

    @Override
    public boolean equals(Object o) {        
        if (this == o) {
            return true;
        }

        if (!(o instanceof RestMonitorable)) {
            return false;
        }

        RestMonitorable monitorable = (RestMonitorable) o;
        
        // Compares almost every field, children included, recursively through their own equals.
        // version, updateTimestamp and root are left out, so instances differing only in those are
        // equal. type is compared by reference with ==.
        return Objects.equals(this.getId(), monitorable.getId())
                && Objects.equals(this.getSourceId(), monitorable.getSourceId()) 
                && this.getType() == monitorable.getType() 
                && Objects.equals(this.getCreationTimestamp(), monitorable.getCreationTimestamp())                             
                && Objects.equals(this.getCompletion(), monitorable.getCompletion())
                && Objects.equals(this.getValue(), monitorable.getValue())
                && Objects.equals(this.getDistance(), monitorable.getDistance())
                && Objects.equals(this.getVolume(), monitorable.getVolume())
                && Objects.equals(this.getWeight(), monitorable.getWeight())
                && Objects.equals(this.getCurrentDriver(), monitorable.getCurrentDriver())
                && Objects.equals(this.getDrivers(), monitorable.getDrivers())
                && Objects.equals(this.getTransitionGroups(), monitorable.getTransitionGroups())
                && Objects.equals(this.getOccurrences(), monitorable.getOccurrences())
                && Objects.equals(this.getExtensions(), monitorable.getExtensions())
                && Objects.equals(this.getCarrier(), monitorable.getCarrier())
                && Objects.equals(this.getTruck(), monitorable.getTruck())
                && Objects.equals(this.getShipper(), monitorable.getShipper())
                && Objects.equals(this.getVehicle(), monitorable.getVehicle())
                && Objects.equals(this.getTrackingDetails(), monitorable.getTrackingDetails())
                && Objects.equals(this.getChildren(), monitorable.getChildren());
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, except that it uses the flattened getTransitions list
        // in place of transitionGroups. That list is rebuilt on every call, so each hash costs
        // time that grows with the number of transitions.
        return Arrays.hashCode(new Object[] { getId(), getSourceId(), getType(), getCreationTimestamp(), getCompletion(),
        		getValue(), getDistance(), getVolume(), getWeight(), getCurrentDriver(), getDrivers(),
                getTransitions(), getOccurrences(), getExtensions(), getCarrier(), getTruck(), getShipper(), getVehicle(),
                getTrackingDetails(), getChildren() });
    }

    @Override
    public String toString() {
        // Shows only id, sourceId and type, printing null values as well, so it never walks the
        // collections or the children.
        return MoreObjects.toStringHelper(this).add("id", id).add("sourceId", sourceId).add("type", type).toString();
    }
    
	public static RestMonitorable from(Monitorable monitorable) {
		// Any handling of null or of particular subtypes happens inside convert, not here.
		return AbstractRestMonitorableBuilder.convert(monitorable);
	}
}
