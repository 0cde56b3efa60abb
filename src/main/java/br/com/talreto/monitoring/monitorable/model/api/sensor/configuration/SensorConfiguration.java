/*
 * Read-only view of one sensor's configuration on a monitorable. It gives device, provider and
 * sensor identifiers, data type and temperature range, and supplies two comparators for sorting
 * configurations.
 */
package br.com.talreto.monitoring.monitorable.model.api.sensor.configuration;

import br.com.talreto.monitoring.monitorable.model.api.TemperatureRangeConfig;
import br.com.talreto.tracking.model.api.SensorDataType;

import java.util.Comparator;

public interface SensorConfiguration {

    /**
     * Orders by provider id with String.compareTo, which compares character by character, so "10"
     * sorts before "9". A null provider id on the receiving side throws NullPointerException.
     */
    Comparator<? super SensorConfiguration> ORDER_BY_PROVIDER = new Comparator<SensorConfiguration>() {

        @Override
        public int compare(SensorConfiguration o1, SensorConfiguration o2) {
            return o1.getProviderId().compareTo(o2.getProviderId());
        }

    };

    /**
     * Orders by the numeric Integer identifier, so 9 sorts before 10. A null identifier throws
     * NullPointerException when it is unboxed for comparison.
     */
    Comparator<? super SensorConfiguration> ORDER_BY_SENSOR_IDENTIFIER = new Comparator<SensorConfiguration>() {

        @Override
        public int compare(SensorConfiguration o1, SensorConfiguration o2) {
            return o1.getIdentifier().compareTo(o2.getIdentifier());
        }

    };

    /**
     * Interface fields are implicitly public static final, so this is a shared constant with the
     * value 1.
     */
    Integer PRIMARY_SENSOR_IDENTIFIER = 1;

    String getDeviceId();

    Integer getId();

    Integer getIdentifier();

    Integer getMonitorableId();

    String getProviderId();

    SensorDataType getSensorType();

    TemperatureRangeConfig getTemperatureRangeConfig();

}
