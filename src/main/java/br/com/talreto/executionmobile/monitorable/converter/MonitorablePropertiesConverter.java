/*
 * Builds the detail rows of one monitorable. Each field goes through the formatter that fits its
 * kind, and the resulting text is wrapped with the monitorable's id and a property type. The
 * invoice and document subtypes then add their own fields after the common ones. The formatters
 * and the status converter are injected, so this class only decides which field becomes which
 * property type.
 */
package br.com.talreto.executionmobile.monitorable.converter;

import br.com.talreto.executionmobile.formatter.DateFormatter;
import br.com.talreto.executionmobile.formatter.DriverFormatter;
import br.com.talreto.executionmobile.formatter.ExternalizableEntityFormatter;
import br.com.talreto.executionmobile.formatter.LocalityFormatter;
import br.com.talreto.executionmobile.formatter.NumberFormatter;
import br.com.talreto.executionmobile.monitorable.model.MonitorableProperty;
import br.com.talreto.executionmobile.monitorable.repo.MonitorablePropertyType;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorable;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableDocument;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableInvoice;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Inject;

/**
 * Turns the fields of a monitorable into the formatted name and value rows shown in its details.
 */
public class MonitorablePropertiesConverter {

    private final ExternalizableEntityFormatter entityFormatter;
    private final CompletionStatusConverter statusConverter;
    private final DateFormatter dateTimeFormatter;
    private final NumberFormatter numberFormatter;
    private final DriverFormatter driverFormatter;
    private final LocalityFormatter localityFormatter;

    @Inject
    MonitorablePropertiesConverter(ExternalizableEntityFormatter entityFormatter,
                                   CompletionStatusConverter statusConverter,
                                   DateFormatter dateTimeFormatter,
                                   NumberFormatter numberFormatter,
                                   DriverFormatter driverFormatter,
                                   LocalityFormatter localityFormatter) {
        this.entityFormatter = entityFormatter;
        this.statusConverter = statusConverter;
        this.dateTimeFormatter = dateTimeFormatter;
        this.numberFormatter = numberFormatter;
        this.driverFormatter = driverFormatter;
        this.localityFormatter = localityFormatter;
    }

    /**
     * Fields common to every type come first, then those of invoices or documents. A field without
     * a value gives no row, so a trip with only a status and a driver yields just those two rows.
     */
    public List<MonitorableProperty> convert(RestMonitorable monitorable) {
        // Read once; every row carries this id so it can be tied back to its monitorable.
        final int monitorableId = monitorable.getId();
        final ImmutableList.Builder<MonitorableProperty> properties = ImmutableList.builder();

        // Completion itself may be absent, and the guard avoids calling getStatus on null. A
        // present completion with a null status still gives no row, because the status converter
        // returns null for it.
        if (monitorable.getCompletion() != null) {
            add(properties, monitorableId, MonitorablePropertyType.STATUS, statusConverter.convert(monitorable.getCompletion().getStatus()));
        }
        // Creation and update times go through the same date-time formatter, so both rows share
        // one format.
        add(properties, monitorableId, MonitorablePropertyType.CREATION_DATE, dateTimeFormatter.formatDateTime(monitorable.getCreationTimestamp()));
        add(properties, monitorableId, MonitorablePropertyType.UPDATE_DATE, dateTimeFormatter.formatDateTime(monitorable.getUpdateTimestamp()));
        add(properties, monitorableId, MonitorablePropertyType.DRIVER, driverFormatter.format(monitorable.getCurrentDriver()));
        add(properties, monitorableId, MonitorablePropertyType.CARRIER, entityFormatter.format(monitorable.getCarrier()));
        add(properties, monitorableId, MonitorablePropertyType.SHIPPER, entityFormatter.format(monitorable.getShipper()));
        add(properties, monitorableId, MonitorablePropertyType.VEHICLE, entityFormatter.format(monitorable.getVehicle()));
        add(properties, monitorableId, MonitorablePropertyType.TRUCK, entityFormatter.format(monitorable.getTruck()));
        // Value, distance, volume and weight share the number formatter; whatever it returns for a
        // missing number decides whether the row appears.
        add(properties, monitorableId, MonitorablePropertyType.VALUE, numberFormatter.format(monitorable.getValue()));
        add(properties, monitorableId, MonitorablePropertyType.DISTANCE, numberFormatter.format(monitorable.getDistance()));
        add(properties, monitorableId, MonitorablePropertyType.VOLUME, numberFormatter.format(monitorable.getVolume()));
        add(properties, monitorableId, MonitorablePropertyType.WEIGHT, numberFormatter.format(monitorable.getWeight()));

        // A subtype other than these two gets only the common rows. Invoices can add up to seven
        // rows and documents up to five.
        if (monitorable instanceof RestMonitorableInvoice) {
            RestMonitorableInvoice invoice = (RestMonitorableInvoice) monitorable;
            add(properties, monitorableId, MonitorablePropertyType.CUSTOMER, entityFormatter.format(invoice.getCustomer()));
            add(properties, monitorableId, MonitorablePropertyType.ORIGIN, localityFormatter.format(invoice.getOrigin()));
            add(properties, monitorableId, MonitorablePropertyType.DESTINATION, localityFormatter.format(invoice.getDestination()));
            add(properties, monitorableId, MonitorablePropertyType.ISSUE_DATE, dateTimeFormatter.formatDateTime(invoice.getIssueTime()));
            add(properties, monitorableId, MonitorablePropertyType.LEG_NUMBER, toString(invoice.getLegNumber()));
            add(properties, monitorableId, MonitorablePropertyType.QUANTITY, toString(invoice.getQuantity()));
            // Contact, owner and document type are stored as received, without a formatter.
            add(properties, monitorableId, MonitorablePropertyType.CONTACT, invoice.getContact());
        } else if (monitorable instanceof RestMonitorableDocument) {
            RestMonitorableDocument document = (RestMonitorableDocument) monitorable;
            add(properties, monitorableId, MonitorablePropertyType.ORIGIN, localityFormatter.format(document.getOrigin()));
            add(properties, monitorableId, MonitorablePropertyType.DESTINATION, localityFormatter.format(document.getDestination()));
            add(properties, monitorableId, MonitorablePropertyType.QUANTITY, toString(document.getQuantity()));
            add(properties, monitorableId, MonitorablePropertyType.OWNER, document.getOwner());
            add(properties, monitorableId, MonitorablePropertyType.DOCUMENT_TYPE, document.getDocumentType());
        }

        return properties.build();
    }

    /**
     * Only null is dropped: an empty string still gives a row with an empty value.
     */
    private static void add(ImmutableList.Builder<MonitorableProperty> properties, int monitorableId, MonitorablePropertyType type, String value) {
        if (value != null) {
            properties.add(new MonitorableProperty(monitorableId, type, value));
        }
    }

    /**
     * Keeps a missing number missing instead of turning it into text. Zero still counts, so a
     * quantity of 0 gives the value "0" and 12 gives "12".
     */
    private static String toString(Integer value) {
        return value == null ? null : String.valueOf(value);
    }
}
