/*
 * Holds one invoice line item as a value object exposed through MonitorableInvoiceItem. All ten
 * fields are set once by the public constructor and read through getters, with no setters.
 * Equality and hashing cover every field through the getters, and toString prints every field,
 * nulls included.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.MonitorableInvoiceItem;
import br.com.talreto.monitoring.monitorable.model.rest.extension.RestExtension;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Set;

public class RestMonitorableInvoiceItem implements MonitorableInvoiceItem {
	private Integer		id;
	private Integer		sequence;
	private Integer		quantity;
	private Double		value;
	private Double		volume;
	private Double		weight;
	private String		sourceId;
	private RestExternalEntity	product;
	private RestExternalEntity	productCategory;
	private Set<RestExtension>	extensions;

	/**
	 * Leaves every field null.
	 */
	@SuppressWarnings("unused")
	RestMonitorableInvoiceItem() {
		// nothing to do. This is only a constructor with package visibility
	}

	/**
	 * Stores each argument as given, including the extensions set reference, so later changes to
	 * that set show through getExtensions and affect equality.
	 */
	public RestMonitorableInvoiceItem(Integer id, Integer sequence,
	                                           Integer quantity, Double value,
	                                           Double volume, Double weight,
	                                           String sourceId,
	                                           RestExternalEntity product,
	                                           RestExternalEntity productCategory,
	                                           Set<RestExtension> extensions) {

		this.id = id;
		this.sequence = sequence;
		this.quantity = quantity;
		this.value = value;
		this.volume = volume;
		this.weight = weight;
		this.sourceId = sourceId;
		this.product = product;
		this.productCategory = productCategory;
		this.extensions = extensions;

	}

	/**
	 * Unlike the other getters this one is not final, so a subclass can override it and thereby
	 * change what equals and hashCode compare.
	 */
	@Override
	public Integer getId() {
		return this.id;
	}

	@Override
	public final Integer getSequence() {
		return this.sequence;
	}

	@Override
	public final RestExternalEntity getProduct() {
		return this.product;
	}

	@Override
	public final RestExternalEntity getProductCategory() {
		return this.productCategory;
	}

	@Override
	public final Integer getQuantity() {
		return this.quantity;
	}

	@Override
	public final Double getValue() {
		return this.value;
	}

	@Override
	public final Double getVolume() {
		return this.volume;
	}

	@Override
	public final Double getWeight() {
		return this.weight;
	}

	@Override
	public final String getSourceId() {
		return this.sourceId;
	}

	@Override
	public final Set<RestExtension> getExtensions() {
		return this.extensions;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o)
			return true;
		// The instanceof test accepts subclasses, so a subclass instance can equal a plain item
		// with the same field values.
		if (!(o instanceof RestMonitorableInvoiceItem))
			return false;

		final RestMonitorableInvoiceItem other = (RestMonitorableInvoiceItem) o;

		// Doubles are compared with Double.equals, so 0.0 and -0.0 differ while two NaN values
		// match. For example, value 0.0 against -0.0 makes the items unequal.
		return Objects.equal(getId(), other.getId()) && Objects.equal(getSequence(), other.getSequence())
		       && Objects.equal(getQuantity(), other.getQuantity())
		       && Objects.equal(getValue(), other.getValue())
		       && Objects.equal(getVolume(), other.getVolume())
		       && Objects.equal(getWeight(), other.getWeight())
		       && Objects.equal(getSourceId(), other.getSourceId())
		       && Objects.equal(getProduct(), other.getProduct())
		       && Objects.equal(getProductCategory(), other.getProductCategory())
		       && Objects.equal(getExtensions(), other.getExtensions());
	}

	@Override
	public int hashCode() {
		// Hashes the same ten getter values that equals compares, so equal items get equal hash
		// codes.
		return Objects.hashCode(getId(), getSequence(), getQuantity(), getValue(), getVolume(), getWeight(), getSourceId(),
		                        getProduct(), getProductCategory(), getExtensions());
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("id", this.id).add("sequence", this.sequence).add("quantity", this.quantity)
				.add("value", this.value).add("volume", this.volume).add("weight", this.weight).add("sourceId", this.sourceId)
				.add("product", this.product).add("productCategory", this.productCategory).add("extensions", this.extensions)
		       .toString();
	}

}
