/*
 * Area tied to a locality, with a flag telling whether it can be edited.
 */
package br.com.talreto.monitoring.monitorable.model.api;

public interface Polygon {

	Locality getLocality();

	boolean isEditable();
}
