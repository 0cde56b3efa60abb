/*
 * Lists the kinds of operation a log record can describe.
 */
package br.com.talreto.monitoring.logRecords;

public enum Operations {

	MONITORABLES_ACQUISITION,
	MONITORABLES_UPDATE,
	TRIP_OPERATIONS,
	TRANSITION_EXECUTION,
	OCCURRENCE_ACQUISITION,
	TRANSITION_PUBLISHING,
	OCCURRENCE_PUBLISHING,
	FINISHING_PUBLISHING
	
}
