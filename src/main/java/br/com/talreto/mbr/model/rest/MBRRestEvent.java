/*
 * Carries one event reported for a vehicle or device: plate, device and provider ids, a message
 * and its category, time, position, an optional comment and impact, and the monitorable ids it
 * concerns. Fields are filled only through the nested Builder, which starts either empty or from
 * an existing event so that some fields can be changed and a new event built. The public
 * no-argument constructor leaves every field null. The class has getters but no setters, so an
 * event is never changed through its own methods.
 */
package br.com.talreto.mbr.model.rest;

import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestImpact;

import com.google.common.base.MoreObjects;

import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.joda.time.DateTime;

public class MBRRestEvent {

    private String plate;
    private String deviceId;
    private String providerId;
    private RestExternalEntity messageCategory;
    private RestExternalEntity message;
    private DateTime timestamp;
    private Double latitude;
    private Double longitude;
    /**
     * May be null; toString then prints comment=null, because this toString does not omit null
     * values.
     */
    @Nullable
    private String comment;
    @Nullable
    private RestImpact impact;
    /**
     * Annotated as required, but neither constructor nor Builder.build checks it, so only a
     * validator reading the annotation would reject a null list.
     */
    @NotNull
    private List<Integer> monitorableIds;

    /**
     * Starts a builder that holds every field of the given event; the event must be non-null,
     * since the builder reads its fields directly.
     */
    public static Builder builder(MBRRestEvent event) {
        return new Builder(event);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Leaves every field null; the only other way to fill a field is the private constructor
     * called by Builder.build.
     */
    public MBRRestEvent() {
        super();
    }

    /**
     * Copies each builder field as a reference, so the list given to setMonitorableIds is the same
     * list the built event returns, and later changes to it show up in the event.
     */
    private MBRRestEvent(Builder builder) {
        super();
        this.plate = builder.plate;
        this.deviceId = builder.deviceId;
        this.providerId = builder.providerId;
        this.messageCategory = builder.messageCategory;
        this.message = builder.message;
        this.timestamp = builder.timestamp;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.comment = builder.comment;
        this.impact = builder.impact;
        this.monitorableIds = builder.monitorableIds;
    }

    public String getPlate() {
        return this.plate;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getProviderId() {
        return this.providerId;
    }

    public RestExternalEntity getMessageCategory() {
        return messageCategory;
    }

    public RestExternalEntity getMessage() {
        return message;
    }

    public String getComment() {
        return comment;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public RestImpact getImpact() {
        return impact;
    }

    /**
     * Returns the stored list itself, so changes to it affect this event and any builder or event
     * that shares the same list.
     */
    public List<Integer> getMonitorableIds() {
        return monitorableIds;
    }

    @Override
    public String toString() {
        // Lists all eleven fields, nulls included, in a fixed order that puts comment before
        // timestamp.
        return MoreObjects.toStringHelper(this)
                .add("plate", plate)
                .add("deviceId", deviceId)
                .add("providerId", providerId)
                .add("messageCategory", messageCategory)
                .add("message", message)
                .add("comment", comment)
                .add("timestamp", timestamp)
                .add("latitude", latitude)
                .add("longitude", longitude)
                .add("impact", impact)
                .add("monitorableIds", monitorableIds)
                .toString();
    }

    /**
     * Each setter overwrites one field and returns the same builder so that calls can be chained;
     * build may be called more than once, and each call gives a separate event with the current
     * values.
     */
    public static class Builder {
        private String plate;
        private String deviceId;
        private String providerId;
        private RestExternalEntity messageCategory;
        private RestExternalEntity message;
        private DateTime timestamp;
        private Double latitude;
        private Double longitude;
        @Nullable
        private String comment;
        @Nullable
        private RestImpact impact;
        private List<Integer> monitorableIds;

        private Builder() {
        }

        /**
         * Used by builder(MBRRestEvent) and reads the event's private fields directly, which
         * nesting allows, so the builder starts with the same values and shares the same object
         * references as the source.
         */
        private Builder(MBRRestEvent event) {
            this.plate = event.plate;
            this.deviceId = event.deviceId;
            this.providerId = event.providerId;
            this.messageCategory = event.messageCategory;
            this.message = event.message;
            this.timestamp = event.timestamp;
            this.latitude = event.latitude;
            this.longitude = event.longitude;
            this.comment = event.comment;
            this.impact = event.impact;
            this.monitorableIds = event.monitorableIds;
        }

        public Builder setPlate(String plate) {
            this.plate = plate;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setProviderId(String providerId) {
            this.providerId = providerId;
            return this;
        }

        public Builder setMessageCategory(RestExternalEntity messageCategory) {
            this.messageCategory = messageCategory;
            return this;
        }

        public Builder setMessage(RestExternalEntity message) {
            this.message = message;
            return this;
        }

        public Builder setTimestamp(DateTime timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setLatitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setComment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder setImpact(RestImpact impact) {
            this.impact = impact;
            return this;
        }

        public Builder setMonitorableIds(List<Integer> monitorableIds) {
            this.monitorableIds = monitorableIds;
            return this;
        }

        /**
         * Performs no checks, so any field that was never set stays null in the result.
         */
        public MBRRestEvent build() {
            return new MBRRestEvent(this);
        }
    }
}
