/*
 * A fixed set of property kinds a monitorable can display, each bound to one Android string
 * resource through StringResourceSupplier. Rows refer to constants only by name. So adding
 * constants or changing their order leaves saved rows readable.
 */
package br.com.talreto.executionmobile.monitorable.repo;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.databinding.StringResourceSupplier;

/**
 * Kind of a displayable monitorable property; its label resource names the property on screen.
 * Stored by name, so renaming a constant orphans the rows already saved under the old name.
 */
public enum MonitorablePropertyType implements StringResourceSupplier {

    /**
     * Each constant passes the resource id of its label. The text shown is whatever that id
     * resolves to in the current locale.
     */
    STATUS(R.string.monitorable_property_status),
    DRIVER(R.string.monitorable_property_driver),
    CARRIER(R.string.monitorable_property_carrier),
    TRUCK(R.string.monitorable_property_truck),
    VEHICLE(R.string.monitorable_property_vehicle),
    SHIPPER(R.string.monitorable_property_shipper),
    CUSTOMER(R.string.monitorable_property_customer),
    ORIGIN(R.string.monitorable_property_origin),
    DESTINATION(R.string.monitorable_property_destination),
    CREATION_DATE(R.string.monitorable_property_creation_date),
    UPDATE_DATE(R.string.monitorable_property_update_date),
    ISSUE_DATE(R.string.monitorable_property_issue_date),
    VALUE(R.string.monitorable_property_value),
    DISTANCE(R.string.monitorable_property_distance),
    VOLUME(R.string.monitorable_property_volume),
    WEIGHT(R.string.monitorable_property_weight),
    QUANTITY(R.string.monitorable_property_quantity),
    LEG_NUMBER(R.string.monitorable_property_leg_number),
    CONTACT(R.string.monitorable_property_contact),
    OWNER(R.string.monitorable_property_owner),
    DOCUMENT_TYPE(R.string.monitorable_property_document_type);

    /**
     * A resource id, not the label text itself. Turning it into text needs Android resources.
     */
    private final int stringResource;

    MonitorablePropertyType(int stringResource) {
        this.stringResource = stringResource;
    }

    /**
     * Returns the id given to this constant's constructor. Callers resolve it to text; this code
     * does not.
     */
    @Override
    public int getStringResource() {
        return stringResource;
    }
}
