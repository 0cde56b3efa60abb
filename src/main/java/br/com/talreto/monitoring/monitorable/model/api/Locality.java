/*
 * Read-only description of a place: identifiers, postal address fields, contact details,
 * coordinates, and the icon and type used to classify it. Only the id is marked @Nullable here,
 * and the coordinates are boxed Doubles.
 */
package br.com.talreto.monitoring.monitorable.model.api;

import javax.annotation.Nullable;

public interface Locality {

	@Nullable
	Integer getId();

	String getSourceId();

	String getName();

	String getDescription();

	String getStreet();

	String getNumber();

	String getDistrict();

	String getState();

	String getCity();

	String getCountry();

	String getZipCode();

	String getComplement();

	String getResponsibleName();

	String getEmail();

	String getPhone();

	Double getLatitude();

	Double getLongitude();

	LocalityIcon getLocalityIcon();

	LocalityType getLocalityType();
}
