/*
 * Groups five temperature ranges (top critical, top warning, center, lower warning and lower
 * critical) under an id and a source id. The static factories build a new config from any
 * TemperatureRangeConfig by converting each range through RestTemperatureRange.from; from keeps
 * the identifiers, while copy drops them. getOrderedRanges hands the ranges out in a fixed order
 * with the critical bands first.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.TemperatureRangeConfig;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;

public class RestTemperatureRangeConfig implements TemperatureRangeConfig {

    /**
     * Identify the stored config; copy leaves both null.
     */
    private Integer id;
    private String sourceId;
    private RestTemperatureRange topCriticalRange;
    private RestTemperatureRange topWarningRange;
    private RestTemperatureRange centerRange;
    private RestTemperatureRange lowerWarningRange;
    private RestTemperatureRange lowerCriticalRange;

    public RestTemperatureRangeConfig() {
    }

    /**
     * Takes the ranges in top-to-bottom order, unlike getOrderedRanges.
     */
    public RestTemperatureRangeConfig(Integer id, String sourceId,
                                      RestTemperatureRange topCriticalRange,
                                      RestTemperatureRange topWarningRange,
                                      RestTemperatureRange centerRange,
                                      RestTemperatureRange lowerWarningRange,
                                      RestTemperatureRange lowerCriticalRange) {

        this.id = id;
        this.sourceId = sourceId;
        this.topCriticalRange = topCriticalRange;
        this.topWarningRange = topWarningRange;
        this.centerRange = centerRange;
        this.lowerWarningRange = lowerWarningRange;
        this.lowerCriticalRange = lowerCriticalRange;
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String getSourceId() {
        return sourceId;
    }

    @Override
    public RestTemperatureRange getTopCriticalRange() {
        return topCriticalRange;
    }

    @Override
    public RestTemperatureRange getTopWarningRange() {
        return topWarningRange;
    }

    @Override
    public RestTemperatureRange getCenterRange() {
        return centerRange;
    }

    @Override
    public RestTemperatureRange getLowerWarningRange() {
        return lowerWarningRange;
    }

    @Override
    public RestTemperatureRange getLowerCriticalRange() {
        return lowerCriticalRange;
    }

    /**
     * Builds a new list on each call, so changing it does not change this config. The order is top
     * critical, lower critical, top warning, lower warning, then center: both critical bands, then
     * both warning bands, with the center band last. Unset ranges appear as null entries, so the
     * list always has five elements.
     */
    @Override
    public List<RestTemperatureRange> getOrderedRanges() {
        List<RestTemperatureRange> orderedRanges = new ArrayList<>();
        orderedRanges.add(getTopCriticalRange());
        orderedRanges.add(getLowerCriticalRange());
        orderedRanges.add(getTopWarningRange());
        orderedRanges.add(getLowerWarningRange());
        orderedRanges.add(getCenterRange());
        return orderedRanges;
    }

    /**
     * Returns null for null input. Each range is converted separately, so a null range stays null
     * and a present one becomes a new RestTemperatureRange.
     */
    public static RestTemperatureRangeConfig from(TemperatureRangeConfig temperatureRangeConfig) {
        if (temperatureRangeConfig == null) return null;

        RestTemperatureRangeConfig rest = new RestTemperatureRangeConfig();

        rest.id = temperatureRangeConfig.getId();
        rest.sourceId = temperatureRangeConfig.getSourceId();
        rest.topCriticalRange = RestTemperatureRange.from(temperatureRangeConfig.getTopCriticalRange());
        rest.topWarningRange = RestTemperatureRange.from(temperatureRangeConfig.getTopWarningRange());
        rest.centerRange = RestTemperatureRange.from(temperatureRangeConfig.getCenterRange());
        rest.lowerWarningRange = RestTemperatureRange.from(temperatureRangeConfig.getLowerWarningRange());
        rest.lowerCriticalRange = RestTemperatureRange.from(temperatureRangeConfig.getLowerCriticalRange());

        return rest;
    }

    /**
     * Like from, but id and sourceId are left null, giving a config with the same ranges and no
     * identity; copying a config with id 7, for example, yields one whose getId returns null.
     */
    public static RestTemperatureRangeConfig copy(TemperatureRangeConfig temperatureRangeConfig) {
        if (temperatureRangeConfig == null) return null;

        RestTemperatureRangeConfig rest = new RestTemperatureRangeConfig();

        rest.topCriticalRange = RestTemperatureRange.from(temperatureRangeConfig.getTopCriticalRange());
        rest.topWarningRange = RestTemperatureRange.from(temperatureRangeConfig.getTopWarningRange());
        rest.centerRange = RestTemperatureRange.from(temperatureRangeConfig.getCenterRange());
        rest.lowerWarningRange = RestTemperatureRange.from(temperatureRangeConfig.getLowerWarningRange());
        rest.lowerCriticalRange = RestTemperatureRange.from(temperatureRangeConfig.getLowerCriticalRange());

        return rest;
    }

    /**
     * omitNullValues drops unset fields, so a copied config prints without id and sourceId.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("sourceId", sourceId)
                .add("topCriticalRange", topCriticalRange)
                .add("topWarningRange", topWarningRange)
                .add("centerRange", centerRange)
                .add("lowerWarningRange", lowerWarningRange)
                .add("lowerCriticalRange", lowerCriticalRange)
                .omitNullValues()
                .toString();
    }
}
