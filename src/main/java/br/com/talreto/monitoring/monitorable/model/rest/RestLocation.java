/*
 * Groups a locality, a dock and a latitude/longitude pair into one Location. from converts any
 * Location part by part through each part type's own from method. equals and hashCode cover all
 * three parts. Because RestLocality compares only sourceId, two locations whose localities differ
 * only in address still count as equal when their dock and latLng match.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.api.Location;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import javax.annotation.Nullable;

public class RestLocation implements Location {
    
    private RestLocality locality;
    private RestExternalEntity dock;
    private RestLatLong latLng;

    /**
     * Leaves locality, dock and latLng null.
     */
    public RestLocation() {
    }
    
    public RestLocation(RestLocality locality,
    		RestExternalEntity dock,
    		RestLatLong latLng) {
        this.locality = locality;
        this.dock = dock;
        this.latLng = latLng;
    }

    /**
     * A null location gives null. The converted locality always has null polygons, because
     * RestLocality.from never copies them.
     */
    public static <T extends Location> RestLocation from(T location) {
    	if(location == null){
    		return null;
    	}
        return new RestLocation(
        	RestLocality.from(location.getLocality()), 
        	RestExternalEntity.from(location.getDock()), 
        	RestLatLong.from(location.getLatLng())
    	);
    }

    @Override
    @Nullable
    public RestLocality getLocality() {
        return locality;
    }

    @Override
    @Nullable
    public RestExternalEntity getDock() {
        return dock;
    }

    @Override
    @Nullable
    public RestLatLong getLatLng() {
    	return latLng;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof RestLocation)) {
            return false;
        }
        
        RestLocation location = (RestLocation) o;
        
        return Objects.equal(this.getLocality(), location.getLocality())
                && Objects.equal(this.getDock(), location.getDock())
                && Objects.equal(this.getLatLng(), location.getLatLng());
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal locations get equal hash
        // codes.
        return Objects.hashCode(getLocality(), getDock(), getLatLng());
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
        		.add("locality", locality)
        		.add("dock", dock)
        		.add("latLng", latLng)
                .omitNullValues().toString();
    }
}
