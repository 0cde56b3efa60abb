/*
 * Defines a fixed catalogue of operation outcomes, each holding a success flag, a string code, a
 * short message and a longer description, and turns any of them into a RestRemoteMessage for a
 * remote reply. Constants are grouped by operation, with the code's leading digits marking the
 * group: 1xx monitorable save, 2xx start, 3xx finish, 4xx cancel, 5xx transitions, 6xx
 * occurrences, and four-digit ranges for later features. The toRemote family differs only in which
 * sourceId, type and description reach the RestRemoteMessage constructor. The enum has no mutable
 * state, so a constant can be converted any number of times and from any thread without setup.
 */
package br.com.talreto.messages;

import br.com.talreto.monitoring.monitorable.model.api.Monitorable;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;

/**
 * Asks the IDE's spell-check inspection to skip this type, whose literals are mostly dotted
 * message keys and compound words that it would otherwise flag line after line.
 */
@SuppressWarnings("SpellCheckingInspection")
public enum ExecutionMessage {
	UNMODIFY_ENTITY(true, "", "", ""),
	/**
	 * Codes are strings, so the leading zeros in "001" and "002" survive; a client that parses
	 * them as integers gets 1 and 2 and loses the padding.
	 */
	INTEGRATION_HTTP_EXCEPTION(false, "001", "integration.communication.failed", "integration.connection.refused"),
	INTEGRATION_UNKNOWN_EXCEPTION(false, "002", "integration.internal.error", "integration.unknown.error"),

