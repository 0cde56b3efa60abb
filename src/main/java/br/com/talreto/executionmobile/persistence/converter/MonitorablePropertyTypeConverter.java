/*
 * Room converter pair that saves MonitorablePropertyType as the enum name text and turns it back,
 * passing null through unchanged.
 */
package br.com.talreto.executionmobile.persistence.converter;

import androidx.room.TypeConverter;

import br.com.talreto.executionmobile.monitorable.repo.MonitorablePropertyType;

public class MonitorablePropertyTypeConverter {

  @TypeConverter
  public static MonitorablePropertyType toEnum(String propertyType) {
    if (propertyType == null) {
      return null;
    }
    // valueOf matches names exactly and case-sensitively, so a lowercase or renamed stored name
    // throws IllegalArgumentException.
    return MonitorablePropertyType.valueOf(propertyType);
  }

  @TypeConverter
  public static String toString(MonitorablePropertyType propertyType) {
    if (propertyType == null) {
      return null;
    }
    return propertyType.name();
  }

}
