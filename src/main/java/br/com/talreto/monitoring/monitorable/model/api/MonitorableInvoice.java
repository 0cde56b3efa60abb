/*
 * Invoice subtype of Monitorable that adds contact, line items, quantity, origin and destination,
 * issue time, customer and leg number.
 */
package br.com.talreto.monitoring.monitorable.model.api;

import java.util.List;

import org.joda.time.DateTime;

public interface MonitorableInvoice extends Monitorable {
	String getContact();

	List<? extends MonitorableInvoiceItem> getItems();

	Integer getQuantity();

	Locality getOrigin();

	Locality getDestination();

	DateTime getIssueTime();

	ExternalEntity getCustomer();

	Integer getLegNumber();
}
