/*
 * Address implementation whose private fields Jackson binds directly through @JsonProperty. The
 * full constructor sets all nine values for code that builds addresses itself. The string form is
 * assembled by a protected helper, so subclasses can append their own fields and keep null
 * omission.
 */
package br.com.talreto.tracking.model.rest;

import br.com.talreto.tracking.model.api.Address;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import javax.annotation.Nullable;

public class RestAddress implements Address {

  @JsonProperty
  private String street;

  @JsonProperty
  private String state;

  @JsonProperty
  private String city;

  @JsonProperty
  private String district;

  /**
   * Email, coordinates, complement and number are marked nullable. Street, state, city and
   * district carry no such marker, but nothing here checks them either.
   */
  @JsonProperty
  @Nullable
  private String email;

  @JsonProperty
  @Nullable
  private Double latitude;

  @JsonProperty
  @Nullable
  private Double longitude;

  @JsonProperty
  @Nullable
  private String complement;

  @JsonProperty
  @Nullable
  private String number;

  public RestAddress(
      String street,
      String state,
      String city,
      String district,
      String email,
      Double latitude,
      Double longitude,
      String complement,
      String number) {
    this.street = street;
    this.state = state;
    this.city = city;
    this.district = district;
    this.email = email;
    this.latitude = latitude;
    this.longitude = longitude;
    this.complement = complement;
    this.number = number;
  }

  /**
   * Leaves all fields null; Jackson needs a no-arg constructor to create the object before binding
   * fields.
   */
  public RestAddress() {
    // Required by bean style design
  }

  public String getStreet() {
    return street;
  }

  public String getState() {
    return state;
  }

  public String getCity() {
    return city;
  }

  public String getDistrict() {
    return district;
  }

  @Override
  public String getEmail() {
    return email;
  }

  public Double getLatitude() {
    return latitude;
  }

  public Double getLongitude() {
    return longitude;
  }

  public String getComplement() {
    return complement;
  }

  public String getNumber() {
    return number;
  }

  /**
   * Passes RestAddress.this, but the helper names the runtime class, so a subclass prints its own
   * name. omitNullValues also applies to every field that callers add later.
   */
  protected MoreObjects.ToStringHelper toStringHelper() {
    return MoreObjects
        .toStringHelper(RestAddress.this)
        .add("street", street)
        .add("state", state)
        .add("city", city)
        .add("district", district)
        .add("email", email)
        .add("latitude", latitude)
        .add("longitude", longitude)
        .add("complement", complement)
        .add("number", number)
        .omitNullValues();
  }

  @Override
  public String toString() {
    return toStringHelper().toString();
  }
}
