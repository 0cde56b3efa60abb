/*
 * Read-only contract for a phone number paired with its country value.
 */
package br.com.talreto.tracking.model.api;

public interface PhoneNumber {

  String getNumber();

  String getCountry();
}