	// save monitorable
	MONITORABLE_SAVE_SUCCESS(true, "100", "integration.monitorable.saved", "integration.monitorable.saved.success"),
	/**
	 * Most save-validation failures share the message "integration.monitorable.validation.error",
	 * so only the code or description tells the causes apart; a client branching on the cause
	 * should read the code, not the message.
	 */
	MONITORABLE_SAVE_NOT_FOUND(false, "101", "integration.monitorable.validation.error", "integration.monitorable.not.found"),
	MONITORABLE_SAVE_SOURCE_ID_REQUIRED(false, "102", "integration.monitorable.validation.error", "integration.monitorable.mandatory.sourceid"),
	MONITORABLE_SAVE_TYPE_REQUIRED(false, "103", "integration.monitorable.validation.error", "integration.monitorable.mandatory.type.possible.options.are.trip.document.invoice"),
	MONITORABLE_SAVE_LOCALITY_SOURCE_ID_REQUIRED(false, "104", "integration.monitorable.validation.error", "integration.monitorable.mandatory.sourceid.on.locality"),
	MONITORABLE_SAVE_ADDRESS_INVALID(false, "105", "integration.monitorable.validation.error", "integration.monitorable.mandatory.address.with.minimum.fields.country.state.city.street"),
	MONITORABLE_SAVE_ALREADY_EXISTS(false, "106", "integration.monitorable.validation.error", "integration.monitorable.already.exists"),
	MONITORABLE_SAVE_INVALID_STATE(false, "107", "integration.monitorable.validation.error", "integration.monitorable.already.terminated"),
	MONITORABLE_SAVE_EXTENSION_INVALID(false, "108", "integration.monitorable.validation.error", "integration.monitorable.invalid.extensions.must.have.one.key.and.one.value"),
	/**
	 * Transition timestamps have two separate required checks, 109 for expectedTimestamp and 127
	 * for limitTimestamp, plus an ordering check, 130, when both are present.
	 */
	MONITORABLE_SAVE_TRANSITION_EXPECTED_TIMESTAMP_REQUIRED(false, "109", "integration.monitorable.validation.error", "integration.monitorable.mandatory.expectedTimestamp.of.transitions"),
	MONITORABLE_SAVE_TRANSITION_NAME_REQUIRED(false, "110", "integration.monitorable.validation.error", "integration.monitorable.mandatory.transition.name"),
	/**
	 * Codes 127 to 130 are declared between 110 and 111, so declaration order and code order
	 * differ; values() and ordinal() follow the declaration, never the numeric code.
	 */
	MONITORABLE_SAVE_TRANSITION_LIMIT_TIMESTAMP_REQUIRED(false, "127", "integration.monitorable.validation.error", "integration.monitorable.mandatory.limitTimestamp.of.transitions"),
	MONITORABLE_SAVE_CYCLIC_HIERARCHY(false, "128", "integration.monitorable.validation.error", "integration.monitorable.cyclic.hierarchy"),
	MONITORABLE_SAVE_HIERARCHY_NOT_FOUND(false, "129", "integration.monitorable.validation.error", "integration.monitorable.hierarchy.not.found"),
	MONITORABLE_SAVE_TRANSITION_LIMIT_TIMESTAMP_BEFORE_EXPECTED_TIMESTAMP(false, "130", "integration.monitorable.validation.error", "integration.monitorable.limitTimestamp.before.expectedTimestamp"),
	/**
	 * Codes 111 to 115 describe the parent/child rules for trips, documents and invoices as
	 * descriptions only; the enum reports these outcomes but does not enforce the hierarchy
	 * itself.
	 */
	MONITORABLE_SAVE_INVALID_DRIVER(false, "111", "integration.monitorable.validation.error", "integration.monitorable.invalid.driver.only.root.can.have.drivers"),
	MONITORABLE_SAVE_INVALID_TRIP_CHILDREN(false, "112", "integration.monitorable.validation.error", "integration.monitorable.invalid.trip.children.only.documents.or.invoices.can.be.trip.child"),
	MONITORABLE_SAVE_INVALID_DOCUMENT_CHILDREN(false, "113", "integration.monitorable.validation.error", "integration.monitorable.invalid.document.children.only.invoices.can.be.a.document.child"),
	MONITORABLE_SAVE_MANDATORY_GEOLOCATION(false, "114", "integration.monitorable.validation.error", "integration.monitorable.mandatory.geolocation.to.locality"),
	MONITORABLE_SAVE_INVALID_INVOICE_CHILDREN(false, "115", "integration.monitorable.validation.error", "integration.monitorable.invoices.can.not.have.children"),
	MONITORABLE_SAVE_INVALID_LOCALITY(false, "116", "integration.monitorable.validation.error", "integration.monitorable.invalid.locality.or.geolocation"),
	MONITORABLE_SAVE_INVALID_PHONE_NUMBER(false, "117", "integration.monitorable.validation.error", "integration.monitorable.invalid.phoneNumber.with.provider.mobile"),
	MONITORABLE_SAVE_INVALID_TWO_DEVICES(false, "118", "integration.monitorable.validation.error", "integration.monitorable.invalid.two.devices"),
	MONITORABLE_SAVE_INVALID_INVOICE_ITEMS_SOURCE_ID(false, "119", "integration.monitorable.validation.error", "integration.monitorable.invoice.items.must.have.sourceId"),
	MONITORABLE_SAVE_INVALID_INVOICE_ITEMS_PRODUCT_SOURCE_ID(false, "120", "integration.monitorable.validation.error", "integration.monitorable.products.of.invoice.items.must.have.sourceId"),
	/**
	 * Codes 121 to 124 each name one aggregate, namely value, volume, weight and quantity, whose
	 * sum over invoice items must match the monitorable, so each mismatch can be reported on its
	 * own.
	 */
	MONITORABLE_SAVE_INVALID_INVOICE_ITEMS_VALUE(false, "121", "integration.monitorable.validation.error", "integration.monitorable.sum.of.items.value.is.different.of.monitorable.value"),
	MONITORABLE_SAVE_INVALID_INVOICE_ITEMS_VOLUME(false, "122", "integration.monitorable.validation.error", "integration.monitorable.sum.of.items.volume.is.different.of.the.monitorable.volume"),
	MONITORABLE_SAVE_INVALID_INVOICE_ITEMS_WEIGHT(false, "123", "integration.monitorable.validation.error", "integration.monitorable.sum.of.items.weight.is.different.of.the.monitorable.weight"),
	MONITORABLE_SAVE_INVALID_INVOICE_ITEMS_QUANTITY(false, "124", "integration.monitorable.validation.error", "integration.monitorable.sum.of.items.quantity.is.different.of.the.monitorable.quantity"),
	/**
	 * Unlike the neighbouring entries, 125 and 126 use a message specific to locality type or
	 * transition type, so grouping replies by message puts them apart from the general
	 * save-validation errors.
	 */
	MONITORABLE_SAVE_INVALID_LOCALITY_TYPE(false, "125", "integration.monitorable.locality.type.validation.error", "integration.locality.type.possible.values.are.origin.destination.undefined"),
	MONITORABLE_SAVE_INVALID_TRANSITION_TYPE(false, "126", "integration.monitorable.transition.type.validation.error", "integration.transition.type.possible.values.are.standard.presence.arrival.service_start.service_end.departure"),
	MONITORABLE_SAVE_INVALID_TEMPERATURE_TYPE(false, "131", "integration.monitorable.temperature.type.validation.error", "integration.temperature.type.invalid"),
	/**
	 * Temperature-type codes 131 and 132 continue numbering after 130 and share their own message,
	 * separate from the generic save-validation one.
	 */
	MONITORABLE_SAVE_TEMPERATURE_TYPE_INVALID_STATE(false, "132", "integration.monitorable.temperature.type.validation.error", "integration.temperature.type.has.zero.or.more.than.one.device.to.associate"),
	/**
	 * Duplicated sourceId on save has its own code, 133, distinct from 106, which describes an
	 * already existing monitorable.
	 */
	MONITORABLE_SAVE_DUPLICATED_SOURCE_ID(false, "133", "integration.monitorable.validation.error", "integration.monitorable.duplicated.source.id"),

