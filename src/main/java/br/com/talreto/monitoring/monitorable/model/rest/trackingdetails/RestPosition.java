/*
 * Holds one located signal (time, latitude and longitude) as the REST form of Position. The two
 * from overloads build it from either a Position or a tracking Signal. Both map null to null, so
 * callers can convert optional values without checks.
 */
package br.com.talreto.monitoring.monitorable.model.rest.trackingdetails;

import br.com.talreto.monitoring.monitorable.model.api.trackingdetails.Position;
import br.com.talreto.tracking.model.api.Signal;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import org.joda.time.DateTime;

/**
 * Representation of a location to be sent as REST response.
 *
 */
public class RestPosition implements Position {

   private DateTime signalTime;
   private Double latitude;
   private Double longitude;

   /**
    * Leaves all three fields null, and no setters are declared.
    */
   public RestPosition() {
   }

   public RestPosition(DateTime signalTime, Double latitude, Double longitude) {
      this.signalTime = signalTime;
      this.latitude = latitude;
      this.longitude = longitude;
   }

   public static RestPosition from(Position position) {
      if (position == null) {
         return null;
      }
      return new RestPosition(position.getSignalTime(), position.getLatitude(), position.getLongitude());
   }

   public static RestPosition from(Signal signal) {
      if (signal == null) {
         return null;
      }
      return new RestPosition(signal.getSignalTime(), signal.getLatitude(), signal.getLongitude());
   }

   @Override
   public DateTime getSignalTime() {
      return this.signalTime;
   }

   @Override
   public Double getLatitude() {
      return this.latitude;
   }

   @Override
   public Double getLongitude() {
      return this.longitude;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      if (!(obj instanceof RestPosition)) {
         return false;
      }

      RestPosition that = (RestPosition) obj;
      // Each field compares null-safely, so two null latitudes match. Signal times compare by Joda
      // DateTime.equals, which also weighs chronology, so the same instant in two time zones does
      // not match.
      return Objects.equal(this.getSignalTime(), that.getSignalTime()) &&
            Objects.equal(this.getLatitude(), that.getLatitude()) &&
            Objects.equal(this.getLongitude(), that.getLongitude());
   }

   @Override
   public int hashCode() {
      // Hashes the same three fields that equals compares, so equal positions share a hash.
      return Objects.hashCode(getSignalTime(), getLatitude(), getLongitude());
   }

   @Override
   public String toString() {
      return MoreObjects.toStringHelper(this)
            .add("signalTime", signalTime)
            .add("latitude", latitude)
            .add("longitude", longitude)
            .toString();
   }
}
