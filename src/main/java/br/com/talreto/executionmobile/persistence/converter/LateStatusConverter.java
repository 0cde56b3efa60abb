/*
 * Lets Room persist LateStatus as its constant name and restore it with valueOf; null stays null
 * in both directions.
 */
package br.com.talreto.executionmobile.persistence.converter;

import androidx.room.TypeConverter;

import br.com.talreto.executionmobile.monitorable.model.LateStatus;

public class LateStatusConverter {

  @TypeConverter
  public static LateStatus toEnum(String name) {
    if (name == null) {
      return null;
    }
    // An unknown stored name makes valueOf throw IllegalArgumentException.
    return LateStatus.valueOf(name);
  }

  @TypeConverter
  public static String toString(LateStatus lateStatus) {
    if (lateStatus == null) {
      return null;
    }
    return lateStatus.name();
  }

}
