/*
 * REST form of a monitorable's tracking state (last position, service flag, distance, plate and
 * per-sensor temperatures), implementing MonitorableTrackingDetails. from converts any
 * implementation by passing nested values to RestPosition.from and to the list overload of
 * RestTemperatureTrackingDetails.from. RestMonitorableTrackingDetailsBuilder offers a step-by-step
 * way to assemble one. Unlike the sensor configuration classes, equality here covers every field,
 * nested objects included.
 */
package br.com.talreto.monitoring.monitorable.model.rest.trackingdetails;

import br.com.talreto.monitoring.monitorable.model.api.trackingdetails.MonitorableTrackingDetails;

import com.google.common.base.MoreObjects;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.validation.constraints.Size;

/**
 * Representation of a {@link MonitorableTrackingDetails} to be sent as REST response.
 */
public class RestMonitorableTrackingDetails implements MonitorableTrackingDetails {

   private Long id;
   private RestPosition lastPosition;
   private Boolean inService;
   private Double travelledDistance;
   /**
    * Bean Validation limit. It applies only where a validator checks this object; the constructor
    * does not enforce it.
    */
   @Size(max = 255)
   private String currentPlate;
   private List<RestTemperatureTrackingDetails> temperatureDetails;

   /**
    * Leaves all fields null, and no setters are declared.
    */
   public RestMonitorableTrackingDetails() {
   }

   public RestMonitorableTrackingDetails(
         Long id,
         RestPosition lastPosition,
         Boolean inService,
         Double travelledDistance,
         String currentPlate,
         List<RestTemperatureTrackingDetails> temperatureDetails) {
      this.id = id;
      this.lastPosition = lastPosition;
      this.inService = inService;
      this.travelledDistance = travelledDistance;
      this.currentPlate = currentPlate;
      this.temperatureDetails = temperatureDetails;
   }

   public static RestMonitorableTrackingDetails from(MonitorableTrackingDetails details) {
      // Null in gives null out, so callers can pass an absent value straight through.
      if (details == null) {
         return null;
      }
      // A null last position becomes null through RestPosition.from. The temperature list must not
      // be null, because the list overload iterates over it.
      return new RestMonitorableTrackingDetails(
            details.getId(),
            RestPosition.from(details.getLastPosition()),
            details.isInService(),
            details.getTravelledDistance(),
            details.getCurrentPlate(),
            RestTemperatureTrackingDetails.from(details.getTemperatureDetails()));
   }

   @Override
   public Long getId() {
      return this.id;
   }

   @Override
   public RestPosition getLastPosition() {
      return this.lastPosition;
   }

   @Override
   public Boolean isInService() {
      return this.inService;
   }

   @Override
   public Double getTravelledDistance() {
      return this.travelledDistance;
   }

   @Override
   public String getCurrentPlate() {
      return this.currentPlate;
   }

   @Override
   public List<RestTemperatureTrackingDetails> getTemperatureDetails() {
      return this.temperatureDetails;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      if (!(obj instanceof RestMonitorableTrackingDetails)) {
         return false;
      }

      RestMonitorableTrackingDetails that = (RestMonitorableTrackingDetails) obj;
      // Compares all six fields with null-safe equality. Position and temperature list use their
      // own equals, so two details holding equal but distinct RestPosition objects are still
      // equal.
      return Objects.equals(this.getId(), that.getId()) &&
            Objects.equals(this.getLastPosition(), that.getLastPosition()) &&
            Objects.equals(this.isInService(), that.isInService()) &&
            Objects.equals(this.getTravelledDistance(), that.getTravelledDistance()) &&
            Objects.equals(this.getCurrentPlate(), that.getCurrentPlate()) &&
            Objects.equals(this.getTemperatureDetails(), that.getTemperatureDetails());
   }

   @Override
   public int hashCode() {
      // Hashes the same six values that equals compares, so equal instances hash alike.
      return Arrays.hashCode(new Object[] { getId(), getLastPosition(), isInService(),
         getTravelledDistance(), getCurrentPlate(), getTemperatureDetails() });
   }

   @Override
   public String toString() {
      return MoreObjects.toStringHelper(this)
            .add("id", id)
            .add("lastPosition", lastPosition)
            .add("inService", inService)
            .add("travelledDistance", travelledDistance)
            .add("currentPlate", currentPlate)
            .add("temperatureDetails", temperatureDetails)
            .toString();
   }
}
