/*
 * Holds a monitorable id, a driver id and a truck device id as a plain value with no validation
 * and no null checks. Equality, hashing and the string form all use these three fields.
 */
package br.com.talreto.tracking.model.rest;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class RestTrackingMonitorableDto {

	private Integer monitorableId;
	
	private Integer driverId;
	
	private Long truckDeviceId;
	
	/**
	 * Package-private constructor that leaves all three fields null. The class has no setters.
	 */
	RestTrackingMonitorableDto() {
	}
	
	public RestTrackingMonitorableDto(Integer monitorableId, Integer driverId, Long truckDeviceId) {
		this.monitorableId = monitorableId;
		this.driverId = driverId;
		this.truckDeviceId = truckDeviceId;
	}

	public Integer getMonitorableId() {
		return monitorableId;
	}
	
	public Integer getDriverId() {
		return driverId;
	}
	
	public Long getTruckDeviceId() {
		return truckDeviceId;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RestTrackingMonitorableDto)) {
			return false;
		}
		RestTrackingMonitorableDto monitorable = (RestTrackingMonitorableDto)o;
		// Null-safe comparison of all three fields, so two instances whose fields are all null are
		// equal.
		return Objects.equal(getMonitorableId(), monitorable.getMonitorableId())
			&& Objects.equal(getDriverId(), monitorable.getDriverId())
			&& Objects.equal(getTruckDeviceId(), monitorable.getTruckDeviceId());
	}
	
	@Override
	public int hashCode() {
		return Objects.hashCode(
				getMonitorableId(),
				getDriverId(),
				getTruckDeviceId());
	}
	
	@Override
	public String toString() {
		// Null fields are left out of the output.
		return MoreObjects.toStringHelper(this)
			.add("monitorableId", monitorableId)
			.add("driverId", driverId)
			.add("truckDeviceId", truckDeviceId)
			.omitNullValues()
			.toString();
	}
	
}
