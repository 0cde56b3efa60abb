/*
 * Set of five temperature bands, from top critical down to lower critical, each reachable by its
 * own getter and also as a list through getOrderedRanges.
 */
package br.com.talreto.monitoring.monitorable.model.api;

import java.util.List;

public interface TemperatureRangeConfig {

	Integer getId();

	String getSourceId();

	TemperatureRange getTopCriticalRange();

	TemperatureRange getTopWarningRange();

	TemperatureRange getCenterRange();

	TemperatureRange getLowerWarningRange();

	TemperatureRange getLowerCriticalRange();

	List<? extends TemperatureRange> getOrderedRanges();


}
