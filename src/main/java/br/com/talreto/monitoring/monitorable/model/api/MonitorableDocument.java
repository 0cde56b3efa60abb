/*
 * Document subtype of Monitorable that adds quantity, origin and destination localities, document
 * type and owner.
 */
package br.com.talreto.monitoring.monitorable.model.api;

public interface MonitorableDocument extends Monitorable {

	Integer getQuantity();

	Locality getOrigin();

	Locality getDestination();

	String getDocumentType();

	String getOwner();
}
