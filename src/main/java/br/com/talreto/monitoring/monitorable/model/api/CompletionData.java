/*
 * Read-only view of completion state: status, start and completion timestamps, a nullable source,
 * the responsible user and a done flag.
 */
package br.com.talreto.monitoring.monitorable.model.api;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

public interface CompletionData {

	CompletionStatus getStatus();

	DateTime getStartTimestamp();

	DateTime getCompletionTimestamp();

	@Nullable
	String getCompletionSource();

	String getResponsibleUser();

	boolean isDone();
}