	// start monitorable
	ACTION_START_SUCCESS(true, "200", "integration.action.started", "integration.action.start.success"),
	/**
	 * Start failures 201 to 213 share "integration.action.validation.error" with the finish and
	 * cancel failures, so the message alone cannot say which action failed; the code's first digit
	 * does, for example 2 for start and 3 for finish.
	 */
	ACTION_START_NOT_FOUND(false, "201", "integration.action.validation.error", "integration.action.start.monitorable.not.found"),
	ACTION_START_INVALID_STATE(false, "202", "integration.action.validation.error", "integration.action.start.monitorable.already.started.or.terminated"),
	ACTION_OPERATION_REQUIRED(false, "203", "integration.action.validation.error", "integration.action.start.mandatory.operation.possible.values.start.finalize"),
	ACTION_SOURCE_ID_REQUIRED(false, "204", "integration.action.validation.error", "integration.action.start.mandatory.sourceid"),
	ACTION_TYPE_REQUIRED(false, "205", "integration.action.validation.error", "integration.action.start.mandatory.type.possible.values.are.trip.document.invoice"),
	ACTION_INVALID_PHONE_NUMBER(false, "206", "integration.action.validation.error", "integration.action.start.invalid.phoneNumber.with.provider.mobile"),
	ACTION_INVALID_DRIVER(false, "207", "integration.action.validation.error", "integration.action.start.invalid.driver"),
	ACTION_START_DRIVER_NOT_FOUND(false, "208", "integration.action.validation.error", "integration.action.start.driver.not.found"),
	ACTION_START_DEVICE_NOT_FOUND(false, "209", "integration.action.validation.error", "integration.action.start.device.not.found"),
	ACTION_INVALID_TWO_DEVICES(false, "210", "integration.action.validation.error", "integrartion.action.start.two.device"),
	/**
	 * A null providerId, 211, and an empty one, 212, get separate codes, letting a client tell a
	 * missing field from a blank one.
	 */
	ACTION_INVALID_NULL_PROVIDER_ID(false, "211", "integration.action.validation.error", "integration.action.start.null.providerId"),
	ACTION_INVALID_EMPTY_PROVIDER_ID(false, "212", "integration.action.validation.error", "integration.action.start.empty.providerId"),
	/**
	 * Code 213 reports a driver already in use; the tracking range has a matching device-in-use
	 * code, 805, and the device range has 1001.
	 */
	ACTION_DRIVER_IN_USE(false, "213", "integration.action.validation.error", "integration.action.start.driver.in.use"),

	// finish monitorable
	ACTION_FINISH_SUCCESS(true, "300", "integration.action.finished", "integration.action.finish.monitorable.finished"),
	/**
	 * Finish has only two failure codes, not found and already terminated, alongside its success
	 * code 300.
	 */
	ACTION_FINISH_NOT_FOUND(false, "301", "integration.action.validation.error", "integration.action.finish.monitorable.not.found"),
	ACTION_FINISH_INVALID_STATE(false, "302", "integration.action.validation.error", "integration.action.finish.monitorable.already.terminated"),

	// cancel monitorable
	ACTION_CANCEL_SUCCESS(true, "400", "integration.action.cancelled", "integration.action.cancel.monitorable.cancelled"),
	ACTION_CANCEL_NOT_FOUND(false, "401", "integration.action.validation.error", "integration.action.cancel.monitorable.not.found"),
	ACTION_CANCEL_INVALID_STATE(false, "402", "integration.action.validation.error", "integration.action.cancel.monitorable.already.terminated"),
	/**
	 * The cancel range separates a monitorable whose children have finalized transitions, 403,
	 * from one whose own transitions are finalized, 404.
	 */
	ACTION_CANCEL_INVALID_CHILDREN_STATE(false, "403", "integration.action.validation.error", "integration.action.cancel.monitorable.has.children.that.have.transitions.already.finalized"),
	ACTION_CANCEL_INVALID_TRANSITION_STATE(false, "404", "integration.action.validation.error", "integration.action.cancel.monitorable.has.transitions.already.finalized"),

	// operations are not allowed with parent not started
	ACTION_OPERATIONS_NOT_ALLOWED_ON_MONITORABLES_WITH_PARENT_NOT_STARTED(false, "405", "integration.action.validation.error", "integration.action.operations.not.allowed.on.monitorables.with.parent.not.started"),

