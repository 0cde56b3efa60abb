/*
 * Lets Room store EventIcon as its constant name and read it back with valueOf.
 */
package br.com.talreto.executionmobile.persistence.converter;

import androidx.room.TypeConverter;

import br.com.talreto.executionmobile.event.EventIcon;

public class EventIconConverter {

  @TypeConverter
  public static EventIcon toEnum(String name) {
    // Reading is not symmetric with writing: a null icon is written as null but reads back as
    // OCCURRENCE_WARNING, never as null.
    if (name == null) {
      // Default value
      return EventIcon.OCCURRENCE_WARNING;
    }
    return EventIcon.valueOf(name);
  }

  @TypeConverter
  public static String toString(EventIcon icon) {
    if (icon == null) {
      return null;
    }
    return icon.name();
  }

}
