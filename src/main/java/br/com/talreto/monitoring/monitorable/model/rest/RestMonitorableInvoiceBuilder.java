/*
 * Collects the fields of an invoice-type monitorable and produces a RestMonitorableInvoice through
 * build(). Shared monitorable fields come from the generic parent builder, and this class adds
 * origin, destination, customer, quantity, issue time, leg number, contact and line items. A
 * builder can be filled by chained setters, by copying an existing MonitorableInvoice in the
 * constructor, or by eagerAttributes. Only the constructor also converts the source's items.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.MonitorableInvoice;
import br.com.talreto.monitoring.monitorable.model.api.MonitorableInvoiceItem;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class RestMonitorableInvoiceBuilder extends AbstractRestMonitorableBuilder<RestMonitorableInvoiceBuilder> {

	private RestLocality origin;
	private RestLocality destination;
	private RestExternalEntity customer;
	private Integer quantity;
	private DateTime issueTime;
	private Integer legNumber;
	private String contact;
	/**
	 * Defaults to an empty list, so build() receives a null item list only if items(null) is
	 * called.
	 */
	private List<RestMonitorableInvoiceItem> items = Collections.emptyList();

	public RestMonitorableInvoiceBuilder() {
	}

	public RestMonitorableInvoiceBuilder(MonitorableInvoice from) {
		super(from);
		origin(RestLocality.from(from.getOrigin()));
		destination(RestLocality.from(from.getDestination()));
		customer(RestExternalEntity.from(from.getCustomer()));
		issueTime(from.getIssueTime());
		legNumber(from.getLegNumber());
		quantity(from.getQuantity());
		contact(from.getContact());
		items(convertItems(from.getItems()));
	}

	public RestMonitorableInvoiceBuilder eagerAttributes(MonitorableInvoice from) {

		// Items are not copied in this path, so the returned builder keeps whatever item list it
		// already held, which is the empty default for a fresh builder.
		RestMonitorableInvoiceBuilder builder = fetchlessAttributes(from);

		builder.origin(RestLocality.from(from.getOrigin()));
		builder.destination(RestLocality.from(from.getDestination()));
		builder.customer(RestExternalEntity.from(from.getCustomer()));
		builder.issueTime(from.getIssueTime());
		builder.legNumber(from.getLegNumber());
		builder.quantity(from.getQuantity());
		builder.contact(from.getContact());

		return builder;

	}

	public RestMonitorableInvoiceBuilder origin(RestLocality origin) {
		this.origin = origin;
		return this;
	}

	public RestMonitorableInvoiceBuilder destination(RestLocality destination) {
		this.destination = destination;
		return this;
	}

	public RestMonitorableInvoiceBuilder customer(RestExternalEntity customer) {
		this.customer = customer;
		return this;
	}

	public RestMonitorableInvoiceBuilder quantity(Integer quantity) {
		this.quantity = quantity;
		return this;
	}

	public RestMonitorableInvoiceBuilder issueTime(DateTime issueTime) {
		this.issueTime = issueTime;
		return this;
	}

	public RestMonitorableInvoiceBuilder legNumber(Integer legNumber) {
		this.legNumber = legNumber;
		return this;
	}

	public RestMonitorableInvoiceBuilder contact(String contact) {
		this.contact = contact;
		return this;
	}

	public RestMonitorableInvoiceBuilder items(List<RestMonitorableInvoiceItem> items) {
		this.items = items;
		return this;
	}

	@Override
	public RestMonitorableInvoice build() {
		// Arguments are positional and must follow the RestMonitorableInvoice constructor order.
		// The inherited carrier, vehicle, truck, shipper, isRoot and trackingDetails are
		// interleaved with the invoice fields.
		return new RestMonitorableInvoice(id, version, sourceId, creationTimestamp, updateTimestamp, completion, value, distance, volume, weight,
				currentDriver, drivers, transitionGroups, occurrences, extensions, children, origin, destination, customer,
				carrier, vehicle, truck, shipper, issueTime, legNumber, quantity, contact, items, isRoot, trackingDetails);
	}

	public static List<RestMonitorableInvoiceItem> convertItems(final List<? extends MonitorableInvoiceItem> list) {
		// A null source list yields an empty list. Otherwise the result is an immutable list in
		// the source's iteration order, and a null element makes the item conversion throw
		// NullPointerException.
		if (list == null) {
			return Collections.emptyList();
		} else {
			final ImmutableList.Builder<RestMonitorableInvoiceItem> builder = ImmutableList.<RestMonitorableInvoiceItem> builder();

			for (final MonitorableInvoiceItem item : list) {
				builder.add(RestMonitorableInvoiceItemBuilder.from(item).build());
			}

			return builder.build();
		}

	}

	/**
	 * Hands the generic parent this builder as its concrete type for fluent chaining.
	 */
	@Override
	protected RestMonitorableInvoiceBuilder thisAsB() {
		return this;
	}
}
