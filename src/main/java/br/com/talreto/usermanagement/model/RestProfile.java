/*
 * Pairs a profile id with a source id as an immutable-by-API value object. Equality and hashing
 * use both fields, and there are no null checks.
 */
package br.com.talreto.usermanagement.model;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class RestProfile {

	private Integer id;
	private String sourceId;

	/**
	 * Package-private constructor that leaves both fields null.
	 */
	RestProfile() {
	}

	public RestProfile(Integer id, String sourceId) {
		this.id = id;
		this.sourceId = sourceId;
	}
	
	public Integer getId() {
		return id;
	}
	
	public String getSourceId() {
		return sourceId;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RestProfile)) {
			return false;
		}
		RestProfile profile = (RestProfile)o;
		return Objects.equal(getId(), profile.getId())
			&& Objects.equal(getSourceId(), profile.getSourceId());
	}
	
	@Override
	public int hashCode() {
		return Objects.hashCode(getId(), getSourceId());
	}
	
	@Override
	public String toString() {
		// Null fields are printed, since omitNullValues is not used here.
		return MoreObjects.toStringHelper(this)
			.add("id", id)
			.add("sourceId", sourceId)
			.toString();
	}
	
}
