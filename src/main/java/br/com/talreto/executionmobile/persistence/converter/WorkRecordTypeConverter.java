/*
 * Converts WorkRecordType to its constant name for Room and back with valueOf; null passes through
 * as null.
 */
package br.com.talreto.executionmobile.persistence.converter;

import androidx.room.TypeConverter;

import br.com.talreto.workhourscontrol.model.api.WorkRecordType;

public class WorkRecordTypeConverter {

  @TypeConverter
  public static WorkRecordType toEnum(String name) {
    if (name == null) {
      return null;
    }
    // valueOf throws IllegalArgumentException for a stored name with no matching constant.
    return WorkRecordType.valueOf(name);
  }

  @TypeConverter
  public static String toString(WorkRecordType type) {
    if (type == null) {
      return null;
    }
    return type.name();
  }

}
