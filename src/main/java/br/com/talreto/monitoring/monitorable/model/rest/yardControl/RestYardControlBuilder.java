/*
 * Assembles a RestYardControl from eight fields set through chained setters that each return this.
 * builder(base) copies every field of an existing RestYardControl, so a caller can change a few
 * and build a new object, since RestYardControl itself has no setters. build passes the fields by
 * position to the eight-argument constructor, and toString prints only the fields that are not
 * null.
 */
package br.com.talreto.monitoring.monitorable.model.rest.yardControl;

import br.com.talreto.monitoring.monitorable.model.rest.MonitorableDelayStatus;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;
import br.com.talreto.monitoring.monitorable.model.rest.RestLocality;
import br.com.talreto.monitoring.monitorable.model.rest.extension.RestExtension;

import com.google.common.base.MoreObjects;

import org.joda.time.DateTime;

public class RestYardControlBuilder {

	private DateTime loadTime;
	private RestExternalEntity dock;
	private MonitorableDelayStatus monitorableDelayStatus;
	private String tripCode; 
	private RestExternalEntity carrier;
	private RestExtension tripExtension;
	private RestLocality lastLocalityUnload;
	private RestExternalEntity currentTransition;

	/**
	 * Copies references, not deep values, so the returned builder holds the same nested objects as
	 * base; base must not be null.
	 */
	public static RestYardControlBuilder builder(final RestYardControl base) {
		return new RestYardControlBuilder()
				.setLoadTime(base.getLoadTime())
				.setDock(base.getDock())
				.setMonitorableDelayStatus(base.getMonitorableDelayStatus())
				.setTripCode(base.getTripCode())
				.setCarrier(base.getCarrier())
				.setTripExtension(base.getTripExtension())
				.setLastLocalityUnload(base.getLastLocalityUnload())
				.setCurrentTransition(base.getCurrentTransition());
	}

	public RestYardControlBuilder setLoadTime(DateTime loadTime) {
		this.loadTime = loadTime;
		return this;
	}

	public RestYardControlBuilder setDock(RestExternalEntity dock) {
		this.dock = dock;
		return this;
	}

	public RestYardControlBuilder setMonitorableDelayStatus(MonitorableDelayStatus monitorableDelayStatus) {
		this.monitorableDelayStatus = monitorableDelayStatus;
		return this;
	}

	public RestYardControlBuilder setTripCode(String tripCode) {
		this.tripCode = tripCode;
		return this;
	}

	public RestYardControlBuilder setCarrier(RestExternalEntity carrier) {
		this.carrier = carrier;
		return this;
	}

	public RestYardControlBuilder setTripExtension(RestExtension tripExtension) {
		this.tripExtension = tripExtension;
		return this;
	}

	public RestYardControlBuilder setLastLocalityUnload(RestLocality lastLocalityUnload) {
		this.lastLocalityUnload = lastLocalityUnload;
		return this;
	}

	public RestYardControlBuilder setCurrentTransition(RestExternalEntity currentTransition) {
		this.currentTransition = currentTransition;
		return this;
	}

	/**
	 * Starts with every field null; calling build on an untouched builder yields a RestYardControl
	 * whose getters all return null.
	 */
	public static RestYardControlBuilder builder() {
		return new RestYardControlBuilder();
	}
	
	public RestYardControl build() {
		// The argument order must match the constructor exactly, because three of these values are
		// RestExternalEntity and a swap among them would compile and quietly move values between
		// fields.
		return new RestYardControl(
				loadTime,
				dock,
				monitorableDelayStatus,
				tripCode,
				carrier,
				tripExtension,
				lastLocalityUnload,
				currentTransition);
	}

	@Override
	public String toString() {
		// omitNullValues limits the output to fields with non-null values, so an untouched builder
		// prints only the class name followed by empty braces.
		return MoreObjects.toStringHelper(this)
				.add("loadTime", loadTime)
				.add("dock", dock)
				.add("monitorableDelayStatus", monitorableDelayStatus)
				.add("tripCode", tripCode)
				.add("carrirer", carrier)
				.add("tripExtension", tripExtension)
				.add("lastLocalityUnload", lastLocalityUnload)
				.add("currentTransition", currentTransition)
				.omitNullValues()
				.toString();
	}
}
