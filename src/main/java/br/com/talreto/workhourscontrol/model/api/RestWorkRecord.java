/*
 * Implements WorkRecord as a JSON-mapped record of one work event: the user and driver number, the
 * moment it happened, and which WorkRecordType it was. Each field carries @JsonProperty, so
 * Jackson can fill the fields through the public no-argument constructor. The five-argument
 * constructor assigns them with no checks.
 */
package br.com.talreto.workhourscontrol.model.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.DateTime;

public class RestWorkRecord implements WorkRecord {
	
	@JsonProperty("id")
	private Integer id;

	@JsonProperty("user")
	private RestEntityDto user;

	@JsonProperty("driverNumber")
	private String driverNumber;

	@JsonProperty("recordDate")
	private DateTime recordDate;

	@JsonProperty("type")
	private WorkRecordType type;
	
	public RestWorkRecord() {
	}
	
	public RestWorkRecord(Integer id, RestEntityDto user, String driverNumber, DateTime recordDate, WorkRecordType type) {
		this.id = id;
		this.user = user;
		this.driverNumber = driverNumber;
		this.recordDate = recordDate;
		this.type = type;
	}
	
	@Override
	public Integer getId() {
		return id;
	}
	
	/**
	 * Narrows the interface's EntityDto return type to RestEntityDto.
	 */
	@Override
	public RestEntityDto getUser() {
		return user;
	}
	
	@Override
	public String getDriverNumber() {
		return driverNumber;
	}
	
	@Override
	public DateTime getRecordDate() {
		return recordDate;
	}
	
	@Override
	public WorkRecordType getType() {
		return type;
	}

	@Override
	public String toString() {
		// driverNumber is wrapped in single quotes, and null fields print as null.
		return "RestWorkRecord{" +
				"id=" + id +
				", user=" + user +
				", driverNumber='" + driverNumber + '\'' +
				", recordDate=" + recordDate +
				", type=" + type +
				'}';
	}
}
