/*
 * Builds a RestTransitionLocation from fields set through chained setters that each return this,
 * and build hands them to the four-argument constructor in the order serviceCode, locality, dock,
 * latLng.
 */
package br.com.talreto.monitoring.monitorable.model.rest.transition;

import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;
import br.com.talreto.monitoring.monitorable.model.rest.RestLatLong;
import br.com.talreto.monitoring.monitorable.model.rest.RestLocality;

public class RestTransitionLocationBuilder {

	private Integer serviceCode;
	private RestLocality locality;
	private RestExternalEntity dock;
	private RestLatLong latLng;

	/**
	 * Starts with every field null.
	 */
	public static RestTransitionLocationBuilder builder() {
		return new RestTransitionLocationBuilder();
	}

	/**
	 * Copies base's four values by reference, so the new builder shares the locality, dock and
	 * latLng objects with base; base must not be null because its getters are called directly.
	 */
	public static RestTransitionLocationBuilder builder(final RestTransitionLocation base) {
		return new RestTransitionLocationBuilder()
				.setServiceCode(base.getServiceCode())
				.setLocality(base.getLocality())
				.setDock(base.getDock())
				.setLatLng(base.getLatLng());
	}

	public RestTransitionLocationBuilder setServiceCode(Integer serviceCode) {
		this.serviceCode = serviceCode;
		return this;
	}

	public RestTransitionLocationBuilder setLocality(RestLocality locality) {
		this.locality = locality;
		return this;
	}

	public RestTransitionLocationBuilder setDock(RestExternalEntity dock) {
		this.dock = dock;
		return this;
	}

	public RestTransitionLocationBuilder setLatLng(RestLatLong latLng) {
		this.latLng = latLng;
		return this;
	}

	public RestTransitionLocation build() {
		return new RestTransitionLocation(serviceCode, locality, dock, latLng);
	}
}