	// change transition status
	TRANSITION_STATUS_CHANGE_SUCCESS(true, "500", "integration.transition.updated", "integration.transition.status.change.with.success"),
	/**
	 * Transition failures 501 to 511 all share "integration.transition.validation.error"; the
	 * description names the field or state that failed.
	 */
	TRANSITION_NOT_FOUND(false, "501", "integration.transition.validation.error", "integration.transition.not.found"),
	TRANSITION_SOURCE_ID_REQUIRED(false, "502", "integration.transition.validation.error", "integration.transition.sourceid.required"),
	TRANSITION_MONITORABLE_CODE_REQUIRED(false, "503", "integration.transition.validation.error", "integration.transition.monitorable.code.required"),
	TRANSITION_TYPE_REQUIRED(false, "504", "integration.transition.validation.error", "integration.transition.type.required.possible.values.are.trip.document.invoice"),
	TRANSITION_STATUS_INVALID(false, "505", "integration.transition.validation.error", "integration.transition.invalid.status.possible.values.are.finalized.not.accomplished"),
	/**
	 * The description embeds the accepted timestamp pattern literally, quotes around T included,
	 * in the letter form used by Java date patterns; this enum only reports the failure and parses
	 * no date.
	 */
	TRANSITION_EXECUTED_TIMESTAMP_INVALID(false, "506", "integration.transition.validation.error", "integration.transition.invalid.timestamp.format.acceptable.yyyy-MM-dd'T'HH:mm:ss.SSS"),
	TRANSITION_EXTENSION_INVALID(false, "507", "integration.transition.validation.error", "integration.transition.extensions.must.have.key.and.one.value"),
	TRANSITION_MISSING_EXTENSION(false, "508", "integration.transition.validation.error", "integration.transition.missing.required.extensions"),
	TRANSITION_EXTENSION_INVALID_VALUES(false, "509", "integration.transition.validation.error", "integration.transition.invalid.extension.values"),
	/**
	 * 510 reports a transition that is already finalized, while 511 reports that its monitorable
	 * is already terminated; both are state checks rather than missing fields.
	 */
	TRANSITION_STATE_INVALID(false, "510", "integration.transition.validation.error", "integration.transition.already.finalized"),
	TRANSITION_MONITORABLE_STATE_INVALID(false, "511", "integration.transition.validation.error", "integration.transition.monitorable.already.terminated"),

	// save occurrence
	OCCURRENCE_SAVE_SUCCESS(true, "600", "integration.occurrence.created", "integration.occurrence.created.success"),
	/**
	 * Occurrence failures 601 to 617 share "integration.occurrence.validation.error"; 604 is the
	 * duplicated-sourceId case for occurrences, separate from the monitorable duplicate codes 106
	 * and 133.
	 */
	OCCURRENCE_SAVE_MONITORABLE_NOT_FOUND(false, "601", "integration.occurrence.validation.error", "integration.occurrence.monitorable.not.found"),
	OCCURRENCE_SAVE_MONITORABLE_INVALID_STATE(false, "602", "integration.occurrence.validation.error", "integration.occurrence.monitorable.already.terminated"),
	OCCURRENCE_SOURCE_ID_REQUIRED(false, "603", "integration.occurrence.validation.error", "integration.occurrence.mandatory.sourceid"),
	OCCURRENCE_SAVE_ALREADY_EXISTS(false, "604", "integration.occurrence.validation.error", "integration.occurrence.exception.duplicated.sourceid"),
	OCCURRENCE_MONITORABLE_TYPE_NOT_FOUND(false, "605", "integration.occurrence.validation.error", "integration.occurrence.mandatory.monitorable.type"),
	OCCURRENCE_MONITORABLE_SOURCE_ID_NOT_FOUND(false, "606", "integration.occurrence.validation.error", "integration.occurrence.mandatory.monitorable.sourceid"),
	OCCURRENCE_CATEGORY_NOT_FOUND(false, "607", "integration.occurrence.validation.error", "integration.occurrence.category.not.found"),
	OCCURRENCE_CAUSE_NOT_FOUND(false, "608", "integration.occurrence.validation.error", "integration.occurrence.cause.not.found"),
	OCCURRENCE_SAVE_CAUSE_NOT_ALLOWED(false, "609", "integration.occurrence.validation.error", "integration.occurrence.monitorable.type.not.allowed.on.cause"),
	OCCURRENCE_STATUS_NOT_FOUND(false, "610", "integration.occurrence.validation.error", "integration.occurrence.status.not.found"),
	OCCURRENCE_STATUS_INVALID(false, "611", "integration.occurrence.validation.error", "integration.occurrence.status.type.not.allowed"),
	/**
	 * Codes 612 to 614 distinguish which impact kind, namely quantity, value or time, the
	 * occurrence category does not accept.
	 */
	OCCURRENCE_IMPACT_QUANTITY_NOT_ALLOWED(false, "612", "integration.occurrence.validation.error", "integration.occurrence.impact.quantity.not.allowed.for.occurrence.category"),
	OCCURRENCE_IMPACT_VALUE_NOT_ALLOWED(false, "613", "integration.occurrence.validation.error", "integration.occurrence.impact.value.not.allowed.for.occurrence.category"),
	OCCURRENCE_IMPACT_TIME_NOT_ALLOWED(false, "614", "integration.occurrence.validation.error", "integration.occurrence.impact.time.not.allowed.for.occurrence.category"),
	OCCURRENCE_CREATION_DATE_NOT_FOUND(false, "615", "integration.occurrence.validation.error", "integration.occurrence.mandatory.creationDate"),
	OCCURRENCE_EXTENSION_INVALID(false, "616", "integration.occurrence.validation.error", "integration.occurrence.invalid.extensions.must.have.one.key.and.one.value"),
	OCCURRENCE_COMMENT_INVALID(false, "617", "integration.occurrence.validation.error", "integration.occurrence.invalid.comment.must.have.user.and.content"),

