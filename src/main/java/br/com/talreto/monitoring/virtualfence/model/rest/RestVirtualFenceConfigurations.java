/*
 * REST form of a virtual fence configuration. Jackson fills it through the no-argument constructor
 * and the field annotations; the static from factory copies it from any
 * VirtualFenceConfigurations. Lombok generates getters for every field except id, whose getter is
 * written by hand with @Override. Equality goes by id alone, and the string form lists every
 * field, skipping nulls.
 */
package br.com.talreto.monitoring.virtualfence.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.VirtualFenceConfigurations;
import br.com.talreto.monitoring.virtualfence.model.api.VirtualFenceStartType;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import java.util.Objects;

import lombok.Getter;

public class RestVirtualFenceConfigurations implements VirtualFenceConfigurations {

    /**
     * Has no Lombok getter; getId further down returns it and is what equals compares.
     */
    @JsonProperty
    private Integer id;

    /**
     * A boxed Double, so it stays null when absent from JSON, unlike the int deltas, which default
     * to 0.
     */
    @Getter
    @JsonProperty
    private Double distanceEpsInMeters;

    @Getter
    @JsonProperty
    private String arrivalPattern;

    @Getter
    @JsonProperty
    private int arrivalDeltaInMeters;

    @Getter
    @JsonProperty
    private int arrivalDeltaInMinutes;

    @Getter
    @JsonProperty
    private String departurePattern;

    @Getter
    @JsonProperty
    private int departureDeltaInMeters;

    @Getter
    @JsonProperty
    private int departureDeltaInMinutes;

    /**
     * Lombok names the getter isIgnoreFirstArrival for a primitive boolean, the same name from
     * calls on the source interface.
     */
    @Getter
    @JsonProperty
    private boolean ignoreFirstArrival;

    @Getter
    @JsonProperty
    private String macro;

    @Getter
    @JsonProperty
    private int startDeltaInMeters;

    @Getter
    @JsonProperty
    private int startDeltaInMinutes;

    /**
     * Holds ENABLED, MACRO or DISABLED, or null when the JSON has no value for it.
     */
    @Getter
    @JsonProperty
    private VirtualFenceStartType startType;

    public RestVirtualFenceConfigurations() {
        /* Constructor needed by serialization frameworks */
    }

    /**
     * Returns null for null input. Otherwise it reads all thirteen values from the source and
     * passes them to the private constructor in its parameter order.
     */
    public static RestVirtualFenceConfigurations from(VirtualFenceConfigurations configurations) {
        if (configurations == null) {
            return null;
        }
        // Arguments are positional, and neighbouring int parameters share a type. Swapping
        // arrivalDeltaInMeters and arrivalDeltaInMinutes would still compile, so this list must
        // follow the constructor's order exactly.
        return new RestVirtualFenceConfigurations(
                configurations.getId(),
                configurations.getDistanceEpsInMeters(),
                configurations.getArrivalPattern(),
                configurations.getArrivalDeltaInMeters(),
                configurations.getArrivalDeltaInMinutes(),
                configurations.getDeparturePattern(),
                configurations.getDepartureDeltaInMeters(),
                configurations.getDepartureDeltaInMinutes(),
                configurations.isIgnoreFirstArrival(),
                configurations.getMacro(),
                configurations.getStartDeltaInMeters(),
                configurations.getStartDeltaInMinutes(),
                configurations.getStartType()
        );
    }

    /**
     * Private, so outside code gets instances only from from or from deserialization; each
     * parameter is stored in the field of the same name.
     */
    private RestVirtualFenceConfigurations(Integer id, Double distanceEpsInMeters, String arrivalPattern, int arrivalDeltaInMeters, int arrivalDeltaInMinutes, String departurePattern, int departureDeltaInMeters, int departureDeltaInMinutes, boolean ignoreFirstArrival, String macro, int startDeltaInMeters, int startDeltaInMinutes, VirtualFenceStartType startType) {
        this.id = id;
        this.distanceEpsInMeters = distanceEpsInMeters;
        this.arrivalPattern = arrivalPattern;
        this.arrivalDeltaInMeters = arrivalDeltaInMeters;
        this.arrivalDeltaInMinutes = arrivalDeltaInMinutes;
        this.departurePattern = departurePattern;
        this.departureDeltaInMeters = departureDeltaInMeters;
        this.departureDeltaInMinutes = departureDeltaInMinutes;
        this.ignoreFirstArrival = ignoreFirstArrival;
        this.macro = macro;
        this.startDeltaInMeters = startDeltaInMeters;
        this.startDeltaInMinutes = startDeltaInMinutes;
        this.startType = startType;
    }

    @Override
    public Integer getId() {
        return id;
    }

    /**
     * Only the ids are compared, and two null ids count as equal. With ids 5 and 5 and different
     * macros, the result is true. The instanceof check also lets a subclass instance equal this
     * class.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof RestVirtualFenceConfigurations)) {
            return false;
        }
        RestVirtualFenceConfigurations config = (RestVirtualFenceConfigurations) o;
        return Objects.equals(this.getId(), config.getId());
    }

    @Override
    public String toString() {
        // Every field is listed, but omitNullValues drops null references such as id, the
        // patterns, macro or startType. The int and boolean fields always appear.
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("distanceEpsInMeters", distanceEpsInMeters)
                .add("arrivalPattern", arrivalPattern)
                .add("arrivalDeltaInMeters", arrivalDeltaInMeters)
                .add("arrivalDeltaInMinutes", arrivalDeltaInMinutes)
                .add("departurePattern", departurePattern)
                .add("departureDeltaInMeters", departureDeltaInMeters)
                .add("departureDeltaInMinutes", departureDeltaInMinutes)
                .add("ignoreFirstArrival", ignoreFirstArrival)
                .add("macro", macro)
                .add("startDeltaInMeters", startDeltaInMeters)
                .add("startDeltaInMinutes", startDeltaInMinutes)
                .add("startType", startType)
                .omitNullValues()
                .toString();
    }

}
