/*
 * Kinds of temperature band, each paired with a fixed label returned by getDisplayName.
 */
package br.com.talreto.monitoring.monitorable.model.api;

public enum TemperatureRangeType {

	TOP_CRITICAL_RANGE("Higher Critic"),
	TOP_WARNING_RANGE("Higher Warning"),
	CENTER_RANGE("Center"),
	LOWER_WARNING_RANGE("Lower Warning"),
	LOWER_CRITICAL_RANGE("Lower Critic");

	/**
	 * Human-readable label, set once in the constructor and kept separate from name().
	 */
	private final String displayName;

	TemperatureRangeType(String displayName) {
		this.displayName = displayName;
	}

	public String getDisplayName() {
		return displayName;
	}
}