	//update driver
	UPDATE_DRIVER_SUCCESS(true, "700", "integration.update.driver.updated", "integration.update.driver.success"),
	/**
	 * Driver-update failures 701 to 704 separate a missing monitorable, a terminated one, an
	 * unknown driver and a driver that is not a valid candidate.
	 */
	UPDATE_DRIVER_MONITORABLE_NOT_FOUND(false, "701", "integration.update.driver.validation.error", "integration.update.driver.monitorable.not.found"),
	UPDATE_DRIVER_INVALID_STATE(false, "702", "integration.update.driver.validation.error", "integration.update.driver.monitorable.already.terminated"),
	UPDATE_DRIVER_NOT_FOUND(false, "703", "integration.update.driver.validation.error", "integration.update.driver.not.found"),
	UPDATE_DRIVER_NOT_POSSIBLE(false, "704", "integration.update.driver.validation.error", "integration.update.driver.not.valid.candidate"),

	// monitorable tracking
	TRACKING_SAVE_SUCCESS(true, "800", "integration.tracking.monitorable.saved", "integration.tracking.monitorable.create.success"),
	/**
	 * Tracking has three success codes, 800 to 802, one each for save, update and start, so the
	 * code tells which tracking operation succeeded.
	 */
	TRACKING_UPDATE_SUCCESS(true, "801", "integration.tracking.monitorable.updated", "integration.tracking.monitorable.updated.success"),
	TRACKING_START_SUCCESS(true, "802", "integration.tracking.monitorable.started", "integration.tracking.monitorable.start.success"),
	TRACKING_NOT_FOUND(false, "803", "integration.tracking.monitorable.validation.error", "integration.tracking.monitorable.not.found"),
	TRACKING_INVALID_STATE(false, "804", "integration.tracking.monitorable.validation.error", "integration.tracking.monitorable.already.terminated"),
	TRACKING_DEVICE_IN_USE(false, "805", "integration.tracking.monitorable.validation.error", "integration.tracking.monitorable.device.in.use"),

	// save locality
	LOCALITY_SAVE_SUCCESS(true, "900", "monitoring.locality.saved", "monitoring.locality.success"),
	/**
	 * Locality entries use the "monitoring." prefix instead of "integration." in both message and
	 * description, while keeping the 9xx code range.
	 */
	LOCALITY_SAVE_INVALID_POLYGONS(false, "901", "monitoring.locality.validation.error", "monitoring.locality.not.in.polygon"),
	LOCALITY_SAVE_POLYGONS_INTERSECTION(false, "902", "monitoring.locality.validation.error", "monitoring.locality.polygon.intersection"),
	/**
	 * Codes 903 to 910 each name one required locality field, such as sourceId, name, description,
	 * country, state, city or street, so a reply points at exactly one missing value.
	 */
	LOCALITY_SAVE_REQUIRED_SOURCE_ID(false, "903", "monitoring.locality.validation.error", "monitoring.locality.validator.nullSourceId"),
	LOCALITY_SAVE_DUPLICATED_SOURCE_ID(false, "904", "monitoring.locality.validation.error", "monitoring.locality.validator.duplicatedSourceId"),
	LOCALITY_SAVE_REQUIRED_NAME(false, "905", "monitoring.locality.validation.error", "monitoring.locality.validator.nullName"),
	LOCALITY_SAVE_REQUIRED_DESCRIPTION(false, "906", "monitoring.locality.validation.error", "monitoring.locality.validator.nullDescription"),
	LOCALITY_SAVE_REQUIRED_COUNTRY(false, "907", "monitoring.locality.validation.error", "monitoring.locality.validator.nullCountry"),
	LOCALITY_SAVE_REQUIRED_STATE(false, "908", "monitoring.locality.validation.error", "monitoring.locality.validator.nullState"),
	LOCALITY_SAVE_REQUIRED_CITY(false, "909", "monitoring.locality.validation.error", "monitoring.locality.validator.nullCity"),
	LOCALITY_SAVE_REQUIRED_STREET(false, "910", "monitoring.locality.validation.error", "monitoring.locality.validator.nullStreet"),

	/**
	 * Delete success, 911, follows the save codes 900 to 910 in the same range, and 912, an
	 * invalid address, comes after it rather than among the save failures.
	 */
	LOCALITY_DELETE_SUCCESS(true, "911", "monitoring.locality.deleted", "monitoring.locality.delete.success"),
	LOCALITY_SAVE_ADDRESS_INVALID(false, "912", "monitoring.locality.validation.error", "monitoring.locality.invalid.address"),

	// device
	TRUCK_DEVICE_IN_USE(false, "1001", "truck.device.validation.error", "truck.device.in.use"),
	/**
	 * Codes from here on have four digits, so compare codes as numbers, not strings:
	 * "1001".compareTo("200") is negative because '1' sorts before '2'.
	 */
	TRUCK_DEVICE_NOT_FOUND(false, "1002", "truck.device.validation.error", "truck.device.not.found"),

