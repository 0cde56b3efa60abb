/*
 * Lets Room store EventType as its enum constant name and read it back with valueOf, which throws
 * for unknown names; null stays null both ways.
 */
package br.com.talreto.executionmobile.persistence.converter;

import androidx.room.TypeConverter;

import br.com.talreto.executionmobile.event.EventType;

public class EventTypeConverter {

  @TypeConverter
  public static EventType toEnum(String name) {
    if (name == null) {
      return null;
    }
    return EventType.valueOf(name);
  }

  @TypeConverter
  public static String toString(EventType type) {
    if (type == null) {
      return null;
    }
    return type.name();
  }

}
