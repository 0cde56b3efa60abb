/*
 * Traffic-light SLA levels: green, yellow or red.
 */
package br.com.talreto.monitoring.monitorable.model.api;

public enum StatusSLAIndicator {
	GREEN, YELLOW, RED
}
