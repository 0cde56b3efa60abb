/*
 * Occurrence status with id, name, type and two SLA durations.
 */
package br.com.talreto.monitoring.monitorable.model.api.occurrence;

import org.joda.time.Duration;

public interface OccurrenceStatus {

    Duration getFirstSla();

    Integer getId();

    String getName();

    Duration getSecondSla();

    OccurrenceStatusType getStatusType();

}
