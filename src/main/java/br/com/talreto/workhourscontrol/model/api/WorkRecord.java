/*
 * Declares read access to one work record: its id, user, driver number, timestamp and type.
 */
package br.com.talreto.workhourscontrol.model.api;

import org.joda.time.DateTime;

public interface WorkRecord {
	String getDriverNumber();

	Integer getId();

	DateTime getRecordDate();

	WorkRecordType getType();

	EntityDto getUser();
}
