/*
 * Represents a truck's tracking device for REST exchange, holding an optional id, plate,
 * description, device id and provider id in final fields. Jackson builds instances through the
 * annotated constructor, which rejects a null deviceId or providerId. The static from() methods
 * copy domain TruckDevice objects through that same constructor. The size limits are declared as
 * validation constraints and are not checked in the constructor. equals is not overridden, so two
 * instances are equal only if they are the same object.
 */
package br.com.talreto.tracking.model.rest;

import br.com.talreto.tracking.model.api.TruckDevice;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class RestTruckDevice implements TruckDevice {
	
	@Nullable
	private final Long id;
	
	@Size(max = 255)
	private final String plate;
	
	@Size(max = 512)
	private final String description;

	@NotNull(message="entity.validator.deviceIdIsNull")
	private final String deviceId;
	
	@NotNull(message="entity.validator.providerIdIsNull")
	@Size(max = 30)
	private final String providerId;
	
	/**
	 * Every JSON property maps to a constructor argument. A missing deviceId or providerId arrives
	 * as null and construction fails at checkNotNull.
	 */
	@JsonCreator
	public RestTruckDevice(
			@JsonProperty("id") @Nullable Long id,
			@JsonProperty("plate") String plate,
			@JsonProperty("description") String description,
			@JsonProperty("deviceId") @NotNull String deviceId,
			@JsonProperty("providerId") @NotNull String providerId) {
		
		this.id = id;
		this.plate = plate;
		this.description = description;
		this.deviceId = Preconditions.checkNotNull(deviceId, "deviceId is null");
		this.providerId = Preconditions.checkNotNull(providerId, "providerId is null");
	}
	
	/**
	 * A null list yields an empty list rather than null; otherwise the result is an immutable list
	 * in the same order. A null element makes from(truck) return null, which ImmutableList.Builder
	 * rejects with a NullPointerException.
	 */
	public static List<RestTruckDevice> from(List<TruckDevice> list) {
		if (list == null) {
			return Collections.emptyList();
		}
		ImmutableList.Builder<RestTruckDevice> builder = ImmutableList.builder();
		for (TruckDevice truck : list) {
			builder.add(RestTruckDevice.from(truck));
		}
		return builder.build();
	}

	/**
	 * Null in, null out. A device whose deviceId or providerId is null throws NullPointerException
	 * in the constructor.
	 */
	public static RestTruckDevice from(TruckDevice truckDevice) {
		if (truckDevice == null) {
			return null;
		}
		return new RestTruckDevice(
			truckDevice.getId(),
			truckDevice.getPlate(),
			truckDevice.getDescription(),
			truckDevice.getDeviceId(),
			truckDevice.getProviderId());
	}
	
	@Override
	@Nullable
	public Long getId() {
		return id;
	}
	
	@Override
	public String getPlate() {
		return plate;
	}
	
	@Override
	public String getDescription() {
		return description;
	}
	
	@Override
	public String getDeviceId() {
		return deviceId;
	}
	
	@Override
	public String getProviderId() {
		return providerId;
	}
	
	@Override
	public String toString() {
		// Null fields are printed rather than omitted.
		return MoreObjects.toStringHelper(this)
			.add("id", id)
			.add("plate", plate)
			.add("description", description)
			.add("deviceId", deviceId)
			.add("providerId", providerId)
			.toString();
	}
	
}