	//reschedule
	RESCHEDULE_FINISHED_SUCCESS(true, "1100", "reschedule.finished.success", "reschedule.finished.success"),
	/**
	 * Reschedule uses one message per failure kind, 1102 to 1105, instead of one shared validation
	 * message, so message and description name the same cause.
	 */
	RESCHEDULE_FINISHED_ERROR(false, "1101", "reschedule.finished.error", "reschedule.finished.error"),
	RESCHEDULE_INVALID_DATE(false, "1102", "reschedule.date.validation.error", "reschedule.invalid.date"),
	RESCHEDULE_INVALID_OCCURRENCE_CAUSE_SOURCE_ID(false, "1103", "reschedule.occurrence.cause.source.id.validation.error", "reschedule.invalid.occurrence.cause.source.id"),
	RESCHEDULE_INVALID_OCCURRENCE_CATEGORY_SOURCE_ID(false, "1104", "reschedule.occurrence.category.source.id.validation.error", "reschedule.invalid.occurrence.category.source.id"),
	RESCHEDULE_INVALID_TIME_DELTA(false, "1105", "reschedule.time.delta.validation.error", "reschedule.invalid.time.delta"),

	// expedition - create/update
	EXPEDITION_UPDATE_MONITORABLE_SUCCESS(true, "1200", "expedition.monitorable.update.success", "expedition.monitorable.update.success"),
	/**
	 * Expedition pairs a success and an error code for monitorable updates, 1200 and 1201, and for
	 * transition updates, 1202 and 1203.
	 */
	EXPEDITION_UPDATE_MONITORABLE_ERROR(false, "1201", "expedition.monitorable.update.error", "expedition.monitorable.update.error"),
	EXPEDITION_UPDATE_TRANSITION_SUCCESS(true, "1202", "expedition.transition.update.success", "expedition.transition.update.success"),
	EXPEDITION_UPDATE_TRANSITION_ERROR(false, "1203", "expedition.transition.update.error", "expedition.transition.update.error"),

	// temperature range config
	TEMPERATURE_RANGE_CONFIG_SAVE_SUCCESS(true, "1300", "temperature.range.config.saved", "temperature.range.config.success"),

	//update temperature type
	UPDATE_TEMPERATURE_TYPE_SUCCESS(true, "1301", "integration.update.temperature.type.updated", "integration.update.temperature.type.success"),

	// notify success
	SUCESS_DRIVER_NOTIFY(true, "1400", "Driver update sucessfully notified.", "Driver update sucessfully notified"),
	/**
	 * The notify constants carry readable English sentences as message and description instead of
	 * dotted keys; the message ends with a period and the description does not.
	 */
	SUCESS_DEVICE_NOTIFY(true, "1401", "Device update sucessfully notified.", "Device update sucessfully notified"),
	SUCESS_TEMPERATURE_CONFIGURATION_NOTIFY(true, "1402", "Temperature configuration update sucessfully notified.", "Temperature configuration update sucessfully notified"),

	// email template
	EMAIL_TEMPLATE_SAVE_SUCCESS(true, "1500", "monitoring.email.template.saved", "monitoring.email.template.success"),
	/**
	 * Email-template codes 1502 to 1506 report required fields that are missing, while 1507 and
	 * 1508 report a signature image that is too large or invalid.
	 */
	EMAIL_TEMPLATE_DELETE_SUCCESS(true, "1501", "monitoring.email.template.deleted", "monitoring.email.template.delete.success"),
	EMAIL_TEMPLATE_REQUIRED_DEPARTURE_SUBJECT(false, "1502", "monitoring.email.template.validation.error", "monitoring.email.template.validator.nullDepartureSubject"),
	EMAIL_TEMPLATE_REQUIRED_DEPARTURE_MESSAGE_BODY(false, "1503", "monitoring.email.template.validation.error", "monitoring.email.template.validator.nullDepartureMessageBody"),
	EMAIL_TEMPLATE_REQUIRED_DELAY_SUBJECT(false, "1504", "monitoring.email.template.validation.error", "monitoring.email.template.validator.nullDelaySubject"),
	EMAIL_TEMPLATE_REQUIRED_DELAY_MESSAGE_BODY(false, "1505", "monitoring.email.template.validation.error", "monitoring.email.template.validator.nullMessageBody"),
	EMAIL_TEMPLATE_REQUIRED_GROUPING_BY_DELAY_RANGE(false, "1506", "monitoring.email.template.validation.error", "monitoring.email.template.validator.nullGroupingByDelayRange"),
	EMAIL_TEMPLATE_TOO_LARGE_SIGNATURE_TEMPLATE_IMAGE(false, "1507", "monitoring.email.template.validation.error", "monitoring.email.template.validator.tooLargeSignatureImage"),
	EMAIL_TEMPLATE_INVALID_SIGNATURE_TEMPLATE_IMAGE(false, "1508", "monitoring.email.template.validation.error", "monitoring.email.template.validator.invalidSignatureTemplateImage"),

