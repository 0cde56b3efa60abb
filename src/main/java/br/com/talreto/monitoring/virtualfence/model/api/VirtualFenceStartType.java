/*
 * Lists the three start types a virtual fence configuration can hold in its startType field.
 */
package br.com.talreto.monitoring.virtualfence.model.api;

public enum VirtualFenceStartType {
    ENABLED, MACRO, DISABLED
}
