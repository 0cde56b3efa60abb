/*
 * Location sample with latitude, longitude and capture time, a local id, an optional server id, a
 * retry counter and the last send error. equals and hashCode cover every field, including the
 * mutable id, serverId, retry and sendError. Changing any of them after a Signal is placed in a
 * hash-based collection therefore changes its hash and equality.
 */
package br.com.talreto.executionmobile.signal;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import org.joda.time.DateTime;

public class Signal {

    /**
     * Stays 0 until setId is called, so two unsaved signals with the same other fields compare
     * equal.
     */
    private int id;

    private final Double latitude;

    private final Double longitude;

    private final DateTime signalTime;

    /**
     * Set through the constructor or setServerId, and may be null.
     */
    private Long serverId;

    /**
     * Boxed counter starting at 0; incremented per failed attempt by callers of incrementRetry.
     */
    private Integer retry = 0;

    private String sendError = null;

    public Signal(Double latitude, Double longitude, DateTime signalTime, Long serverId) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.signalTime = signalTime;
        this.serverId = serverId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public DateTime getSignalTime() {
        return signalTime;
    }

    public Long getServerId() {
        return serverId;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public Integer getRetry() {
        return retry;
    }

    public void incrementRetry() {
        // Unboxes retry, so this throws a NullPointerException if setRetry(null) was called
        // earlier.
        retry++;
    }

    /**
     * Package-private setter, usable only from this package.
     */
    void setRetry(Integer retry) {
        this.retry = retry;
    }

    public String getSendError() {
        return sendError;
    }

    public void setSendError(String sendError) {
        this.sendError = sendError;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Signal)) return false;
        Signal signal = (Signal) o;
        return id == signal.id &&
                com.google.common.base.Objects.equal(latitude, signal.latitude) &&
                com.google.common.base.Objects.equal(longitude, signal.longitude) &&
                Objects.equal(signalTime, signal.signalTime) &&
                Objects.equal(serverId, signal.serverId) &&
                com.google.common.base.Objects.equal(retry, signal.retry) &&
                com.google.common.base.Objects.equal(sendError, signal.sendError);
    }

    @Override
    public int hashCode() {
        return com.google.common.base.Objects.hashCode(id, latitude, longitude, signalTime, serverId, retry, sendError);
    }

    @Override
    public String toString() {
        // omitNullValues leaves null serverId, sendError or coordinates out of the output, while
        // id always appears.
        return MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("id", id)
                .add("latitude", latitude)
                .add("longitude", longitude)
                .add("signalTime", signalTime)
                .add("serverId", serverId)
                .add("retry", retry)
                .add("sendError", sendError)
                .toString();
    }
}
