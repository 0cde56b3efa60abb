/*
 * Converts WorkRecordTypeItem to its constant name for Room storage and back again; null maps to
 * null in both directions.
 */
package br.com.talreto.executionmobile.persistence.converter;

import androidx.room.TypeConverter;

import br.com.talreto.executionmobile.workhourscontrol.model.WorkRecordTypeItem;

public class WorkRecordTypeItemConverter {

  @TypeConverter
  public static WorkRecordTypeItem toEnum(String name) {
    if (name == null) {
      return null;
    }
    // Stored text must match a constant name exactly, or valueOf throws IllegalArgumentException.
    return WorkRecordTypeItem.valueOf(name);
  }

  @TypeConverter
  public static String toString(WorkRecordTypeItem type) {
    if (type == null) {
      return null;
    }
    return type.name();
  }

}