	// email configuration
	EMAIL_CONFIGURATIONS_SAVE_SUCCESS(true, "1600", "monitoring.email.configurations.saved", "monitoring.email.configurations.success"),
	/**
	 * Codes 1601 to 1605 each name one required mail-server setting: host, sender address, port,
	 * user name or password.
	 */
	EMAIL_CONFIGURATIONS_REQUIRED_HOST(false, "1601", "monitoring.email.configurations.validation.error", "monitoring.email.configurations.validator.nullHost"),
	EMAIL_CONFIGURATIONS_REQUIRED_EMAIL_SENDER_ADDRESS(false, "1602", "monitoring.email.configurations.validation.error", "monitoring.email.configurations.validator.nullEmailSenderAddress"),
	EMAIL_CONFIGURATIONS_REQUIRED_EMAIL_PORT(false, "1603", "monitoring.email.configurations.validation.error", "monitoring.email.configurations.validator.nullPort"),
	EMAIL_CONFIGURATIONS_REQUIRED_USER_NAME(false, "1604", "monitoring.email.configurations.validation.error", "monitoring.email.configurations.validator.nullUserName"),
	EMAIL_CONFIGURATIONS_REQUIRED_PASSWORD(false, "1605", "monitoring.email.configurations.validation.error", "monitoring.email.configurations.validator.nullPassword"),
	/**
	 * The email test outcomes use 1701 and 1702 even though they are declared with the 16xx
	 * configuration entries, so the 17xx range holds both these test results and the send-email
	 * codes 1703 to 1715.
	 */
	EMAIL_CONFIGURATIONS_TEST_SUCCESS(true, "1701", "monitoring.email.configurations.email.test", "monitoring.email.configurations.email.test.success"),
	EMAIL_CONFIGURATIONS_TEST_ERROR(false, "1702", "monitoring.email.configurations.email.test", "monitoring.email.configurations.email.test.error"),

	// send monitorable email
	EMAIL_SEND_MONITORABLE_DELAYED_SUCCESS(true, "1703", "monitoring.email.send.email.delayed.success", "monitoring.email.send.email.delayed.success"),
	EMAIL_SEND_MONITORABLE_DEPARTURE_SUCCESS(true, "1704", "monitoring.email.send.email.departure.success", "monitoring.email.send.email.departure.success"),
	/**
	 * Send-email failures 1705 to 1712 name one missing or invalid input each, while 1713 to 1715
	 * report failures during sending.
	 */
	EMAIL_SEND_MONITORABLE_INVALID_EMAIL(false, "1705", "monitoring.email.send.email.invalid.email", "monitoring.email.send.email.invalid.email"),
	EMAIL_SEND_MONITORABLE_REQUIRED_LOCALITY(false, "1706", "monitoring.email.send.email.required.locality", "monitoring.email.send.email.required.locality"),
	EMAIL_SEND_MONITORABLE_REQUIRED_LOCALITY_NAME(false, "1707", "monitoring.email.send.email.required.locality.name", "monitoring.email.send.email.required.locality.name"),
	EMAIL_SEND_MONITORABLE_REQUIRED_LOCALITY_EMAIL(false, "1708", "monitoring.email.send.email.required.locality.email", "monitoring.email.send.email.required.locality.email"),
	EMAIL_SEND_MONITORABLE_REQUIRED_DATE(false, "1709", "monitoring.email.send.email.required.date", "monitoring.email.send.email.required.date"),
	EMAIL_SEND_MONITORABLE_REQUIRED_TEMPLATE(false, "1710", "monitoring.email.send.email.required.template", "monitoring.email.send.email.required.template"),
	EMAIL_SEND_MONITORABLE_REQUIRED_CONFIGURATIONS(false, "1711", "monitoring.email.send.email.required.configurations", "monitoring.email.send.email.required.configurations"),
	EMAIL_SEND_MONITORABLE_REQUIRED_EMAIL(false, "1712", "monitoring.email.send.email.required.email", "monitoring.email.send.email.required.email"),
	EMAIL_SEND_MONITORABLE_DEPARTURE_ERROR(false, "1713", "monitoring.email.send.email.departure.error", "monitoring.email.send.email.departure.error"),
	EMAIL_SEND_MONITORABLE_DELAY_ERROR(false, "1714", "monitoring.email.send.email.delay.error", "monitoring.email.send.email.delay.error"),
	EMAIL_SEND_MONITORABLE_EMAIL_ERROR(false, "1715", "monitoring.email.send.email.delay.error", "monitoring.email.send.email.error"),

