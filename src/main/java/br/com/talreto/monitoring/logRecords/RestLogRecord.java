/*
 * Plain data holder implementing LogRecord. It is filled either through the full constructor or by
 * copying another LogRecord through the static from methods. The collection variant maps each
 * element through the single-record variant. Equality and hashing use only the operation, times
 * and message.
 */
package br.com.talreto.monitoring.logRecords;

import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class RestLogRecord implements LogRecord {
	
	private Integer id;
	private StandardMonitorableType monitorableType;
	private Integer referenceId;
	private String reference;
	private DateTime startTime;
	private DateTime endTime;
	private String message;
	private Operations operation;
	private boolean success;
	private boolean processed;
	
	public RestLogRecord() {
	}
	
	/**
	 * Parameters come in an order different from the LogRecord getters, and from(LogRecord)
	 * depends on it. Swapping same-typed values, such as the two DateTimes or the two booleans,
	 * would compile without error.
	 */
	public RestLogRecord(
			Integer id,
			StandardMonitorableType monitorableType,
			Integer referenceId, 
			String reference,
			DateTime startTime,
			DateTime endTime,
			String message,
			Operations operation, 
			boolean success,
			boolean processed) {
		super();
		this.id = id;
		this.monitorableType = monitorableType;
		this.referenceId = referenceId;
		this.reference = reference;
		this.startTime = startTime;
		this.endTime = endTime;
		this.message = message;
		this.operation = operation;
		this.success = success;
		this.processed = processed;
	}

	@Override
	public Integer getId() {
		return id;
	}
	
	@Override
	public String getReference() {
		return reference;
	}
	@Override
	public String getMessage() {
		return message;
	}
	@Override
	public Operations getOperation() {
		return operation;
	}
	@Override
	public DateTime getStartTime() {
		return startTime;
	}
	@Override
	public DateTime getEndTime() {
		return endTime;
	}
	@Override
	public boolean isSuccess() {
		return success;
	}

	@Override
	public StandardMonitorableType getMonitorableType() {
		return monitorableType;
	}

	@Override
	public boolean isProcessed() {
		return processed;
	}

	@Override
	public Integer getReferenceId() {
		return referenceId;
	}

	/**
	 * Copies one record field by field; a null input gives null instead of an exception.
	 */
	public static RestLogRecord from( LogRecord value ) {
		if( value == null ) {
			return null;
		}
				
		return new RestLogRecord( value.getId() , value.getMonitorableType() , 
				value.getReferenceId() , value.getReference(), value.getStartTime(), value.getEndTime(), value.getMessage(), value.getOperation(), 
				value.isSuccess(), value.isProcessed() );
	}

	/**
	 * A null collection gives an empty list. Otherwise the result is an immutable list in
	 * iteration order, and elements must be non-null, since ImmutableList.Builder rejects the null
	 * that from(LogRecord) returns for them.
	 */
	public static List<RestLogRecord> from( Collection<? extends LogRecord> value) {
		if( value == null ) {
			return Collections.emptyList();
		}
		ImmutableList.Builder<RestLogRecord> builder = new ImmutableList.Builder<RestLogRecord>();
		for( LogRecord record : value ) {
			builder.add( from( record ) );
		}
		return builder.build();
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RestLogRecord)) {
			return false;
		}
		RestLogRecord other = (RestLogRecord) o;

		// Id, reference, monitorable type and both flags are ignored, so a copy with processed
		// switched to true still equals the original.
		return Objects.equal(getOperation(), other.getOperation()) 
				&& Objects.equal(getStartTime(), other.getStartTime()) 
				&& Objects.equal(getEndTime(), other.getEndTime())
				&& Objects.equal(getMessage(), other.getMessage());
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares; changing one method without the other
		// breaks sets and maps.
		return Objects.hashCode(getOperation(), getStartTime(), getEndTime(), getMessage());
	}

}
