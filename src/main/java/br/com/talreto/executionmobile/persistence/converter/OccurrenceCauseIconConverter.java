/*
 * Maps OccurrenceCauseIcon to and from its constant name for Room columns; unlike
 * EventIconConverter, a null name reads back as null, not as a default.
 */
package br.com.talreto.executionmobile.persistence.converter;

import androidx.room.TypeConverter;

import br.com.talreto.monitoring.monitorable.model.rest.occurrence.OccurrenceCauseIcon;

public class OccurrenceCauseIconConverter {

  @TypeConverter
  public static OccurrenceCauseIcon toEnum(String icon) {
    if (icon == null) {
      return null;
    }
    // valueOf throws IllegalArgumentException on a name that no constant carries.
    return OccurrenceCauseIcon.valueOf(icon);
  }

  @TypeConverter
  public static String toString(OccurrenceCauseIcon icon) {
    if (icon == null) {
      return null;
    }
    return icon.name();
  }

}
