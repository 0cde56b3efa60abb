/*
 * Read-only view of a postal address, including a contact email and latitude/longitude
 * coordinates.
 */
package br.com.talreto.tracking.model.api;

public interface Address {

  String getStreet();

  String getState();

  String getCity();

  String getDistrict();

  String getEmail();

  Double getLatitude();

  Double getLongitude();

  String getComplement();

  String getNumber();
}
