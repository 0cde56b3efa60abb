/*
 * One invoice line, extensible like a monitorable, with its own id, source id, quantity, value,
 * sequence, weight, volume, product and product category.
 */
package br.com.talreto.monitoring.monitorable.model.api;

import br.com.talreto.monitoring.monitorable.model.api.extension.Extensable;

public interface MonitorableInvoiceItem extends Extensable {
	Integer getId();

	String getSourceId();

	Integer getQuantity();

	Double getValue();

	Integer getSequence();

	Double getWeight();

	Double getVolume();

	ExternalEntity getProduct();

	ExternalEntity getProductCategory();
}
