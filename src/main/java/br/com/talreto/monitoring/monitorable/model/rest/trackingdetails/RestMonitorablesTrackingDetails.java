/*
 * Describes tracking data shared by several monitorables at once: one position, plate and
 * temperature list for a whole list of IDs. It is an immutable REST value whose required parts are
 * checked during construction.
 */
package br.com.talreto.monitoring.monitorable.model.rest.trackingdetails;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * Representation of tracking details shared by a collection of monitorable IDs to be sent as REST response.
 * 
 */
public class RestMonitorablesTrackingDetails {

   private final List<Integer> monitorableIds;
   private final RestPosition lastPosition;
   private final String currentPlate;
   private final List<RestTemperatureTrackingDetails> temperatureDetails;

   @JsonCreator
   public RestMonitorablesTrackingDetails(@JsonProperty("monitorableIds") List<Integer> monitorableIds,
         @JsonProperty("lastPosition") RestPosition lastPosition,
         @JsonProperty("currentPlate") String currentPlate,
         @JsonProperty("temperatureDetails") List<RestTemperatureTrackingDetails> temperatureDetails) {
      // checkNotNull throws NullPointerException here and on lastPosition below. A JSON body
      // lacking either key therefore fails instead of producing a partial object, though an empty
      // ID list is still accepted.
      this.monitorableIds = Preconditions.checkNotNull(monitorableIds);
      this.lastPosition = Preconditions.checkNotNull(lastPosition);
      // Plate and temperature details stay optional and may be null.
      this.currentPlate = currentPlate;
      this.temperatureDetails = temperatureDetails;
   }

   public List<Integer> getMonitorableIds() {
      return this.monitorableIds;
   }

   public RestPosition getLastPosition() {
      return this.lastPosition;
   }

   public String getCurrentPlate() {
      return this.currentPlate;
   }

   public List<RestTemperatureTrackingDetails> getTemperatureDetails() {
      return this.temperatureDetails;
   }

   @Override
   public String toString() {
      return MoreObjects.toStringHelper(this)
            .add("monitorableIds", monitorableIds)
            .add("lastPosition", lastPosition)
            .add("currentPlate", currentPlate)
            .add("temperatureDetails", temperatureDetails)
            .toString();
   }
}
