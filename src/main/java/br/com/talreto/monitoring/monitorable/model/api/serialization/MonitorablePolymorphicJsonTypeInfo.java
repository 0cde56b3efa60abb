/*
 * Carries the Jackson annotations for polymorphic monitorables. An annotated property or type
 * picks its concrete REST class from a type name that is written beside the value.
 */
package br.com.talreto.monitoring.monitorable.model.api.serialization;

import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableDocument;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableInvoice;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableLoad;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableTrip;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * With EXTERNAL_PROPERTY, the type id sits in a sibling "typeName" property of the enclosing
 * object, not inside the value itself. Jackson by default rejects a name it does not know.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
        property = "typeName"
)
@JsonSubTypes({
        // Each name, such as "TRIP", selects the REST class used to deserialize the value.
        @JsonSubTypes.Type(value = RestMonitorableTrip.class, name = "TRIP"),
        @JsonSubTypes.Type(value = RestMonitorableInvoice.class, name = "INVOICE"),
        @JsonSubTypes.Type(value = RestMonitorableDocument.class, name = "DOCUMENT"),
        @JsonSubTypes.Type(value = RestMonitorableLoad.class, name = "LOAD")
})
public interface MonitorablePolymorphicJsonTypeInfo {

}
