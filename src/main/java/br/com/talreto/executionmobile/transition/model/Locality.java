/*
 * Holds an immutable street-address and coordinates record, keyed by a numeric id and a source
 * identifier, which the Locality DAO in this package stores and reads back. Every field is final
 * and set only in the constructor. Equality, hashing and the text form all cover the same seven
 * values, so two instances built from the same values are interchangeable as map keys.
 */
package br.com.talreto.executionmobile.transition.model;

import br.com.talreto.executionmobile.model.LatLong;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class Locality {

	private final Integer id;
	private final String sourceId;

	private final String street;
	private final String number;

	private final String district;
	private final String city;

	private final LatLong latLong;

	public Locality(Integer id, String sourceId, String street, String number, String district, String city, LatLong latLong) {
		this.id = id;
		this.sourceId = sourceId;
		this.street = street;
		this.number = number;
		this.district = district;
		this.city = city;
		this.latLong = latLong;
	}

	public Integer getId() {
		return id;
	}

	public String getSourceId() {
		return sourceId;
	}

	public String getStreet() {
		return street;
	}

	public String getNumber() {
		return number;
	}

	public String getDistrict() {
		return district;
	}

	public String getCity() {
		return city;
	}

	public LatLong getLatLong() {
		return latLong;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Comparing getClass rather than using instanceof means an instance of a subclass is never
		// equal to a plain Locality, even when all fields match.
		if (o == null || getClass() != o.getClass()) return false;
		Locality locality = (Locality) o;
		// Objects.equal treats two nulls as equal, so absent fields still compare cleanly. The
		// latLong comparison is decided by LatLong's own equals.
		return Objects.equal(getId(), locality.getId()) &&
				Objects.equal(getSourceId(), locality.getSourceId()) &&
				Objects.equal(getStreet(), locality.getStreet()) &&
				Objects.equal(getNumber(), locality.getNumber()) &&
				Objects.equal(getDistrict(), locality.getDistrict()) &&
				Objects.equal(getCity(), locality.getCity()) &&
				Objects.equal(getLatLong(), locality.getLatLong());
	}

	@Override
	public int hashCode() {
		// Hashes exactly the seven values that equals compares, so equal instances always share a
		// hash.
		return Objects.hashCode(getId(), getSourceId(), getStreet(), getNumber(), getDistrict(), getCity(), getLatLong());
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("id", id)
				.add("sourceId", sourceId)
				.add("street", street)
				.add("number", number)
				.add("district", district)
				.add("city", city)
				.add("latLong", latLong)
				.toString();
	}
}
