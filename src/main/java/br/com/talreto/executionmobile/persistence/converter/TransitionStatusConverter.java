/*
 * Lets Room write TransitionStatus as its constant name and read it back, mapping null to null in
 * both directions.
 */
package br.com.talreto.executionmobile.persistence.converter;

import androidx.room.TypeConverter;

import br.com.talreto.monitoring.monitorable.model.api.transition.TransitionStatus;

public class TransitionStatusConverter {

  @TypeConverter
  public static TransitionStatus toEnum(String name) {
    if (name == null) {
      return null;
    }
    // A stored name that matches no constant makes valueOf throw IllegalArgumentException.
    return TransitionStatus.valueOf(name);
  }

  @TypeConverter
  public static String toString(TransitionStatus transitionStatus) {
    if (transitionStatus == null) {
      return null;
    }
    return transitionStatus.name();
  }

}
