/*
 * Carries the data needed to finalize a transition, in a form Jackson can read from and write to
 * JSON, and offers a fluent Builder to assemble it. A builder starts from one of two static
 * factories, which fix how the transition is identified. One uses the numeric transitionId; the
 * other uses the transition and monitorable source ids plus the monitorable type. Only after that
 * does the builder accept finalization data such as coordinates, status, timestamp, completion
 * source, extensions and the integration flag. build() passes every builder field to the same
 * package-private constructor Jackson uses, so both paths share its null handling.
 */
package br.com.talreto.monitoring.monitorable.model.rest.transition;

import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionStatus;
import br.com.talreto.monitoring.monitorable.model.rest.extension.RestExtension;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class RestFinalizeTransitionDTO {

    /**
     * Starts a builder that identifies the transition by its source ids and monitorable type;
     * transitionId stays null on this path.
     */
    public static Builder fromSourceIds(final String transitionSourceId, final String monitorableSourceId, final StandardMonitorableType monitorableType) {
        return new Builder()
                .transitionSourceId(transitionSourceId)
                .monitorableSourceId(monitorableSourceId)
                .monitorableType(monitorableType);
    }

    /**
     * Starts a builder that identifies the transition only by its numeric id, leaving the source
     * ids and monitorable type null. These two factories are the only way to set identity fields,
     * because the builder's identity setters are private.
     */
    public static Builder fromTransitionId(final Integer transitionId) {
        return new Builder()
                .transitionId(transitionId);
    }

    private final Integer transitionId;
    private final String transitionSourceId;
    private final String monitorableSourceId;
    private final StandardMonitorableType monitorableType;
    private final Double latitude;
    private final Double longitude;
    private final TransitionStatus status;
    private final DateTime finalizedTimestamp;
    private final String completionSource;
    private final List<RestExtension> extensions;
    /**
     * Primitive, so it is never null: a builder that never calls originIntegration yields false,
     * and with Jackson's default settings a JSON body without the property does too.
     */
    private final boolean originIntegration;

    /**
     * Used both by Jackson for deserialization and by Builder.build; being package-private, code
     * outside the package has to go through the builder.
     */
    @JsonCreator
    RestFinalizeTransitionDTO(@JsonProperty("transitionId") final Integer transitionId,
                              @JsonProperty("transitionSourceId") final String transitionSourceId,
                              @JsonProperty("monitorableSourceId") final String monitorableSourceId,
                              @JsonProperty("monitorableType") final StandardMonitorableType monitorableType,
                              @JsonProperty("latitude") final Double latitude,
                              @JsonProperty("longitude") final Double longitude,
                              @JsonProperty("status") final TransitionStatus status,
                              @JsonProperty("finalizedTimestamp") final DateTime finalizedTimestamp,
                              @JsonProperty("completionSource") final String completionSource,
                              @JsonProperty("extensions") final List<RestExtension> extensions,
                              @JsonProperty("originIntegration") final boolean originIntegration
    ) {
        this.transitionId = transitionId;
        this.transitionSourceId = transitionSourceId;
        this.monitorableSourceId = monitorableSourceId;
        this.monitorableType = monitorableType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.status = status;
        this.finalizedTimestamp = finalizedTimestamp;
        this.completionSource = completionSource;
        // A missing extensions value, from JSON or from a builder whose extensions were never set,
        // becomes an empty list, so getExtensions never returns null; a non-null list is kept by
        // reference, not copied.
        this.extensions = MoreObjects.firstNonNull(extensions, Collections.emptyList());
        this.originIntegration = originIntegration;
    }

    public Integer getTransitionId() {
        return transitionId;
    }

    public String getTransitionSourceId() {
        return transitionSourceId;
    }

    public String getMonitorableSourceId() {
        return monitorableSourceId;
    }

    public StandardMonitorableType getMonitorableType() {
        return monitorableType;
    }

    public TransitionStatus getStatus() {
        return status;
    }

    public DateTime getFinalizedTimestamp() {
        return finalizedTimestamp;
    }

    public String getCompletionSource() {
        return completionSource;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public List<RestExtension> getExtensions() {
        return extensions;
    }

    public boolean isOriginIntegration() {
        return originIntegration;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the six fields that equals compares, so equal objects get equal hash
        // codes; if that set changes, both methods must change together.
        return Arrays.hashCode(new Object[] {transitionId, monitorableSourceId, monitorableType, status, finalizedTimestamp, extensions});
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestFinalizeTransitionDTO)) {
            return false;
        }
        final RestFinalizeTransitionDTO that = (RestFinalizeTransitionDTO) obj;
        // Compares six fields and leaves out transitionSourceId, the coordinates, completionSource
        // and originIntegration; monitorableType and status use == instead of equals, so they
        // match only when both refer to the same instance or both are null.
        return
        Objects.equals(this.transitionId, that.transitionId) &&
                Objects.equals(this.monitorableSourceId, that.monitorableSourceId) &&
                (this.monitorableType == that.monitorableType) &&
                (this.status == that.status) &&
                Objects.equals(this.finalizedTimestamp, that.finalizedTimestamp) &&
                Objects.equals(this.extensions, that.extensions);
    }

    @Override
    public String toString() {
        // omitNullValues drops null fields, so a DTO built from fromTransitionId prints no source
        // ids or type; extensions always appears because the constructor never leaves it null, and
        // originIntegration is never printed.
        return MoreObjects.toStringHelper(this)
                .add("transitionId", transitionId)
                .add("transitionSourceId", transitionSourceId)
                .add("monitorableSourceId", monitorableSourceId)
                .add("monitorableType", monitorableType)
                .add("latitude", latitude)
                .add("longitude", longitude)
                .add("status", status)
                .add("finalizedTimestamp", finalizedTimestamp)
                .add("completionSource", completionSource)
                .add("extensions", extensions)
                .omitNullValues()
                .toString();
    }

    /**
     * Mutable fluent builder that can only be obtained from the two outer factory methods, since
     * its constructor is private; every setter returns the same instance so calls chain.
     */
    public static class Builder {

        private Integer transitionId;
        private String transitionSourceId;
        private String monitorableSourceId;
        private StandardMonitorableType monitorableType;
        private Double latitude;
        private Double longitude;
        private TransitionStatus status;
        private DateTime finalizedTimestamp;
        private String completionSource;
        private List<RestExtension> extensions;
        /**
         * Starts as false and stays so unless originIntegration or copy sets it.
         */
        private boolean originIntegration;

        private Builder() {
            // Private constructor
        }

        /**
         * Private, like the other three identity setters, so identity fields can be set only
         * through fromTransitionId or fromSourceIds.
         */
        private Builder transitionId(final Integer transitionId) {
            this.transitionId = transitionId;
            return this;
        }

        private Builder transitionSourceId(final String transitionSourceId) {
            this.transitionSourceId = transitionSourceId;
            return this;
        }

        private Builder monitorableSourceId(final String monitorableSourceId) {
            this.monitorableSourceId = monitorableSourceId;
            return this;
        }

        private Builder monitorableType(final StandardMonitorableType monitorableType) {
            this.monitorableType = monitorableType;
            return this;
        }

        /**
         * Copies every finalization field from other but none of its identity fields, so the
         * result keeps the identity chosen by the factory. For example,
         * fromTransitionId(7).copy(dto) builds a DTO for transition 7 with dto's status, timestamp
         * and coordinates. Values already set on this builder for those fields are overwritten,
         * even with null, and the extensions list is passed by reference, so both DTOs share the
         * same list instance.
         */
        public Builder copy(final RestFinalizeTransitionDTO other) {
            return latitude(other.getLatitude())
                    .longitude(other.getLongitude()).latitude(other.getLatitude())
                    .longitude(other.getLongitude())
                    .status(other.getStatus())
                    .finalizedTimestamp(other.getFinalizedTimestamp())
                    .completionSource(other.getCompletionSource())
                    .extensions(other.getExtensions())
                    .originIntegration(other.isOriginIntegration());
        }

        public Builder latitude(final Double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(final Double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder status(final TransitionStatus status) {
            this.status = status;
            return this;
        }

        public Builder finalizedTimestamp(final DateTime finalizedTimestamp) {
            this.finalizedTimestamp = finalizedTimestamp;
            return this;
        }

        public Builder completionSource(final String completionSource) {
            this.completionSource = completionSource;
            return this;
        }

        /**
         * Stores the list as given; leaving it null is fine because the constructor turns null
         * into an empty list.
         */
        public Builder extensions(final List<RestExtension> extensions) {
            this.extensions = extensions;
            return this;
        }

        public Builder originIntegration(final boolean originIntegration) {
            this.originIntegration = originIntegration;
            return this;
        }

        /**
         * Can be called repeatedly, each call creating a new DTO from the builder's current
         * values.
         */
        public RestFinalizeTransitionDTO build() {
            return new RestFinalizeTransitionDTO(transitionId, transitionSourceId, monitorableSourceId, monitorableType, latitude, longitude, status, finalizedTimestamp, completionSource,
                    extensions, originIntegration);
        }
    }
}
