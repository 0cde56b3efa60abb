/*
 * Holds one row of a Room query that joins a transition with part of its monitorable. The
 * transition's columns fill the embedded Transition, while the aliased columns m_code and m_type
 * are passed through the constructor. Equality, hash code and text cover all three values.
 */
package br.com.talreto.executionmobile.transition;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;

import br.com.talreto.executionmobile.transition.model.Transition;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * A performed transition read together with the code and type of its monitorable, which the query
 * aliases as m_code and m_type.
 */
public class TransitionAndMonitorable {

    @Embedded
    private final Transition transition;

    /**
     * Room fills this from the m_code column of the result, not from a column named code.
     */
    @ColumnInfo(name = "m_code")
    private final String code;

    @ColumnInfo(name = "m_type")
    private final StandardMonitorableType type;

    /**
     * Because the fields are final, Room builds the object through this constructor, matching its
     * parameter names to the field names.
     */
    public TransitionAndMonitorable(Transition transition, String code, StandardMonitorableType type) {
        this.transition = transition;
        this.code = code;
        this.type = type;
    }

    public Transition getTransition() {
        return transition;
    }

    public String getCode() {
        return code;
    }

    public StandardMonitorableType getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TransitionAndMonitorable that = (TransitionAndMonitorable) o;
        // type is an enum, so == compares it directly and also matches when both are null.
        return Objects.equal(transition, that.transition) &&
                Objects.equal(code, that.code) &&
                type == that.type;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(transition, code, type);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("transition", transition)
                .add("code", code)
                .add("type", type)
                .toString();
    }
}
