/*
 * Position given by a locality, a coordinate pair or a dock entity, and any of these may be null.
 */
package br.com.talreto.monitoring.monitorable.model.api;

import javax.annotation.Nullable;

public interface Location {

	@Nullable
	Locality getLocality();

	@Nullable
	LatLong getLatLng();

	@Nullable
	ExternalEntity getDock();
}
