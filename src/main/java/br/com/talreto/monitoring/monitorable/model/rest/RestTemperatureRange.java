/*
 * Describes one temperature band, with its kind, bounds, tolerance duration and optional
 * occurrence cause, and decides whether a reading falls inside it. The from factory converts any
 * TemperatureRange, turning its occurrence cause into a RestOccurrenceCause through
 * RestOccurrenceCause.from. containsInclusive picks its test from the band's kind.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.TemperatureRange;
import br.com.talreto.monitoring.monitorable.model.api.TemperatureRangeType;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrenceCause;

import javax.validation.constraints.NotNull;

import org.joda.time.Duration;

public class RestTemperatureRange implements TemperatureRange {
    @NotNull
    private TemperatureRangeType temperatureRangeType;

    @NotNull
    private Float minTemperature;

    @NotNull
    private Float maxTemperature;

    @NotNull
    private Duration tolerance;

    private RestOccurrenceCause occurrenceCause;

    public RestTemperatureRange(TemperatureRangeType temperatureRangeType, Float minTemperature, Float maxTemperature, Duration tolerance, RestOccurrenceCause occurrenceCause) {
        this.temperatureRangeType = temperatureRangeType;
        this.minTemperature = minTemperature;
        this.maxTemperature = maxTemperature;
        this.tolerance = tolerance;
        this.occurrenceCause = occurrenceCause;
    }

    public RestTemperatureRange() {
    }

    /**
     * Returns null for null input; the bounds and tolerance are carried over as the same objects.
     */
    public static RestTemperatureRange from(TemperatureRange temperatureRange) {
        if (temperatureRange == null) return null;

        return new RestTemperatureRange(
                temperatureRange.getTemperatureRangeType(),
                temperatureRange.getMinTemperature(),
                temperatureRange.getMaxTemperature(),
                temperatureRange.getTolerance(),
                RestOccurrenceCause.from(temperatureRange.getOccurrenceCause())
        );

    }

    @Override
    public TemperatureRangeType getTemperatureRangeType() {
        return temperatureRangeType;
    }

    @Override
    public Float getMinTemperature() {
        return minTemperature;
    }

    @Override
    public Float getMaxTemperature() {
        return maxTemperature;
    }

    @Override
    public Duration getTolerance() {
        return tolerance;
    }

    @Override
    public RestOccurrenceCause getOccurrenceCause() {
        return occurrenceCause;
    }

    /**
     * Throws NullPointerException if the range type is null, since equals is called on it.
     */
    private boolean isLowerCritical() {
        return getTemperatureRangeType().equals(TemperatureRangeType.LOWER_CRITICAL_RANGE);
    }

    private boolean isTopCritical() {
        return getTemperatureRangeType().equals(TemperatureRangeType.TOP_CRITICAL_RANGE);
    }

    /**
     * Lower critical bands are open below and top critical bands open above, so each checks a
     * single bound; other kinds check both bounds inclusively. With min 2 and max 8, a center band
     * contains 8 but not 8.5, and a lower critical band with min 2 contains 1. A null temperature
     * or a null bound that the test needs fails on unboxing.
     */
    @Override
    public boolean containsInclusive(Float temperature) {
        return isLowerCritical() ?
                (temperature <= getMinTemperature()) :
                isTopCritical() ?
                        (temperature >= getMaxTemperature()) :
                        (temperature >= getMinTemperature() && temperature <= getMaxTemperature());
    }

}
