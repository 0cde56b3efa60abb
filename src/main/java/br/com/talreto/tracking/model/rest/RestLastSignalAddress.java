/*
 * Address extended with the date-time of the signal it was taken from, bound as an extra Jackson
 * property.
 */
package br.com.talreto.tracking.model.rest;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.DateTime;

public class RestLastSignalAddress extends RestAddress {

  @JsonProperty
  private DateTime signalDateTime;

  public RestLastSignalAddress() {

  }

  public RestLastSignalAddress(
      String street, String state, String city, String district, String email,
      Double latitude, Double longitude, String complement, String number, DateTime signalDateTime) {
    super(street, state, city, district, email, latitude, longitude, complement, number);
    this.signalDateTime = signalDateTime;
  }

  public DateTime getSignalDate() {
    return this.signalDateTime;
  }

  @Override
  public String toString() {
    // Appends to the parent helper, so a null signalDateTime is omitted like the other fields.
    return toStringHelper().add("signalDateTime", signalDateTime).toString();
  }
}
