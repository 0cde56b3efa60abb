/*
 * Push notification request: a target device, a topic, optional title and body argument lists, and
 * extra key/value data keyed by the info enum. Both public constructors go through one validating
 * path. The package-private constructor leaves the fields to be filled after construction.
 * Equality and hashing span all five fields.
 */
package br.com.talreto.tracking.mobile.model.rest;

import br.com.talreto.tracking.mobile.model.api.NotificationExtraInfo;
import br.com.talreto.tracking.mobile.model.api.NotificationTopic;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * Object used to send mobile notifications
 * <p>
 * It comes with a deviceId, topic and resolved information, like title
 * and body arguments and extra info to be used on the notification
 */
public class RestNotification {

    @NotNull
    private String deviceId;

    @NotNull
    private NotificationTopic topic;

    private List<String> titleArguments;

    private List<String> bodyArguments;

    private Map<NotificationExtraInfo, String> extraInfo;

    RestNotification() {

    }

    public RestNotification(
            String deviceId,
            NotificationTopic topic,
            Map<NotificationExtraInfo, String> extraInfo
    ) {
        // Passes null title and body arguments, so the checks on deviceId and topic still apply.
        this(deviceId, topic, null, null, extraInfo);
    }

    public RestNotification(
            String deviceId,
            NotificationTopic topic,
            List<String> titleArguments,
            List<String> bodyArguments,
            Map<NotificationExtraInfo, String> extraInfo
    ) {
        // Throws NullPointerException with these messages when deviceId or topic is missing;
        // deviceId is checked first.
        this.deviceId = Preconditions.checkNotNull(deviceId, "deviceId is null");
        this.topic = Preconditions.checkNotNull(topic, "topic is null");
        // The lists and the map are kept as passed, not copied. Later changes made through the
        // caller's references therefore show up here and in equals and hashCode.
        this.titleArguments = titleArguments;
        this.bodyArguments = bodyArguments;
        this.extraInfo = extraInfo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public NotificationTopic getTopic() {
        return topic;
    }

    public List<String> getTitleArguments() {
        return titleArguments;
    }

    public List<String> getBodyArguments() {
        return bodyArguments;
    }

    public Map<NotificationExtraInfo, String> getExtraInfo() {
        return extraInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof RestNotification)) return false;

        RestNotification other = (RestNotification) obj;

        // Topic uses reference comparison, which is exact for enum constants. Lists compare
        // element by element in order, so ["a","b"] and ["b","a"] differ, and a null list differs
        // from an empty one.
        return Objects.equal(this.getDeviceId(), other.getDeviceId()) &&
                this.getTopic() == other.getTopic() &&
                Objects.equal(this.getTitleArguments(), other.getTitleArguments()) &&
                Objects.equal(this.getBodyArguments(), other.getBodyArguments()) &&
                Objects.equal(this.getExtraInfo(), other.getExtraInfo());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(
                getDeviceId(),
                getTopic(),
                getTitleArguments(),
                getBodyArguments(),
                getExtraInfo()
        );
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("deviceId", deviceId)
                .add("topic", topic)
                .add("titleArguments", titleArguments)
                .add("bodyArguments", bodyArguments)
                .add("extraInfo", extraInfo)
                .omitNullValues()
                .toString();
    }
}
