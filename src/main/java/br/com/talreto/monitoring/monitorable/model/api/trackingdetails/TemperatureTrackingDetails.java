/*
 * A single temperature reading tied to a provider and a sensor identifier, with comparators for
 * sorting readings.
 */
package br.com.talreto.monitoring.monitorable.model.api.trackingdetails;

import java.util.Comparator;

public interface TemperatureTrackingDetails {

    /**
     * Compares provider ids lexicographically with String.compareTo. A null provider id throws
     * NullPointerException.
     */
    Comparator<? super TemperatureTrackingDetails> ORDER_BY_PROVIDER = new Comparator<TemperatureTrackingDetails>() {

        @Override
        public int compare(TemperatureTrackingDetails o1, TemperatureTrackingDetails o2) {
            return o1.getProviderId().compareTo(o2.getProviderId());
        }

    };

    /**
     * Compares sensor identifiers numerically. A null identifier throws NullPointerException when
     * it is unboxed.
     */
    Comparator<? super TemperatureTrackingDetails> ORDER_BY_SENSOR_IDENTIFIER = new Comparator<TemperatureTrackingDetails>() {

        @Override
        public int compare(TemperatureTrackingDetails o1, TemperatureTrackingDetails o2) {
            return o1.getSensorIdentifier().compareTo(o2.getSensorIdentifier());
        }

    };

    Long getId();

    String getProviderId();

    Integer getSensorIdentifier();

    Double getTemperature();

}
