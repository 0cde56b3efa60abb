/*
 * Holds two durations in milliseconds, named for page refresh and pagination, which Jackson reads
 * into the annotated fields or which are passed to the constructor.
 */
package br.com.talreto.monitoring.monitorable.model.rest.yardControl;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

public class RestYardControlTimeConfiguration {

	@JsonProperty
	private long millisToRefreshPage;
	
	@JsonProperty
	private long millisToPaginate;

	public RestYardControlTimeConfiguration() {
		//constructor for jackson
	}
	
	public RestYardControlTimeConfiguration(long millisToRefreshPage, long millisToPaginate) {
		this.millisToRefreshPage = millisToRefreshPage;
		this.millisToPaginate = millisToPaginate;
	}
	
	public long getMillisToRefreshPage() {
		return millisToRefreshPage;
	}

	public long getMillisToPaginate() {
		return millisToPaginate;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("millisToRefreshPage", millisToRefreshPage)
				.add("millisToPaginate", millisToPaginate)
				.toString();
	}
}
