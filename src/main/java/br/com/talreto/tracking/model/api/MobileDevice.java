/*
 * Read-only contract for a mobile device: an identifier and its phone number.
 */
package br.com.talreto.tracking.model.api;

public interface MobileDevice {

	String getIdentifier();

	PhoneNumber getPhoneNumber();
}
