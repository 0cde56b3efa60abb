/*
 * Fluent builder that collects the six values of RestMonitorableTrackingDetails through chained
 * setters and passes them to its constructor in build. builder(details) pre-fills it from an
 * existing instance, so a caller can change a few fields and build a new one.
 */
package br.com.talreto.monitoring.monitorable.model.rest.trackingdetails;

import java.util.List;

import javax.validation.constraints.Size;

/**
 * A builder for {@link RestMonitorableTrackingDetails}.
 * 
 */
public class RestMonitorableTrackingDetailsBuilder {

   /**
    * The same limit as on the built class; it is checked only where a validator inspects the
    * builder.
    */
   @Size(max = 255)
   private String currentPlate;
   private Long id;
   private Boolean inService;
   private RestPosition lastPosition;
   private List<RestTemperatureTrackingDetails> temperatureDetails;
   private Double travelledDistance;

   public static RestMonitorableTrackingDetailsBuilder builder() { 
      return new RestMonitorableTrackingDetailsBuilder();
   }

   /**
    * The temperature list is re-created through RestTemperatureTrackingDetails.from, so the copy
    * gets a new list of new element objects while the position object is shared. A null details,
    * or a null temperature list inside it, throws NullPointerException.
    */
   public static RestMonitorableTrackingDetailsBuilder builder(RestMonitorableTrackingDetails details) {
      return new RestMonitorableTrackingDetailsBuilder()
            .setId(details.getId())
            .setLastPosition(details.getLastPosition())
            .setInService(details.isInService())
            .setTravelledDistance(details.getTravelledDistance())
            .setCurrentPlate(details.getCurrentPlate())
            .setTemperatureTrackingDetails(RestTemperatureTrackingDetails.from(details.getTemperatureDetails()));
   }

   public RestMonitorableTrackingDetailsBuilder setId(Long id) {
      this.id = id;
      return this;
   }

   public RestMonitorableTrackingDetailsBuilder setLastPosition(RestPosition lastPosition) {
      this.lastPosition = lastPosition;
      return this;
   }

   public RestMonitorableTrackingDetailsBuilder setInService(Boolean inService) {
      this.inService = inService;
      return this;
   }

   public RestMonitorableTrackingDetailsBuilder setTravelledDistance(Double travelledDistance) {
      this.travelledDistance = travelledDistance;
      return this;
   }

   public RestMonitorableTrackingDetailsBuilder setCurrentPlate(String currentPlate) {
      this.currentPlate = currentPlate;
      return this;
   }

   public RestMonitorableTrackingDetailsBuilder setTemperatureTrackingDetails(List<RestTemperatureTrackingDetails> temperatureDetails) {
      this.temperatureDetails = temperatureDetails;
      return this;
   }

   /**
    * Each call makes a new instance from the current values. Fields never set stay null, and
    * repeated builds share the same position and list references.
    */
   public RestMonitorableTrackingDetails build() {
      return new RestMonitorableTrackingDetails(id, lastPosition, inService, travelledDistance, currentPlate, temperatureDetails);
   }
}
