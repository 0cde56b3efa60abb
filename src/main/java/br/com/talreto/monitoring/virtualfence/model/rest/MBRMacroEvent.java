/*
 * Holds a macro string and a signal in final fields, set once through the JSON-annotated
 * constructor. Equality and hash code both use the two fields through Guava's null-tolerant
 * helpers, so events with null parts still compare and hash. The string form leaves out whichever
 * field is null.
 */
package br.com.talreto.monitoring.virtualfence.model.rest;

import br.com.talreto.mbr.model.rest.MBRRestSignal;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class MBRMacroEvent {

    private final String macro;

    private final MBRRestSignal signal;

    /**
     * Jackson builds instances through this constructor, matching the JSON keys macro and signal;
     * a key absent from the JSON leaves that field null.
     */
    @JsonCreator
    public MBRMacroEvent(@JsonProperty("macro") String macro,
                         @JsonProperty("signal") MBRRestSignal signal) {
        this.macro = macro;
        this.signal = signal;
    }

    public String getMacro() {
        return macro;
    }

    public MBRRestSignal getSignal() {
        return signal;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so an instance of a subclass never
        // equals a plain MBRMacroEvent.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final MBRMacroEvent event = (MBRMacroEvent) o;
        return Objects.equal(macro, event.macro) &&
                Objects.equal(signal, event.signal);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so two events that compare equal always produce the
        // same hash.
        return Objects.hashCode(macro, signal);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("macro", macro)
                .add("signal", signal)
                .omitNullValues()
                .toString();
    }

}
