/*
 * Declares seven constants with no fields or methods; their declared order fixes ordinal values
 * and compareTo results.
 */
package br.com.talreto.monitoring.monitorable.model.rest.occurrence;

public enum OccurrenceCauseIcon {
    DELAY,
    FOOD,
    CLOSED_ESTABLISHMENT,
    WARNING,
    SPENT,
    MECHANICAL,
    OVERNIGHT_STAY
}
