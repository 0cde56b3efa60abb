/*
 * Lets Room store CompletionStatus columns as the enum constant name and read them back, keeping
 * null as null in both directions.
 */
package br.com.talreto.executionmobile.persistence.converter;

import androidx.room.TypeConverter;

import br.com.talreto.monitoring.monitorable.model.api.CompletionStatus;

public class CompletionStatusDatabaseConverter {

  @TypeConverter
  public static CompletionStatus toCompletionStatus(String completionStatusName) {
    if (completionStatusName == null) {
      return null;
    }
    // A stored name with no matching constant makes valueOf throw IllegalArgumentException.
    return CompletionStatus.valueOf(completionStatusName);
  }

  @TypeConverter
  public static String toString(CompletionStatus type) {
    if (type == null) {
      return null;
    }
    return type.name();
  }

}
