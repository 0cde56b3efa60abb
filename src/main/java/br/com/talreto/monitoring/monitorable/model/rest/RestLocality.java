/*
 * Holds a locality's address, contact data, coordinates, polygons, type and icon as a
 * Jackson-mapped implementation of Locality. Three static factories build one from any Locality.
 * from copies every field but sets polygons to null, and fromWithPolygons uses a polygon list the
 * caller supplies. copy clears id, sourceId, name, description and polygons. Equality and hashing
 * depend only on sourceId, so two instances with the same sourceId are equal even when their
 * addresses differ.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.Locality;
import br.com.talreto.monitoring.monitorable.model.api.LocalityIcon;
import br.com.talreto.monitoring.monitorable.model.api.LocalityType;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

public class RestLocality implements Locality {

    @JsonProperty
    private Integer id;
    
    @JsonProperty
    private String sourceId;
    
    @JsonProperty
    private String name;

    @JsonProperty
    private String description;

    @JsonProperty
    private String street;    

    @JsonProperty
    private String state;

    @JsonProperty
    private String city;

    @JsonProperty
    @Nullable
    private String phone;

    @JsonProperty
    private String district;

    @JsonProperty
    @Nullable
    private String responsibleName;

    @JsonProperty
    private String email;

    @JsonProperty
    @NotNull
    private Double latitude;

    @JsonProperty
    @NotNull
    private Double longitude;

    @JsonProperty
    @Nullable
    private String complement;

    @JsonProperty
    @Nullable
    private String number;

    @JsonProperty
    private String country;

    @JsonProperty
    private String zipCode;
    
    /**
     * Only the full constructor, fromWithPolygons and the builder fill this list. from and copy
     * leave it null, and equals, hashCode and toString ignore it.
     */
    @JsonProperty
    private List<RestPolygon> polygons;
    
    @JsonProperty
    private LocalityType localityType;
    
    @JsonProperty
    private LocalityIcon localityIcon;

    /**
     * Stores each argument exactly as given, with no null checks. The polygons list is kept as the
     * caller's own reference, so later changes to that list show through getPolygons.
     */
    public RestLocality(
            Integer id,
            String sourceId,
            String name,
            String description,
            String street,
            String state,
            String city,
            String phone,
            String district,
            String responsibleName,
            String email,
            Double latitude,
            Double longitude,
            String complement,
            String number,
            String country,
            String zipCode,
            List<RestPolygon> polygons,
            LocalityType localityType,
            LocalityIcon localityIcon) {
        this.id = id;
        this.sourceId = sourceId;
        this.name = name;
        this.description = description;
        this.street = street;
        this.state = state;
        this.city = city;
        this.phone = phone;
        this.district = district;
        this.responsibleName = responsibleName;
        this.email = email;
        this.latitude = latitude;
        this.longitude = longitude;
        this.complement = complement;
        this.number = number;
        this.country = country;
        this.zipCode = zipCode;
        this.polygons = polygons;
        this.localityType = localityType;
        this.localityIcon = localityIcon;
    }

    public RestLocality() { }
    
    /**
     * A null locality gives null. Every Locality getter maps to the matching constructor slot.
     * Polygons are always null here, so use fromWithPolygons when they must be kept.
     */
    public static RestLocality from(Locality locality) {
    	if(locality == null){
    		return null;
    	}
        return new RestLocality(
        	locality.getId(),
        	locality.getSourceId(),
        	locality.getName(), 
        	locality.getDescription(), 
        	locality.getStreet(), 
        	locality.getState(), 
        	locality.getCity(), 
        	locality.getPhone(), 
        	locality.getDistrict(), 
        	locality.getResponsibleName(), 
        	locality.getEmail(), 
        	locality.getLatitude(), 
        	locality.getLongitude(), 
        	locality.getComplement(), 
        	locality.getNumber(), 
        	locality.getCountry(), 
        	locality.getZipCode(),
        	null,
        	locality.getLocalityType(),
        	locality.getLocalityIcon()
    	);
    }
    
    /**
     * Same mapping as from, but stores the given polygon list as is. A null locality still returns
     * null, even when polygons are supplied.
     */
    public static RestLocality fromWithPolygons(Locality locality, List<RestPolygon> polygons) {
    	if(locality == null){
    		return null;
    	}
        return new RestLocality(
        	locality.getId(),
        	locality.getSourceId(),
        	locality.getName(), 
        	locality.getDescription(), 
        	locality.getStreet(), 
        	locality.getState(), 
        	locality.getCity(), 
        	locality.getPhone(), 
        	locality.getDistrict(), 
        	locality.getResponsibleName(), 
        	locality.getEmail(), 
        	locality.getLatitude(), 
        	locality.getLongitude(), 
        	locality.getComplement(), 
        	locality.getNumber(), 
        	locality.getCountry(), 
        	locality.getZipCode(),
        	polygons,
        	locality.getLocalityType(),
        	locality.getLocalityIcon()
    	);
    }
    
    /**
     * Keeps only address, contact, coordinates, type and icon. id, sourceId, name, description and
     * polygons become null, so under equals the result matches every other locality whose sourceId
     * is null.
     */
    public static RestLocality copy(Locality locality) {
    	if(locality == null){
    		return null;
    	}
        return new RestLocality(
        	null,
        	null,
        	null, 
        	null, 
        	locality.getStreet(), 
        	locality.getState(), 
        	locality.getCity(), 
        	locality.getPhone(), 
        	locality.getDistrict(), 
        	locality.getResponsibleName(), 
        	locality.getEmail(), 
        	locality.getLatitude(), 
        	locality.getLongitude(), 
        	locality.getComplement(), 
        	locality.getNumber(), 
        	locality.getCountry(), 
        	locality.getZipCode(),
        	null,
        	locality.getLocalityType(),
        	locality.getLocalityIcon()
    	);
    }

    @Override
	public Integer getId() {
		return id;
	}
    
    @Override
    public String getSourceId() {
        return sourceId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    @Nullable
    public String getStreet() {
        return street;
    }

    @Override
    @Nullable
    public String getState() {
        return state;
    }

    @Override
    @Nullable
    public String getCity() {
        return city;
    }

    @Override
    @Nullable
    public String getPhone() {
        return phone;
    }

    @Override
    @Nullable
    public String getDistrict() {
        return district;
    }

    @Override
    @Nullable
    public String getResponsibleName() {
        return responsibleName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public Double getLatitude() {
        return latitude;
    }

    @Override
    public Double getLongitude() {
        return longitude;
    }

    @Override
    public String getComplement() {
        return complement;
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
    public String getZipCode() {
        return zipCode;
    }
    
    public List<RestPolygon> getPolygons() {
    	return polygons;
    }

    @Override
	public LocalityType getLocalityType() {
		return localityType;
	}

    @Override
	public LocalityIcon getLocalityIcon() {
		return localityIcon;
	}

	/**
	 * Hashes only sourceId to stay consistent with equals. Arrays.hashCode of a one-element array
	 * gives 31 + sourceId.hashCode(), or exactly 31 when sourceId is null.
	 */
	@Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { getSourceId() });
    }

    /**
     * Equality rests on sourceId alone, compared null-safely with Objects.equals; id, name and
     * coordinates play no part. The instanceof check lets an instance of a subclass equal a plain
     * RestLocality.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof RestLocality)) {
            return false;
        }

        RestLocality locality = (RestLocality) o;
        return Objects.equals(this.getSourceId(), locality.getSourceId());
    }

    /**
     * Lists every field except id and polygons. omitNullValues drops null entries, so a result of
     * copy() prints no sourceId, name or description.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
        		.add("sourceId", sourceId)
                .add("name", name)
                .add("description", description)
                .add("street", street)
                .add("city", city)
                .add("state", state)
                .add("phone", phone)
                .add("district", district)
                .add("Responsible name", responsibleName)
                .add("email", email)
                .add("latitude", latitude)
                .add("longitude", longitude)
                .add("complement", complement)
                .add("number", number)
                .add("country", country)
                .add("zipCode", zipCode)
                .add("localityType", localityType)
                .add("localityIcon", localityIcon)
                .omitNullValues().toString();
    }
}
