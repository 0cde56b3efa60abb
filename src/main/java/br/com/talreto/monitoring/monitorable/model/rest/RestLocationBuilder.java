/*
 * Collects locality, dock and latLng for a RestLocation. It can start empty, from a RestLocation
 * or from a RestTransitionLocation, and build passes the current values to the three-argument
 * constructor.
 */
package br.com.talreto.monitoring.monitorable.model.rest;

import br.com.talreto.monitoring.monitorable.model.rest.transition.RestTransitionLocation;

public class RestLocationBuilder {

    private RestLocality locality;
    private RestExternalEntity dock;
    private RestLatLong latLng;
    
    public static RestLocationBuilder builder() {
    	return new RestLocationBuilder();
    }
    
    /**
     * Copies only locality and dock; latLng stays null unless setLatLng is called afterwards. A
     * null location throws NullPointerException.
     */
    public static RestLocationBuilder builder(RestTransitionLocation location){
        return new RestLocationBuilder().setLocality(location.getLocality())
                .setDock(location.getDock());
    }
    
    /**
     * Copies all three parts as the same object references the source holds.
     */
    public static RestLocationBuilder builder(RestLocation location){
        return new RestLocationBuilder().setLatLng(location.getLatLng()).setLocality(location.getLocality())
                .setDock(location.getDock());
    }

    public RestLocationBuilder setLocality(RestLocality locality) {
        this.locality = locality;
        return this;
    }

    public RestLocationBuilder setDock(RestExternalEntity dock) {
        this.dock = dock;
        return this;
    }
    
    public RestLocationBuilder setLatLng(RestLatLong latLng) {
        this.latLng = latLng;
        return this;
    }

    public RestLocation build() {
        return new RestLocation(locality, dock, latLng);
    }
}
