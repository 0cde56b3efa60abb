/*
 * Holds a transition's location as a REST value: a service code, a locality, a dock and a
 * latitude/longitude pair, any of which may be null. from converts an API TransitionLocation by
 * passing each nested part through its own Rest type's from method. Fields are set only by the
 * constructors, so an instance keeps its values after creation, and equals, hashCode and toString
 * all read the same four fields.
 */
package br.com.talreto.monitoring.monitorable.model.rest.transition;

import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionLocation;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;
import br.com.talreto.monitoring.monitorable.model.rest.RestLatLong;
import br.com.talreto.monitoring.monitorable.model.rest.RestLocality;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import javax.annotation.Nullable;

public class RestTransitionLocation implements TransitionLocation {

	private Integer serviceCode;
	private RestLocality locality;
	private RestExternalEntity dock;
	private RestLatLong latLng;
	
	public RestTransitionLocation() {
		// nothing to do here. constructor for jackson deserialization
	}

	public RestTransitionLocation(Integer serviceCode, RestLocality locality, RestExternalEntity dock, RestLatLong latLng) {
		this.serviceCode = serviceCode;
		this.locality = locality;
		this.dock = dock;
		this.latLng = latLng;
	}
	
	public static RestTransitionLocation from(TransitionLocation location) {
		// Null in gives null out; serviceCode is copied as is, while the other three parts go
		// through RestLocality.from, RestExternalEntity.from and RestLatLong.from.
		if (location == null)
			return null;
		
		return new RestTransitionLocation(
				location.getServiceCode(),
				RestLocality.from(location.getLocality()),
				RestExternalEntity.from(location.getDock()),
				RestLatLong.from(location.getLatLng()));
	}

	@Nullable
	@Override
	public Integer getServiceCode() {
		return serviceCode;
	}

	@Nullable
	@Override
	public RestLocality getLocality() {
		return locality;
	}

	@Nullable
	@Override
	public RestExternalEntity getDock() {
		return dock;
	}

	@Nullable
	@Override
	public RestLatLong getLatLng() {
		return latLng;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if ( !(o instanceof RestTransitionLocation)) {
			return false;
		}
		
		RestTransitionLocation that = (RestTransitionLocation) o;
		// Compares field by field with the null-safe Objects.equal, so two locations whose parts
		// are null in the same places can still be equal; hashCode hashes the same fields in the
		// same order.
		return Objects.equal(this.getServiceCode(), that.getServiceCode()) &&
				Objects.equal(this.getLocality(), that.getLocality()) &&
				Objects.equal(this.getDock(), that.getDock())         &&
				Objects.equal(this.getLatLng(), that.getLatLng());
	}
	
	@Override
	public int hashCode() {
		return Objects.hashCode(
				this.getServiceCode(),
				this.getLocality(),
				this.getDock(),
				this.getLatLng());
	}
	
	
	@Override
	public String toString() {
		return com.google.common.base.MoreObjects.toStringHelper(this)
				.add("serviceCode", serviceCode)
				.add("locality", locality)
				.add("dock", dock)
				.add("latLng", latLng)
				.omitNullValues()
				.toString();
	}
}
