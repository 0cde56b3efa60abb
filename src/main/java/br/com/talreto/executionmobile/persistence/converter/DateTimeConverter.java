/*
 * Lets Room store Joda DateTime values as a Long of epoch milliseconds and rebuild them, keeping
 * null as null; the rebuilt DateTime is in the default time zone.
 */
package br.com.talreto.executionmobile.persistence.converter;

import androidx.room.TypeConverter;

import org.joda.time.DateTime;

public class DateTimeConverter {

  @TypeConverter
  public static DateTime toDateTime(Long timestamp) {
    if (timestamp == null) {
      return null;
    }
    return new DateTime(timestamp);
  }

  @TypeConverter
  public static Long toTimestamp(DateTime dateTime) {
    if (dateTime == null) {
      return null;
    }
    return dateTime.getMillis();
  }

}
