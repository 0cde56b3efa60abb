/*
 * Carries one temperature reading (its id, value, sensor identifier and provider) as the REST form
 * of TemperatureTrackingDetails. The single-item from converts one reading, and the list overload
 * applies it to each element. The list overload is how RestMonitorableTrackingDetails and its
 * builder convert whole temperature lists. Equality covers all four fields.
 */
package br.com.talreto.monitoring.monitorable.model.rest.trackingdetails;

import br.com.talreto.monitoring.monitorable.model.api.trackingdetails.TemperatureTrackingDetails;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Representation of a {@link TemperatureTrackingDetails} to be sent as REST response.
 */
public class RestTemperatureTrackingDetails implements TemperatureTrackingDetails {

   private Long id;
   private Double temperature;
   private Integer sensorIdentifier;
   private String providerId;

   public RestTemperatureTrackingDetails() {
   }

   public RestTemperatureTrackingDetails(Long id, Double temperature, Integer sensorIdentifier, String providerId) {
      this.id = id;
      this.temperature = temperature;
      this.sensorIdentifier = sensorIdentifier;
      this.providerId = providerId;
   }

   /**
    * Null in gives null out, which the list overload relies on for null elements.
    */
   public static RestTemperatureTrackingDetails from(TemperatureTrackingDetails details) {
      if (details == null) {
         return null;
      }
      return new RestTemperatureTrackingDetails(details.getId(), details.getTemperature(), details.getSensorIdentifier(), details.getProviderId());
   }

   /**
    * Returns a new ArrayList with one entry per element, in source order. A null element becomes a
    * null entry, an empty list gives an empty list, and a null list throws NullPointerException at
    * the loop.
    */
   public static List<RestTemperatureTrackingDetails> from(List<? extends TemperatureTrackingDetails> detailsList) {
      ArrayList<RestTemperatureTrackingDetails> restDetails = new ArrayList<>();
      for (TemperatureTrackingDetails details : detailsList) {
         restDetails.add(from(details));
      }
      return restDetails;
   }

   @Override
   public Long getId() {
      return this.id;
   }

   @Override
   public Double getTemperature() {
      return this.temperature;
   }

   @Override
   public Integer getSensorIdentifier() {
      return this.sensorIdentifier;
   }

   @Override
   public String getProviderId() {
      return providerId;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      if (!(obj instanceof RestTemperatureTrackingDetails)) {
         return false;
      }

      RestTemperatureTrackingDetails that = (RestTemperatureTrackingDetails) obj;
      // Temperatures compare through Double.equals, so 0.0 and -0.0 differ while NaN equals NaN.
      return Objects.equals(this.getId(), that.getId()) &&
            Objects.equals(this.getTemperature(), that.getTemperature()) &&
            Objects.equals(this.getSensorIdentifier(), that.getSensorIdentifier()) &&
            Objects.equals(this.getProviderId(), that.getProviderId());
   }

   @Override
   public int hashCode() {
      // Hashes the same four values that equals compares, so equal readings hash alike.
      return Arrays.hashCode(new Object[] { getId(), getTemperature(), getSensorIdentifier(), getProviderId() });
   }

   @Override
   public String toString() {
      return MoreObjects.toStringHelper(this)
            .add("id", id)
            .add("temperature", temperature)
            .add("sensorIdentifier", sensorIdentifier)
            .add("providerId", providerId)
            .toString();
   }
}
