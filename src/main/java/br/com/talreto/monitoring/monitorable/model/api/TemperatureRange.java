/*
 * One temperature band: its type, lower and upper bounds, a tolerance duration and the occurrence
 * cause linked to it.
 */
package br.com.talreto.monitoring.monitorable.model.api;

import br.com.talreto.monitoring.monitorable.model.api.occurrence.OccurrenceCause;

import org.joda.time.Duration;

public interface TemperatureRange {

	TemperatureRangeType getTemperatureRangeType();

	Duration getTolerance();

	Float getMinTemperature();

	Float getMaxTemperature();

	OccurrenceCause getOccurrenceCause();

	boolean containsInclusive(Float temperature);
}
