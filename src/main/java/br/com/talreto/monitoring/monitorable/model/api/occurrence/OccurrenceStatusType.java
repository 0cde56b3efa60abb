/*
 * Three stages an occurrence status can belong to: initial, intermediate and final.
 */
package br.com.talreto.monitoring.monitorable.model.api.occurrence;

public enum OccurrenceStatusType {
    INITIAL,
    INTERMEDIATE,
    FINAL
}
