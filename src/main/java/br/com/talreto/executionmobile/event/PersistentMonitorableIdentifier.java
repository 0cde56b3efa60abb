/*
 * Immutable value pairing a monitorable code with its standard type, as read back by the join
 * query and shown in list rows. Equality and hashing both use code and type, so instances work as
 * set or map keys. toRest converts an instance to its REST counterpart carrying the same two
 * values.
 */
package br.com.talreto.executionmobile.event;

import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableEventIdentifier;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class PersistentMonitorableIdentifier {
    private final String code;
    private final StandardMonitorableType type;

    public PersistentMonitorableIdentifier(String code, StandardMonitorableType type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public StandardMonitorableType getType() {
        return type;
    }

    public RestMonitorableEventIdentifier toRest(){
        return new RestMonitorableEventIdentifier(code, type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass is never equal to one of this class.
        if (o == null || getClass() != o.getClass()) return false;
        PersistentMonitorableIdentifier that = (PersistentMonitorableIdentifier) o;
        // Objects.equal lets two null codes compare equal. The type can use == because enum
        // constants are single instances.
        return Objects.equal(code, that.code) &&
                type == that.type;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(code, type);
    }

    @Override
    public String toString() {
        // omitNullValues drops null fields from the text, e.g. code "X1" with a null type prints
        // PersistentMonitorableIdentifier{code=X1}.
        return MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("code", code)
                .add("type", type)
                .toString();
    }
}
