/*
 * Groups yard-control data: load time, dock, delay status, trip code, carrier, trip extension, the
 * last unload locality and the current transition. Jackson can fill the annotated private fields
 * directly, and the full constructor is what RestYardControlBuilder.build calls. With no setters,
 * an instance is not changed after construction. No equals or hashCode is defined, so comparisons
 * use object identity.
 */
package br.com.talreto.monitoring.monitorable.model.rest.yardControl;

import br.com.talreto.monitoring.monitorable.model.rest.MonitorableDelayStatus;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;
import br.com.talreto.monitoring.monitorable.model.rest.RestLocality;
import br.com.talreto.monitoring.monitorable.model.rest.extension.RestExtension;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import org.joda.time.DateTime;

public class RestYardControl {

	@JsonProperty
	private DateTime loadTime;
	
	@JsonProperty
	private RestExternalEntity dock;
	
	@JsonProperty
	private MonitorableDelayStatus monitorableDelayStatus;
	
	@JsonProperty
	private String tripCode; 
	
	@JsonProperty
	private RestExternalEntity carrier;
	
	@JsonProperty
	private RestExtension tripExtension;
	
	@JsonProperty
	private RestLocality lastLocalityUnload;
	
	@JsonProperty
	private RestExternalEntity currentTransition;

	public RestYardControl() {
		//empty constructor for jackson
	}

	/**
	 * dock, carrier and currentTransition share the type RestExternalEntity, so passing them in
	 * the wrong order still compiles; callers must keep this parameter order.
	 */
	public RestYardControl(
			DateTime loadTime,
			RestExternalEntity dock,
			MonitorableDelayStatus monitorableDelayStatus, 
			String tripCode,
			RestExternalEntity carrier,
			RestExtension tripExtension,
			RestLocality lastLocalityUnload, 
			RestExternalEntity currentTransition) {
		this.loadTime = loadTime;
		this.dock = dock;
		this.monitorableDelayStatus = monitorableDelayStatus;
		this.tripCode = tripCode;
		this.carrier = carrier;
		this.tripExtension = tripExtension;
		this.lastLocalityUnload = lastLocalityUnload;
		this.currentTransition = currentTransition;
	}
	
	public DateTime getLoadTime() {
		return loadTime;
	}

	public RestExternalEntity getDock() {
		return dock;
	}
	
	public MonitorableDelayStatus getMonitorableDelayStatus() {
		return monitorableDelayStatus;
	}

	public String getTripCode() {
		return tripCode;
	}
	
	public RestExternalEntity getCarrier() {
		return carrier;
	}

	public RestExtension getTripExtension() {
		return tripExtension;
	}

	public RestLocality getLastLocalityUnload() {
		return lastLocalityUnload;
	}

	public RestExternalEntity getCurrentTransition() {
		return currentTransition;
	}


	@Override
	public String toString() {
		// Every field is printed, nulls included, since omitNullValues is not called here, unlike
		// in RestYardControlBuilder.toString.
		return MoreObjects.toStringHelper(this)
				.add("loadTime", loadTime)
				.add("dock", dock)
				.add("monitorableDelayStatus", monitorableDelayStatus)
				.add("tripCode", tripCode)
				.add("carrier", carrier)
				.add("tripExtension", tripExtension)
				.add("lastLocalityUnload", lastLocalityUnload)
				.add("currentTransition", currentTransition)
				.toString();
	}
}
