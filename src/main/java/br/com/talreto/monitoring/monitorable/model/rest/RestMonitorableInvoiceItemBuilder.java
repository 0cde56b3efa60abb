/*
 * Assembles RestMonitorableInvoiceItem instances, either field by field through chained setters or
 * by copying any MonitorableInvoiceItem. from(item) converts the product, category and extension
 * members into their Rest forms and returns a filled builder, and build() then creates the item.
 * The collection variant applies that pair to every element and gathers the results in order.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.MonitorableInvoiceItem;
import br.com.talreto.monitoring.monitorable.model.rest.extension.RestExtension;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public class RestMonitorableInvoiceItemBuilder {

	private Integer id;
	private Integer sequence;
	private Integer quantity;
	private Double value;
	private Double volume;
	private Double weight;
	private String sourceId;
	private RestExternalEntity product;
	private RestExternalEntity productCategory;
	/**
	 * Every field starts null and stays null unless its setter is called.
	 */
	private Set<RestExtension> extensions;

	public RestMonitorableInvoiceItemBuilder id(Integer id) {
		this.id = id;
		return this;
	}

	public RestMonitorableInvoiceItemBuilder sequence(Integer sequence) {
		this.sequence = sequence;
		return this;
	}

	public RestMonitorableInvoiceItemBuilder quantity(Integer quantity) {
		this.quantity = quantity;
		return this;
	}

	public RestMonitorableInvoiceItemBuilder value(Double value) {
		this.value = value;
		return this;
	}

	public RestMonitorableInvoiceItemBuilder volume(Double volume) {
		this.volume = volume;
		return this;
	}

	public RestMonitorableInvoiceItemBuilder weight(Double weight) {
		this.weight = weight;
		return this;
	}

	public RestMonitorableInvoiceItemBuilder sourceId(String sourceId) {
		this.sourceId = sourceId;
		return this;
	}

	public RestMonitorableInvoiceItemBuilder product(RestExternalEntity product) {
		this.product = product;
		return this;
	}

	public RestMonitorableInvoiceItemBuilder productCategory(RestExternalEntity productCategory) {
		this.productCategory = productCategory;
		return this;
	}

	public RestMonitorableInvoiceItemBuilder extensions(Set<RestExtension> extensions) {
		this.extensions = extensions;
		return this;
	}

	public static RestMonitorableInvoiceItemBuilder from(MonitorableInvoiceItem item){
		// A null item throws NullPointerException on the first getter call. Product, category and
		// extensions go through their own from conversions rather than being copied as is.
		return new RestMonitorableInvoiceItemBuilder()
				.id(item.getId())
				.sequence(item.getSequence())
				.quantity(item.getQuantity())
				.value(item.getValue())
				.volume(item.getVolume())
				.weight(item.getWeight())
				.sourceId(item.getSourceId())
				.product(RestExternalEntity.from(item.getProduct()))
				.productCategory(RestExternalEntity.from(item.getProductCategory()))
				.extensions(RestExtension.from(item.getExtensions()));
	}

	public static List<RestMonitorableInvoiceItem> from(Collection<? extends MonitorableInvoiceItem> items) {
		// Unlike RestMonitorableInvoiceBuilder.convertItems, this does not map a null collection
		// to an empty list: iterating it throws NullPointerException. The result is immutable and
		// keeps the collection's iteration order.
		final ImmutableList.Builder<RestMonitorableInvoiceItem> builder = ImmutableList.builder();
		for (MonitorableInvoiceItem item : items){
			builder.add(RestMonitorableInvoiceItemBuilder.from(item).build());
		}
		return builder.build();
	}

	public RestMonitorableInvoiceItem build(){
		// Each call creates a fresh item from the current fields, so the builder can be changed
		// and reused without altering items already built, apart from the shared extensions set.
		return new RestMonitorableInvoiceItem(id, sequence, quantity, value, volume, weight, sourceId,
				product, productCategory, extensions);
	}

}
