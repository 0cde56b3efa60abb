/*
 * Lifecycle states with no behavior attached, so their meaning lies wholly with callers.
 */
package br.com.talreto.monitoring.monitorable.model.api;

public enum LifecycleStatus {

	CREATED,
	PENDING,
	REVERTED
}
