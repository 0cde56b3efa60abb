/*
 * Models a keyed extension value for the REST layer: one key plus five typed value slots (text,
 * float, integer, instant, boolean), any of which may be null. The static from methods copy any
 * Extension, or a set of them, into this type. getValue reports the first filled slot. Instances
 * sort by key alone, while equals uses the key and every value slot.
 */
package br.com.talreto.monitoring.monitorable.model.rest.extension;

import br.com.talreto.monitoring.monitorable.model.api.extension.Extension;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import javax.validation.constraints.NotNull;

import org.joda.time.DateTime;

public class RestExtension implements Extension, Comparable<RestExtension> {

    /**
     * Enforced only when a bean validator runs, and by the six-argument constructor, which throws
     * NullPointerException for a null key.
     */
    @NotNull
    private String key;
    /**
     * The six-argument constructor always sets this equal to key; the no-argument constructor
     * leaves it null.
     */
    private String name;

    // SupportedValues
    private String textValue;
    private Double floatValue;
    private Integer integerValue;
    private DateTime instantValue;
    private Boolean booleanValue;

    /**
     * Leaves every field null, key included, so compareTo on such an instance throws
     * NullPointerException from ComparisonChain.
     */
    public RestExtension() {
    }

    public RestExtension(String key, String textValue, Double floatValue, Integer integerValue, DateTime instantValue,
                         Boolean booleanValue) {
        // Throws before any field is assigned, so a rejected call leaves no partly built object.
        this.key = Preconditions.checkNotNull(key);
        this.name = key;
        this.textValue = textValue;
        this.floatValue = floatValue;
        this.integerValue = integerValue;
        this.instantValue = instantValue;
        this.booleanValue = booleanValue;
    }

    /**
     * Returns an empty set for null input. Otherwise it copies each element, in iteration order,
     * into an immutable set, where equal copies collapse into one. A null element converts to
     * null, which ImmutableSet.Builder rejects with a NullPointerException.
     */
    public static Set<RestExtension> from(Set<? extends Extension> extensions) {
        if(extensions == null){
            return Collections.emptySet();
        }
        ImmutableSet.Builder<RestExtension> builder = ImmutableSet.builder();
        for(Extension extension : extensions){
            builder.add(RestExtension.from(extension));
        }
        return builder.build();
    }

    /**
     * Returns null for null input; otherwise it copies the key and all five slots, and the name
     * becomes the key.
     */
    public static RestExtension from(Extension extension){
        if(extension == null){
            return null;
        }
        return new RestExtension(
                extension.getKey(),
                extension.getTextValue(),
                extension.getFloatValue(),
                extension.getIntegerValue(),
                extension.getInstantValue(),
                extension.getBooleanValue()
        );
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        // The list order sets priority: text, float, integer, instant, boolean. For example, with
        // textValue null, floatValue 2.5 and integerValue 3, the filtered view yields 2.5 first.
        // With all five null, getFirst returns its null default.
        Iterable<Object> values = Arrays.asList(textValue, floatValue, integerValue, instantValue, booleanValue);
        return Iterables.getFirst(Iterables.filter(values, Predicates.notNull()), null);
    }

    @Override
    public String getTextValue() {
        return textValue;
    }

    @Override
    public Double getFloatValue() {
        return floatValue;
    }

    @Override
    public Integer getIntegerValue() {
        return integerValue;
    }

    @Override
    public DateTime getInstantValue() {
        return instantValue;
    }

    @Override
    public Boolean getBooleanValue() {
        return booleanValue;
    }

    public String getName() {
        return name;
    }

    @Override
    public int compareTo(RestExtension o) {
        // Compares keys only, by String natural order; value slots play no part in ordering.
        return ComparisonChain.start().compare(key, o.key).result();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RestExtension)) return false;
        RestExtension that = (RestExtension) o;
        // getValue is called for both objects and gives null for an extension that holds no value.
        return
                Objects.equal(getKey(), that.getKey()) &&
                Objects.equal(getValue(), that.getValue()) &&
                Objects.equal(getTextValue(), that.getTextValue()) &&
                Objects.equal(getFloatValue(), that.getFloatValue()) &&
                Objects.equal(getIntegerValue(), that.getIntegerValue()) &&
                Objects.equal(getInstantValue(), that.getInstantValue()) &&
                Objects.equal(getBooleanValue(), that.getBooleanValue());
    }

    @Override
    public int hashCode() {
        // getValue is left out because it derives from the five slots already hashed, so objects
        // that are equal still get equal hashes.
        return Objects.hashCode(getKey(), getTextValue(), getFloatValue(), getIntegerValue(), getInstantValue(), getBooleanValue());
    }

    @Override
    public String toString() {
        // omitNullValues drops unset slots from the output; name is never printed.
        return MoreObjects.toStringHelper(this)
                .add("key", key)
                .add("textValue", textValue)
                .add("floatValue", floatValue)
                .add("integerValue", integerValue)
                .add("instantValue", instantValue)
                .add("booleanValue", booleanValue).omitNullValues()
                .toString();
    }
}
