/*
 * Immutable phone number with its country, plus a null-tolerant factory that copies any
 * PhoneNumber implementation.
 */
package br.com.talreto.tracking.model.rest;

import br.com.talreto.tracking.model.api.PhoneNumber;

import com.google.common.base.MoreObjects;

import javax.validation.constraints.NotNull;

public class RestPhoneNumber implements PhoneNumber {

	@NotNull
	private final String number;

	@NotNull
	private final String country;

	public RestPhoneNumber(String number, String country) {
		this.number = number;
		this.country = country;
	}

	/**
	 * Returns null for null input, which lets the device factory pass absent numbers through.
	 */
	public static RestPhoneNumber from(PhoneNumber phoneNumber) {
		if (phoneNumber == null) {
			return null;
		}

		return new RestPhoneNumber(phoneNumber.getNumber(), phoneNumber.getCountry());
	}

	@Override
	public String getNumber() {
		return number;
	}

	@Override
	public String getCountry() {
		return country;
	}

	@Override
	public String toString() {
		return MoreObjects
			.toStringHelper(this)
			.add("number", number)
			.add("country", country)
			.omitNullValues()
			.toString();
	}
}
