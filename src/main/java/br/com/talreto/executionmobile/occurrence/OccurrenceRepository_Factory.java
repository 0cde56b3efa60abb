/*
 * Supplies OccurrenceRepository objects to a Dagger component from providers of its eight
 * dependencies. The factory keeps providers rather than objects, so each get() asks every provider
 * afresh and builds a new repository. Whether the dependencies themselves are shared depends on
 * how those providers are scoped. create and the constructor only capture providers, while
 * newInstance is the single place that calls the repository constructor. It sits in the same
 * package so that package-private constructor is reachable.
 */
package br.com.talreto.executionmobile.occurrence;

import br.com.talreto.executionmobile.event.OccurrenceMonitorableIdentifierRepository;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.maps.service.MapsService;
import br.com.talreto.executionmobile.monitorable.model.MonitorableDao;
import br.com.talreto.executionmobile.occurrence.comment.OccurrenceCommentRepository;
import br.com.talreto.executionmobile.preference.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory holds no repository instance, so repeated get() calls return distinct
 * OccurrenceRepository objects.
 */
public final class OccurrenceRepository_Factory implements Factory<OccurrenceRepository> {
  /**
   * Providers are stored in constructor-argument order, and none is resolved until get() runs.
   */
  private final Provider<OccurrenceApi> occurrenceApiProvider;

  private final Provider<OccurrenceDao> occurrenceDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<MonitorableDao> monitorableDaoProvider;

  private final Provider<OccurrenceMonitorableIdentifierRepository> occurrenceMonitorableIdentifierRepositoryProvider;

  private final Provider<OccurrenceCommentRepository> commentRepositoryProvider;

  private final Provider<MapsService> mapsServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public OccurrenceRepository_Factory(
      Provider<OccurrenceApi> occurrenceApiProvider,
      Provider<OccurrenceDao> occurrenceDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MonitorableDao> monitorableDaoProvider,
      Provider<OccurrenceMonitorableIdentifierRepository> occurrenceMonitorableIdentifierRepositoryProvider,
      Provider<OccurrenceCommentRepository> commentRepositoryProvider,
      Provider<MapsService> mapsServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.occurrenceApiProvider = occurrenceApiProvider;
    this.occurrenceDaoProvider = occurrenceDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.monitorableDaoProvider = monitorableDaoProvider;
    this.occurrenceMonitorableIdentifierRepositoryProvider = occurrenceMonitorableIdentifierRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.mapsServiceProvider = mapsServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OccurrenceRepository get() {
    // Each provider is resolved at call time, in the order the repository constructor declares its
    // parameters, and the results go straight to newInstance.
    return newInstance(occurrenceApiProvider.get(), occurrenceDaoProvider.get(), appExecutorsProvider.get(), monitorableDaoProvider.get(), occurrenceMonitorableIdentifierRepositoryProvider.get(), commentRepositoryProvider.get(), mapsServiceProvider.get(), preferencesProvider.get());
  }

  public static OccurrenceRepository_Factory create(
      Provider<OccurrenceApi> occurrenceApiProvider,
      Provider<OccurrenceDao> occurrenceDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MonitorableDao> monitorableDaoProvider,
      Provider<OccurrenceMonitorableIdentifierRepository> occurrenceMonitorableIdentifierRepositoryProvider,
      Provider<OccurrenceCommentRepository> commentRepositoryProvider,
      Provider<MapsService> mapsServiceProvider,
      Provider<Preferences> preferencesProvider) {
    // This only wraps the providers; no dependency is created or looked up here.
    return new OccurrenceRepository_Factory(occurrenceApiProvider, occurrenceDaoProvider, appExecutorsProvider, monitorableDaoProvider, occurrenceMonitorableIdentifierRepositoryProvider, commentRepositoryProvider, mapsServiceProvider, preferencesProvider);
  }

  public static OccurrenceRepository newInstance(OccurrenceApi occurrenceApi,
      OccurrenceDao occurrenceDao, AppExecutors appExecutors, MonitorableDao monitorableDao,
      OccurrenceMonitorableIdentifierRepository occurrenceMonitorableIdentifierRepository,
      OccurrenceCommentRepository commentRepository, MapsService mapsService,
      Preferences preferences) {
    // This lets callers that already hold the dependencies build a repository without providers.
    // All eight parameter types differ, so passing them in the wrong order fails to compile rather
    // than misrouting a dependency.
    return new OccurrenceRepository(occurrenceApi, occurrenceDao, appExecutors, monitorableDao, occurrenceMonitorableIdentifierRepository, commentRepository, mapsService, preferences);
  }
}
