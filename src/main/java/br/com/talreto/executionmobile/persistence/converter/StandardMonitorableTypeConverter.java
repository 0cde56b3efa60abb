/*
 * Stores StandardMonitorableType in Room as its constant name and restores it with valueOf; a null
 * column or value stays null.
 */
package br.com.talreto.executionmobile.persistence.converter;

import androidx.room.TypeConverter;

import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;

public class StandardMonitorableTypeConverter {

  @TypeConverter
  public static StandardMonitorableType toEnum(String type) {
    if (type == null) {
      return null;
    }
    // Stored text must equal a current constant name exactly, or valueOf throws
    // IllegalArgumentException.
    return StandardMonitorableType.valueOf(type);
  }

  @TypeConverter
  public static String toString(StandardMonitorableType status) {
    if (status == null) {
      return null;
    }
    return status.name();
  }

}
