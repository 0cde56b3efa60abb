/*
 * Collects a key and the five value slots through chained setters, each returning this, and build
 * passes them to the six-argument RestExtension constructor. setKey must be given a non-null key
 * before build, or that constructor throws NullPointerException. The builder keeps its state after
 * build, so later builds reuse earlier values.
 */
package br.com.talreto.monitoring.monitorable.model.rest.extension;

import org.joda.time.DateTime;

public class RestExtensionBuilder {

    private String key;
    private String textValue;
    private Double floatValue;
    private Integer integerValue;
    private DateTime instantValue;
    private Boolean booleanValue;

    public static RestExtensionBuilder builder(){
        return new RestExtensionBuilder();
    }

    public RestExtensionBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public RestExtensionBuilder setTextValue(String textValue) {
        this.textValue = textValue;
        return this;
    }

    public RestExtensionBuilder setFloatValue(Double floatValue) {
        this.floatValue = floatValue;
        return this;
    }

    public RestExtensionBuilder setIntegerValue(Integer integerValue) {
        this.integerValue = integerValue;
        return this;
    }

    public RestExtensionBuilder setInstantValue(DateTime instantValue) {
        this.instantValue = instantValue;
        return this;
    }

    public RestExtensionBuilder setBooleanValue(Boolean booleanValue) {
        this.booleanValue = booleanValue;
        return this;
    }

    /**
     * Each call creates a new instance whose name equals the key.
     */
    public RestExtension build(){
        return new RestExtension(
            key, textValue, floatValue, integerValue, instantValue, booleanValue
        );
    }

}
