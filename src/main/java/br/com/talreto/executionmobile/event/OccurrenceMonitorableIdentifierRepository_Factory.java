/*
 * Builds the occurrence-monitorable repository for dependency injection from a DAO provider. get
 * creates a new repository on every call.
 */
package br.com.talreto.executionmobile.event;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OccurrenceMonitorableIdentifierRepository_Factory implements Factory<OccurrenceMonitorableIdentifierRepository> {
  private final Provider<OccurrenceMonitorableDao> occurrenceMonitorableDaoProvider;

  public OccurrenceMonitorableIdentifierRepository_Factory(
      Provider<OccurrenceMonitorableDao> occurrenceMonitorableDaoProvider) {
    this.occurrenceMonitorableDaoProvider = occurrenceMonitorableDaoProvider;
  }

  @Override
  public OccurrenceMonitorableIdentifierRepository get() {
    // Reads the DAO provider each time, so whether repositories share a DAO depends on that
    // provider's scope.
    return newInstance(occurrenceMonitorableDaoProvider.get());
  }

  public static OccurrenceMonitorableIdentifierRepository_Factory create(
      Provider<OccurrenceMonitorableDao> occurrenceMonitorableDaoProvider) {
    return new OccurrenceMonitorableIdentifierRepository_Factory(occurrenceMonitorableDaoProvider);
  }

  public static OccurrenceMonitorableIdentifierRepository newInstance(
      OccurrenceMonitorableDao occurrenceMonitorableDao) {
    return new OccurrenceMonitorableIdentifierRepository(occurrenceMonitorableDao);
  }
}
