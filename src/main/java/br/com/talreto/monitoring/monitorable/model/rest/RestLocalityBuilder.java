/*
 * Collects the twenty RestLocality fields through chained setters and passes them to the full
 * RestLocality constructor in build. A builder starts either empty or seeded from an existing
 * RestLocality, and single setters then override chosen fields. Every setter changes this same
 * builder and returns it, so the builder's state is shared by every step of the chain. Each call
 * to build makes a new RestLocality from the values held at that moment, so one builder can
 * produce several variants.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.LocalityIcon;
import br.com.talreto.monitoring.monitorable.model.api.LocalityType;

import java.util.List;

public class RestLocalityBuilder {

	/**
	 * Any field that is never set stays null, and build passes it through unchanged; nothing here
	 * is required or validated.
	 */
	private Integer id;
	private String sourceId;
    private String name;
    private String description;
    private String street;
    private String state;
    private String city;
    private String phone;
    private String district;
    private String responsibleName;
    private String email;
    private Double latitude;
    private Double longitude;
    private String complement;
    private String number;
    private String country;
    private String zipCode;
    private List<RestPolygon> polygons;
    private LocalityType localityType;
    private LocalityIcon localityIcon;

    /**
     * Seeds every field from the given locality, polygons included. A null locality throws
     * NullPointerException at the first getter call. The polygon list is the same reference the
     * source holds, so both the source and any built result share it.
     */
    public static RestLocalityBuilder builder(RestLocality locality) {
        return new RestLocalityBuilder()
        		.setId(locality.getId())
        		.setSourceId(locality.getSourceId())
	            .setName(locality.getName())
	            .setDescription(locality.getDescription())
	            .setStreet(locality.getStreet())
	            .setState(locality.getState())
	            .setCity(locality.getCity())
	            .setPhone(locality.getPhone())
	            .setDistrict(locality.getDistrict())
	            .setResponsibleName(locality.getResponsibleName())
	            .setEmail(locality.getEmail())
	            .setLatitude(locality.getLatitude())
	            .setLongitude(locality.getLongitude())
	            .setComplement(locality.getComplement())
	            .setNumber(locality.getNumber())
	            .setCountry(locality.getCountry())
	            .setZipCode(locality.getZipCode())
	            .setPolygons(locality.getPolygons())
	            .setLocalityType(locality.getLocalityType())
	            .setLocalityIcon(locality.getLocalityIcon());
    }

    /**
     * Starts with all twenty fields null.
     */
    public static RestLocalityBuilder builder() {
        return new RestLocalityBuilder();
    }

    /**
     * Each setter overwrites one field and returns this for chaining. A later call for the same
     * field replaces the earlier value.
     */
    public RestLocalityBuilder setId(Integer id) {
    	this.id = id;
    	return this;
    }
    
    public RestLocalityBuilder setSourceId(String sourceId) {
    	this.sourceId = sourceId;
    	return this;
    }
    
    public RestLocalityBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public RestLocalityBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public RestLocalityBuilder setStreet(String street) {
        this.street = street;
        return this;
    }

    public RestLocalityBuilder setState(String state) {
        this.state = state;
        return this;
    }

    public RestLocalityBuilder setCity(String city) {
        this.city = city;
        return this;
    }

    public RestLocalityBuilder setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public RestLocalityBuilder setDistrict(String district) {
        this.district = district;
        return this;
    }

    public RestLocalityBuilder setResponsibleName(String responsibleName) {
        this.responsibleName = responsibleName;
        return this;
    }

    public RestLocalityBuilder setEmail(String email) {
        this.email = email;
        return this;
    }

    public RestLocalityBuilder setLatitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public RestLocalityBuilder setLongitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public RestLocalityBuilder setComplement(String complement) {
        this.complement = complement;
        return this;
    }

    public RestLocalityBuilder setNumber(String number) {
        this.number = number;
        return this;
    }

    public RestLocalityBuilder setCountry(String country) {
        this.country = country;
        return this;
    }

    public RestLocalityBuilder setZipCode(String zipCode) {
        this.zipCode = zipCode;
        return this;
    }   
    
    /**
     * Keeps the list reference itself, and the RestLocality made by build will hold that same
     * list.
     */
    public RestLocalityBuilder setPolygons(List<RestPolygon> polygons) {
    	this.polygons = polygons;
    	return this;
    }

    public RestLocalityBuilder setLocalityType(LocalityType localityType) {
		this.localityType = localityType;
		return this;
	}

    public RestLocalityBuilder setLocalityIcon(LocalityIcon localityIcon) {
		this.localityIcon = localityIcon;
		return this;
	}

	/**
	 * The arguments must stay in the exact order of the RestLocality constructor. Most parameters
	 * are Strings, so swapping two would still compile but would store values in the wrong fields.
	 */
	public RestLocality build() {
        return new RestLocality(
        		id,
        		sourceId,
        		name,
        		description,
        		street,
        		state,
        		city,
        		phone,
        		district,
        		responsibleName,
        		email,
        		latitude,
        		longitude,
        		complement,
        		number,
        		country,
        		zipCode,
        		polygons,
        		localityType,
        		localityIcon);
    }
}
