/*
 * Icon categories a Locality can carry: hub, factory or store.
 */
package br.com.talreto.monitoring.monitorable.model.api;

public enum LocalityIcon {

	HUB, FACTORY, STORE
}
