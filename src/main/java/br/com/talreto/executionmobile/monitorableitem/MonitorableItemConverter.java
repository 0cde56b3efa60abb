package br.com.talreto.executionmobile.monitorableitem;

import br.com.talreto.executionmobile.formatter.ExternalizableEntityFormatter;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableInvoiceItem;

import com.google.common.collect.FluentIterable;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the items of an invoice received from the server to the local items of that monitorable.
 */
public class MonitorableItemConverter {

    private final ExternalizableEntityFormatter entityFormatter;

    @Inject
    MonitorableItemConverter(ExternalizableEntityFormatter entityFormatter) {
        this.entityFormatter = entityFormatter;
    }

    /**
     * A null collection gives an empty list.
     */
    public List<MonitorableItem> convert(int monitorableId, Collection<RestMonitorableInvoiceItem> items) {
        if (items == null) {
            return Collections.emptyList();
        }

        // Keeps the input order and gives an immutable list; a null element throws when its id is
        // read.
        return FluentIterable.from(items)
                .transform(item -> convert(monitorableId, item))
                .toList();
    }

    /**
     * Product and category are kept as display text, "name - sourceId".
     */
    public MonitorableItem convert(int monitorableId, RestMonitorableInvoiceItem item) {
        // The server id becomes the local primary key, and monitorableId ties the item to its
        // parent row.
        return new MonitorableItem(
                item.getId(),
                monitorableId,
                item.getSourceId(),
                item.getSequence(),
                item.getQuantity(),
                item.getValue(),
                item.getVolume(),
                item.getWeight(),
                entityFormatter.format(item.getProduct()),
                entityFormatter.format(item.getProductCategory()));
    }
}
