/*
 * Immutable device record of an identifier and a phone number. Its factory converts any
 * MobileDevice and its phone number into these concrete types.
 */
package br.com.talreto.tracking.model.rest;

import br.com.talreto.tracking.model.api.MobileDevice;

import com.google.common.base.MoreObjects;

import javax.validation.constraints.NotNull;

public class RestMobileDevice implements MobileDevice {

	@NotNull
	private final String identifier;

	@NotNull
	private final RestPhoneNumber phoneNumber;

	public RestMobileDevice(String identifier, RestPhoneNumber phoneNumber) {
		this.identifier = identifier;
		this.phoneNumber = phoneNumber;
	}

	public static RestMobileDevice from(MobileDevice mobileDevice) {
		if (mobileDevice == null) {
			return null;
		}

		// The phone conversion also maps null to null, so a device without a phone number yields a
		// null phoneNumber rather than an exception.
		return new RestMobileDevice(mobileDevice.getIdentifier(), RestPhoneNumber.from(mobileDevice.getPhoneNumber()));
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public RestPhoneNumber getPhoneNumber() {
		return phoneNumber;
	}

	@Override
	public String toString() {
		return MoreObjects
			.toStringHelper(this)
			.add("identifier", identifier)
			.add("phoneNumber", phoneNumber)
			.omitNullValues()
			.toString();
	}
}
