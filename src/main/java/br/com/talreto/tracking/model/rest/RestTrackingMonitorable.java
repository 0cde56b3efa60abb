/*
 * Carries a tracking monitorable as a REST value object. It pairs a monitorable id with a truck
 * device id, and adds optional start and finish times, a completion status and a permission group
 * id. Objects come from the seven-argument constructor or are copied from any TrackingMonitorable
 * by from(). from() goes through that same constructor, so its null checks and status default also
 * apply to copies. The permission group id is the only field with a setter, and equals and
 * hashCode cover all seven fields.
 */
package br.com.talreto.tracking.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.CompletionStatus;
import br.com.talreto.tracking.model.api.TrackingMonitorable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.joda.time.DateTime;

public class RestTrackingMonitorable implements TrackingMonitorable {

	private Integer id;
	
	@NotNull
	private Integer monitorableId;
	
	@NotNull
	private Long truckDeviceId;
	
	private DateTime started;
	
	private DateTime finished;
	
	private CompletionStatus status;
	
	private Integer monitorablePermissionGroupId;
	
	/**
	 * Returns null for null input. Otherwise it copies every getter value, so a source with a null
	 * monitorableId or truckDeviceId throws NullPointerException here, and a null status becomes
	 * CREATED.
	 */
	@Nullable
	public static RestTrackingMonitorable from(@Nullable TrackingMonitorable monitorable) {
		if (monitorable == null) {
			return null;
		}
		return new RestTrackingMonitorable(
				monitorable.getId(), 
				monitorable.getMonitorableId(), 
				monitorable.getTruckDeviceId(),
				monitorable.getStarted(),
				monitorable.getFinished(),
				monitorable.getStatus(),
				monitorable.getMonitorablePermissionGroupId());
	}
	
	/**
	 * Package-private no-argument constructor that skips the null checks and the CREATED default,
	 * so every field starts out null.
	 */
	RestTrackingMonitorable() {
	}
	
	/**
	 * Leaves start, finish and the permission group null, so the status is always CREATED.
	 */
	public RestTrackingMonitorable(Integer id, Integer monitorableId, Long truckDeviceId) {
		this(id, monitorableId, truckDeviceId, null, null, null, null);
	}
	
	public RestTrackingMonitorable(
			Integer id, 
			Integer monitorableId, 
			Long truckDeviceId,
			DateTime started,
			DateTime finished,
			CompletionStatus status, 
			Integer monitorablePermissionGroupId) 
	{
		this.id = id;
		// Fails fast with a NullPointerException that carries the given message, whether or not
		// bean validation ever runs on the @NotNull fields.
		this.monitorableId = Preconditions.checkNotNull(monitorableId, "monitorableId is null");
		this.truckDeviceId = Preconditions.checkNotNull(truckDeviceId, "truckDeviceId is null");
		this.started = started;
		this.finished = finished;
		// A null status defaults to CREATED, so an object built through this constructor never
		// holds a null status.
		this.status = MoreObjects.firstNonNull(status, CompletionStatus.CREATED);
		this.monitorablePermissionGroupId = monitorablePermissionGroupId;
	}
	
	@Override
	public Integer getId() {
		return id;
	}

	@Override
	public Integer getMonitorableId() {
		return monitorableId;
	}

	@Override
	public Long getTruckDeviceId() {
		return truckDeviceId;
	}

	@Override
	public DateTime getStarted() {
		return started;
	}

	@Override
	public DateTime getFinished() {
		return finished;
	}

	@Override
	public CompletionStatus getStatus() {
		return status;
	}

	@Override
	public Integer getMonitorablePermissionGroupId() {
		return monitorablePermissionGroupId;
	}
	
	/**
	 * equals and hashCode read this field, so changing it while the object sits in a hash-based
	 * collection makes the object unfindable there.
	 */
	public void setMonitorablePermissionGroupId(Integer monitorablePermissionGroupId) {
		this.monitorablePermissionGroupId = monitorablePermissionGroupId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RestTrackingMonitorable)) {
			return false;
		}
		RestTrackingMonitorable monitorable = (RestTrackingMonitorable)o;
		// Compares all seven fields with null-safe Objects.equal. Because the check uses
		// instanceof, a subclass instance can compare equal to this class.
		return Objects.equal(getId(), monitorable.getId())
			&& Objects.equal(getMonitorableId(), monitorable.getMonitorableId())
			&& Objects.equal(getTruckDeviceId(), monitorable.getTruckDeviceId())
			&& Objects.equal(getStarted(), monitorable.getStarted())
			&& Objects.equal(getFinished(), monitorable.getFinished())
			&& Objects.equal(getStatus(), monitorable.getStatus()) 
			&& Objects.equal(getMonitorablePermissionGroupId(), monitorable.getMonitorablePermissionGroupId());
	}
	
	@Override
	public int hashCode() {
		return Objects.hashCode(
				getId(),
				getMonitorableId(),
				getTruckDeviceId(),
				getStarted(),
				getFinished(),
				getStatus(),
				getMonitorablePermissionGroupId());
	}
	
	@Override
	public String toString() {
		// omitNullValues drops null fields. For example, an object built with the three-argument
		// constructor and a non-null id shows only id, monitorableId, truckDeviceId and status.
		return MoreObjects.toStringHelper(this)
			.add("id", id)
			.add("monitorableId", monitorableId)
			.add("truckDeviceId", truckDeviceId)
			.add("started", started)
			.add("finished", finished)
			.add("status", status)
			.add("monitorablePermissionGroupId", monitorablePermissionGroupId)
			.omitNullValues()
			.toString();
	}

}
