/*
 * Value object pairing a message key with positional parameters. Each public constructor ends in
 * the Collection one, which copies the parameters into a new ArrayList, so later changes to the
 * caller's collection don't reach the message. Equality and hash code use both key and parameters,
 * while ordering uses the key alone.
 */
package br.com.talreto.exceptionmessage;

import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.ComparisonChain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ExceptionMessage implements Comparable<ExceptionMessage> {

    /**
     * Guava Function form of the one-argument constructor, for use with Guava's transform helpers.
     */
    public static final Function<String, ExceptionMessage> toExceptionMessage =
            new Function<String, ExceptionMessage>() {
                @Override
                public ExceptionMessage apply(final String keyBundle) {
                    return new ExceptionMessage(keyBundle);
                }
            };

    private String keyBundle;
    private List<Object> parameters;

    /**
     * Package-private; leaves both fields null, whereas every public constructor that returns
     * normally sets a non-null parameter list.
     */
    ExceptionMessage() {
    }

    public ExceptionMessage(final String keyBundle, final Collection<?> parameters) {
        this.keyBundle = keyBundle;
        // A null collection throws NullPointerException here; a null key is accepted.
        this.parameters = new ArrayList<>(parameters);
    }

    public ExceptionMessage(final String keyBundle, Object[] parameters) {
        // A null array is passed straight to Arrays.asList and throws NullPointerException there.
        this(keyBundle, Arrays.asList(parameters));
    }

    public ExceptionMessage(final String keyBundle) {
        this(keyBundle, Collections.emptyList());
    }

    public String getKeyBundle() {
        return keyBundle;
    }

    public List<Object> getParameters() {
        return parameters;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ExceptionMessage)) {
            return false;
        }
        final ExceptionMessage m = (ExceptionMessage) o;
        return Objects.equal(this.keyBundle, m.keyBundle) &&
                Objects.equal(this.parameters, m.parameters);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(keyBundle, parameters);
    }

    @Override
    public int compareTo(final ExceptionMessage o) {
        // Key-only comparison, so ("a", [1]) and ("a", [2]) compare as 0 even though equals is
        // false. A null key on either side throws NullPointerException.
        return ComparisonChain.start()
                .compare(this.keyBundle, o.keyBundle)
                .result();
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("keyBundle", keyBundle)
                .add("arguments", parameters)
                .toString();
    }

}
