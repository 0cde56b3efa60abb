/*
 * Pairs a list of integer ids with one RestExtension, through a no-argument constructor, an
 * all-fields constructor and the of factory that calls it.
 */
package br.com.talreto.monitoring.monitorable.model.rest.extension;

import com.google.common.base.MoreObjects;

import java.util.List;

public class RestMonitorableSignalExtension {

	private List<Integer> idsToUpdate;
	private RestExtension extension;
	
	public RestMonitorableSignalExtension() {}
	
	/**
	 * Stores both arguments as given, so later changes to the caller's list show through
	 * getIdsToUpdate; null is accepted for either.
	 */
	public RestMonitorableSignalExtension(List<Integer> idsToUpdate, RestExtension extension) {
		super();
		this.idsToUpdate = idsToUpdate;
		this.extension = extension;
	}

	public static RestMonitorableSignalExtension of(List<Integer> ids, RestExtension extension) {
		return new RestMonitorableSignalExtension(ids, extension);
	}
	
	public List<Integer> getIdsToUpdate() {
		return idsToUpdate;
	}

	public RestExtension getExtension() {
		return extension;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("idsToUpdate", idsToUpdate)
			.add("extension", extension)
			.toString();
	}
}
