/*
 * Read-only view of one logged operation: which operation ran, its start and end time, its
 * message, whether it succeeded and was processed, and the monitorable type and reference it
 * points to.
 */
package br.com.talreto.monitoring.logRecords;

import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;

import org.joda.time.DateTime;

public interface LogRecord {

	public Integer getId();
	public String getReference();
	public String getMessage();
	public Operations getOperation();
	public DateTime getStartTime();
	public DateTime getEndTime();
	public boolean isSuccess();
	public StandardMonitorableType getMonitorableType();
	public boolean isProcessed();
	public Integer getReferenceId();
	
}