	// virtual fence configuration
	VIRTUAL_FENCE_CONFIGURATIONS_SAVE_SUCCESS(true, "1800", "monitoring.virtual.fence.configurations.saved" , "monitoring.virtual.fence.configurations.success"),
	VIRTUAL_FENCE_CONFIGURATIONS_NOT_FOUND(true, "1801", "monitoring.virtual.fence.configurations.not.found" , "monitoring.virtual.fence.configurations.not.found"),
	/**
	 * Virtual-fence failures 1802 to 1807 share the message
	 * "monitoring.virtual.fence.configurations.error"; the description names the field, and 1806
	 * covers a distance value that is present but invalid.
	 */
	VIRTUAL_FENCE_CONFIGURATIONS_REQUIRED_MACRO(false, "1802", "monitoring.virtual.fence.configurations.error", "monitoring.virtual.fence.configurations.validator.nullMacro"),
	VIRTUAL_FENCE_CONFIGURATIONS_REQUIRED_ARRIVAL_PATTERN(false, "1803", "monitoring.virtual.fence.configurations.error", "monitoring.virtual.fence.configurations.validator.nullArrivalPatern"),
	VIRTUAL_FENCE_CONFIGURATIONS_REQUIRED_DEPARTURE_PATTERN(false, "1804", "monitoring.virtual.fence.configurations.error", "monitoring.virtual.fence.configurations.validator.nullDeparturePatern"),
	VIRTUAL_FENCE_CONFIGURATIONS_REQUIRED_DISTANCE_EPS(false, "1805", "monitoring.virtual.fence.configurations.error", "monitoring.virtual.fence.configurations.validator.nullDistanceEPS"),
	VIRTUAL_FENCE_CONFIGURATIONS_INVALID_DISTANCE_EPS(false, "1806", "monitoring.virtual.fence.configurations.error", "monitoring.virtual.fence.configurations.validator.invalidDistanceEPS"),
	/**
	 * The semicolon ends the constant list; new constants go before it, with a comma after the
	 * previous one, and the fields and methods must stay after it.
	 */
	VIRTUAL_FENCE_CONFIGURATIONS_REQUIRED_START_TYPE(false, "1807", "monitoring.virtual.fence.configurations.error", "monitoring.virtual.fence.configurations.validator.nullStartType");

	/**
	 * Copied into every RestRemoteMessage, so a receiver can tell success from failure without
	 * interpreting the code.
	 */
	private final boolean success;
	/**
	 * Kept as a String, so codes keep any leading zeros and are passed on exactly as written.
	 */
	private final String code;
	/**
	 * Short key, often shared by every failure in a group, used as the general headline of the
	 * reply.
	 */
	private final String message;
	/**
	 * The specific detail for the outcome; toRemoteOverwriteDescription replaces it and
	 * toRemoteAddDescription extends it, but neither changes this stored value.
	 */
	private final String description;

	/**
	 * Enum constructors are implicitly private, so the constants above are the only instances; the
	 * fields are final, so each constant's values are fixed once the enum is initialised.
	 */
	ExecutionMessage(boolean success, String code, String message, String description) {
		this.success = success;
		this.code = code;
		this.message = message;
		this.description = description;
	}

	/**
	 * Fills the reply's sourceId and type from the given monitorable when there is one. A null
	 * monitorable leaves both null, with no exception, which is what the no-argument toRemote
	 * relies on.
	 */
	public RestRemoteMessage toRemote(Monitorable monitorable) {
		// The null check comes before getSourceId because the same method serves callers with no
		// monitorable; without it a null argument would throw a NullPointerException.
		String sourceId = monitorable != null ? monitorable.getSourceId() : null;
		StandardMonitorableType type = monitorable != null ? monitorable.getType() : null;
		// The constructor takes sourceId, success, code, message, description and type in that
		// order; all the other conversion methods use the same order.
		return new RestRemoteMessage(sourceId, success, code, message, description, type);
	}

	/**
	 * Delegates with null, so the reply carries success, code, message and description but no
	 * sourceId and no type.
	 */
	public RestRemoteMessage toRemote() {
		return this.toRemote(null);
	}

	/**
	 * Useful when only an identifier is known. Type is set to null even if the caller could supply
	 * one, so use toRemote(Monitorable) when the reply also needs the type.
	 */
	public RestRemoteMessage toRemoteSourceId(String sourceId) {
		return new RestRemoteMessage(sourceId, this.success, this.code, this.message, this.description, null);
	}

	/**
	 * Keeps success, code and message but swaps the description for the argument; sourceId and
	 * type are null. Passing null gives a reply with a null description.
	 */
	public RestRemoteMessage toRemoteOverwriteDescription(String overwrittenDescription) { return new RestRemoteMessage(null, this.success, this.code, this.message, overwrittenDescription, null); }

	/**
	 * Appends the extra text after one space. For INTEGRATION_HTTP_EXCEPTION with "timeout", the
	 * description becomes "integration.connection.refused timeout". Under Java string
	 * concatenation, a null argument is appended as the text "null". SourceId and type are null
	 * here.
	 */
	public RestRemoteMessage toRemoteAddDescription(String extraDescription) { return new RestRemoteMessage(null, this.success, this.code, this.message, this.description + " " + extraDescription, null); }
}
