/*
 * Immutable value holding the outcome of configuration and its message; equality, hash and text
 * form all use both fields, so two events with the same outcome and message compare equal.
 */
package br.com.talreto.executionmobile.configuration;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * Posted on the event bus when device configuration ends, with the message to show.
 */
class ConfigurationEvent {
    private final boolean success;
    private final String message;

    ConfigurationEvent(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    boolean isSuccess() {
        return success;
    }

    String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConfigurationEvent that = (ConfigurationEvent) o;
        // Objects.equal lets a null message equal another null message.
        return success == that.success &&
                Objects.equal(message, that.message);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal events always hash alike.
        return Objects.hashCode(success, message);
    }

    @Override
    public String toString() {
        // omitNullValues drops the message entry when it is null, giving
        // ConfigurationEvent{success=false}.
        return MoreObjects.toStringHelper(this)
                          .omitNullValues()
                          .add("success", success)
                          .add("message", message)
                          .toString();
    }
}
