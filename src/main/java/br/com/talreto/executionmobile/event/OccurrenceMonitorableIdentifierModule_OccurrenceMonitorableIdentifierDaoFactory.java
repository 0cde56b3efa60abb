/*
 * Supplies the occurrence-monitorable DAO to dependency injection. get takes the database from its
 * provider and delegates to the module's static method. The factory stores no DAO itself, so every
 * get goes back to the database.
 */
package br.com.talreto.executionmobile.event;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OccurrenceMonitorableIdentifierModule_OccurrenceMonitorableIdentifierDaoFactory implements Factory<OccurrenceMonitorableDao> {
  private final Provider<AppDatabase> databaseProvider;

  public OccurrenceMonitorableIdentifierModule_OccurrenceMonitorableIdentifierDaoFactory(
      Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OccurrenceMonitorableDao get() {
    // The database is taken from the provider anew on each call.
    return occurrenceMonitorableIdentifierDao(databaseProvider.get());
  }

  public static OccurrenceMonitorableIdentifierModule_OccurrenceMonitorableIdentifierDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new OccurrenceMonitorableIdentifierModule_OccurrenceMonitorableIdentifierDaoFactory(databaseProvider);
  }

  public static OccurrenceMonitorableDao occurrenceMonitorableIdentifierDao(
      AppDatabase appDatabase) {
    // A null DAO from the module fails here, with this message in a NullPointerException, instead
    // of at the first use of the DAO.
    return Preconditions.checkNotNull(OccurrenceMonitorableIdentifierModule.occurrenceMonitorableIdentifierDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
