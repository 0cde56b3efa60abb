/*
 * Role a Locality plays; UNDEFINED covers places that are neither origin nor destination.
 */
package br.com.talreto.monitoring.monitorable.model.api;

public enum LocalityType {

	ORIGIN, DESTINATION, UNDEFINED
}
