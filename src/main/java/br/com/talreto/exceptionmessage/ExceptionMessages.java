/*
 * Wraps ExceptionMessage values in an immutable list: the public constructor snapshots any
 * Iterable with Guava's ImmutableList.copyOf. Equality and hash code delegate to that list, so
 * message order matters.
 */
package br.com.talreto.exceptionmessage;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ExceptionMessages {

    private List<ExceptionMessage> messages;

    /**
     * One-message shortcut: from("k", [1, 2]) holds a single message with key "k" and parameters
     * [1, 2].
     */
    public static ExceptionMessages from(String keyBundle, Collection<?> parameters) {
        return new ExceptionMessages(
                Collections.singletonList(new ExceptionMessage(keyBundle, parameters))
        );
    }

    /**
     * Leaves the list null: getMessages then returns null and toString drops the entry via
     * omitNullValues.
     */
    ExceptionMessages() {
    }

    public ExceptionMessages(final Iterable<ExceptionMessage> messages) {
        // copyOf throws NullPointerException for a null Iterable or any null element.
        this.messages = ImmutableList.copyOf(messages);
    }

    public List<ExceptionMessage> getMessages() {
        return messages;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExceptionMessages)) return false;
        ExceptionMessages that = (ExceptionMessages) o;
        return Objects.equal(this.getMessages(), that.getMessages());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getMessages());
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("messages", messages)
                .omitNullValues()
                .toString();
    }
}
