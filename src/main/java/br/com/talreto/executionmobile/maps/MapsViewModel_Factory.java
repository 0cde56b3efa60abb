/*
 * Dagger Factory for MapsViewModel that keeps one Provider per constructor dependency and builds a
 * new view model on every get(). get() resolves each provider and passes the results to
 * newInstance, which calls the package-private constructor. create() is a static alternative to
 * the constructor. The factory caches nothing, so two get() calls yield two independent view
 * models, each with its own monitorable id state.
 */
package br.com.talreto.executionmobile.maps;

import br.com.talreto.executionmobile.monitorable.model.MonitorableDao;
import br.com.talreto.executionmobile.occurrence.OccurrenceDao;
import br.com.talreto.executionmobile.signal.SignalDao;
import br.com.talreto.executionmobile.transition.TransitionService;
import br.com.talreto.executionmobile.transition.model.LocalityDao;
import br.com.talreto.executionmobile.transition.model.TransitionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapsViewModel_Factory implements Factory<MapsViewModel> {
  private final Provider<OccurrenceDao> occurrenceDaoProvider;

  private final Provider<TransitionDao> transitionDaoProvider;

  private final Provider<MonitorableDao> monitorableDaoProvider;

  private final Provider<SignalDao> signalDaoProvider;

  private final Provider<LocalityDao> localityDaoProvider;

  private final Provider<TransitionService> transitionServiceProvider;

  public MapsViewModel_Factory(
      Provider<OccurrenceDao> occurrenceDaoProvider,
      Provider<TransitionDao> transitionDaoProvider,
      Provider<MonitorableDao> monitorableDaoProvider,
      Provider<SignalDao> signalDaoProvider,
      Provider<LocalityDao> localityDaoProvider,
      Provider<TransitionService> transitionServiceProvider) {
    this.occurrenceDaoProvider = occurrenceDaoProvider;
    this.transitionDaoProvider = transitionDaoProvider;
    this.monitorableDaoProvider = monitorableDaoProvider;
    this.signalDaoProvider = signalDaoProvider;
    this.localityDaoProvider = localityDaoProvider;
    this.transitionServiceProvider = transitionServiceProvider;
  }

  @Override
  public MapsViewModel get() {
    // Providers are read left to right in the constructor's parameter order, with the
    // MonitorableDao third; a provider that throws keeps the ones after it from being asked.
    return newInstance(occurrenceDaoProvider.get(), transitionDaoProvider.get(), monitorableDaoProvider.get(), signalDaoProvider.get(), localityDaoProvider.get(), transitionServiceProvider.get());
  }

  public static MapsViewModel_Factory create(
      Provider<OccurrenceDao> occurrenceDaoProvider,
      Provider<TransitionDao> transitionDaoProvider,
      Provider<MonitorableDao> monitorableDaoProvider,
      Provider<SignalDao> signalDaoProvider,
      Provider<LocalityDao> localityDaoProvider,
      Provider<TransitionService> transitionServiceProvider) {
    return new MapsViewModel_Factory(occurrenceDaoProvider, transitionDaoProvider, monitorableDaoProvider, signalDaoProvider, localityDaoProvider, transitionServiceProvider);
  }

  /**
   * Lets code that already holds the six dependencies build a view model directly. Keep the
   * argument order the same as the MapsViewModel constructor. Every parameter type is distinct, so
   * a mismatch fails to compile rather than silently swapping dependencies.
   */
  public static MapsViewModel newInstance(OccurrenceDao occurrenceDao, TransitionDao transitionDao,
      MonitorableDao monitorableDao, SignalDao signalDao, LocalityDao localityDao,
      TransitionService transitionService) {
    return new MapsViewModel(occurrenceDao, transitionDao, monitorableDao, signalDao, localityDao, transitionService);
  }
}
