/*
 * Represents the outcome of a remote operation for one source: a result flag plus code, message,
 * description and monitorable type. The static factories convert any RemoteMessage, singly or as a
 * collection, into this class. Equals, hashCode and toString all use the same six fields, so
 * instances compare and print by value.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.RemoteMessage;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class RestRemoteMessage implements RemoteMessage {
    private String sourceId;
    private StandardMonitorableType type;
    private boolean result;
    private String code;
    private String message;
    private String description;

    public RestRemoteMessage() {

    }

    /**
     * Type is the last parameter although it is the second field, so argument order matters when
     * calling this.
     */
    public RestRemoteMessage(String sourceId, boolean result, String code, String message, String description, StandardMonitorableType type) {
        this.sourceId = sourceId;
        this.type = type;
        this.result = result;
        this.code = code;
        this.message = message;
        this.description = description;
    }

    /**
     * Returns an immutable list in the input's iteration order; a null collection yields an empty
     * list.
     */
    public static List<RestRemoteMessage> from(Collection<? extends RemoteMessage> remoteMessages) {
        if (remoteMessages == null) return Collections.emptyList();

        ImmutableList.Builder<RestRemoteMessage> builder = ImmutableList.builder();

        for (RemoteMessage rm : remoteMessages) {
            // A null element maps to null, which ImmutableList.Builder rejects with a
            // NullPointerException.
            builder.add(from(rm));
        }

        return builder.build();
    }

    /**
     * Returns null for null input, otherwise copies all six values one by one.
     */
    public static RestRemoteMessage from(RemoteMessage remoteMessage) {
        if (remoteMessage == null) return null;

        return new RestRemoteMessage(
                remoteMessage.getSourceId(),
                remoteMessage.getResult(),
                remoteMessage.getCode(),
                remoteMessage.getMessage(),
                remoteMessage.getDescription(),
                remoteMessage.getType()
        );
    }

    @Override
    public String getSourceId() {
        return sourceId;
    }

    @Override
    public StandardMonitorableType getType() {
        return type;
    }

    @Override
    public boolean getResult() {
        return result;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Uses instanceof, so a subclass instance can equal a RestRemoteMessage; type is compared by
     * reference with ==.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RestRemoteMessage)) return false;
        RestRemoteMessage that = (RestRemoteMessage) o;
        return getResult() == that.getResult() &&
                Objects.equal(getSourceId(), that.getSourceId()) &&
                getType() == that.getType() &&
                Objects.equal(getCode(), that.getCode()) &&
                Objects.equal(getMessage(), that.getMessage()) &&
                Objects.equal(getDescription(), that.getDescription());
    }

    /**
     * Hashes exactly the fields equals compares, so equal objects always get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(getSourceId(), getType(), getResult(), getCode(), getMessage(), getDescription());
    }

    /**
     * Prints every field, nulls included.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("sourceId", sourceId)
                .add("type", type)
                .add("result", result)
                .add("code", code)
                .add("message", message)
                .add("description", description)
                .toString();
    }
}
