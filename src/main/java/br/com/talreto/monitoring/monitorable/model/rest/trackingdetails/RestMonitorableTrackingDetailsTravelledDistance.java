/*
 * Pairs a monitorable ID with its travelled distance as an immutable REST value. Jackson creates
 * it through the annotated constructor, and toString prints both fields.
 */
package br.com.talreto.monitoring.monitorable.model.rest.trackingdetails;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

/**
 * Representation of a {@link MonitorableTrackingDetails}'s travelled distance to be sent as REST response.
 * 
 */
public class RestMonitorableTrackingDetailsTravelledDistance {

   private final Integer monitorableId;
   private final Double travelledDistance;

   /**
    * Both values may be null, since nothing here checks them. A JSON body missing a key yields
    * null for that value.
    */
   @JsonCreator
   public RestMonitorableTrackingDetailsTravelledDistance(@JsonProperty("monitorableId") Integer monitorableId,
            @JsonProperty("travelledDistance") Double travelledDistance) {
      this.monitorableId = monitorableId;
      this.travelledDistance = travelledDistance;
   }

   public Integer getMonitorableId() {
      return this.monitorableId;
   }

   public Double getTravelledDistance() {
      return this.travelledDistance;
   }

   @Override
   public String toString() {
      return MoreObjects.toStringHelper(this)
            .add("monitorableId", monitorableId)
            .add("travelledDistance", travelledDistance)
            .toString();
   }
}
