/*
 * Lists the kinds of work record events: six activities, each with a start and an end constant.
 */
package br.com.talreto.workhourscontrol.model.api;

public enum WorkRecordType {
	START_WORK,
	END_WORK,
	START_REST,
	END_REST,
	START_LUNCH,
	END_LUNCH,
	START_OVERNIGHT,
	END_OVERNIGHT,
	START_WAIT,
	END_WAIT,
	START_DRIVE,
	END_DRIVE
}
