package br.com.talreto.mbr.model.rest;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

/**
 * Immutable pair of the server id given to an entity and the uuid the client created it with, so
 * the client can match its local row to the server's.
 */
public final class MBRRestUuidIdentifier {

    private final Integer id;
    private final String uuid;

    /**
     * Neither argument is checked, so a missing property in the JSON yields null here.
     */
    @JsonCreator
    public MBRRestUuidIdentifier(
            @JsonProperty("id") Integer id,
            @JsonProperty("uuid") String uuid
    ) {
        this.id = id;
        this.uuid = uuid;
    }

    /**
     * May be null, since the constructor takes any value; unboxing it without a check throws
     * NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        // Both values are printed even when null.
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("uuid", uuid)
                .toString();
    }
}
