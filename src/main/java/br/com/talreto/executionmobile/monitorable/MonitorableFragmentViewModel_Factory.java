/*
 * Builds MonitorableFragmentViewModel objects for dependency injection. The factory keeps one
 * Provider for each constructor argument, and get() asks each provider for a value and passes the
 * values to newInstance. newInstance then calls the constructor in a fixed order: monitorable
 * repository, transition grouper service, transition repository.
 */
package br.com.talreto.executionmobile.monitorable;

import br.com.talreto.executionmobile.monitorable.repo.MonitorableRepository;
import br.com.talreto.executionmobile.transition.TransitionGrouperService;
import br.com.talreto.executionmobile.transition.TransitionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitorableFragmentViewModel_Factory implements Factory<MonitorableFragmentViewModel> {
  private final Provider<MonitorableRepository> monitorableRepositoryProvider;

  private final Provider<TransitionGrouperService> transitionGrouperServiceProvider;

  private final Provider<TransitionRepository> transitionRepositoryProvider;

  public MonitorableFragmentViewModel_Factory(
      Provider<MonitorableRepository> monitorableRepositoryProvider,
      Provider<TransitionGrouperService> transitionGrouperServiceProvider,
      Provider<TransitionRepository> transitionRepositoryProvider) {
    this.monitorableRepositoryProvider = monitorableRepositoryProvider;
    this.transitionGrouperServiceProvider = transitionGrouperServiceProvider;
    this.transitionRepositoryProvider = transitionRepositoryProvider;
  }

  @Override
  public MonitorableFragmentViewModel get() {
    // Each call creates a new view model. Whether the three dependencies are shared between calls
    // depends on how their providers are scoped, not on this class.
    return newInstance(monitorableRepositoryProvider.get(), transitionGrouperServiceProvider.get(), transitionRepositoryProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing, so no dependency is requested until get()
   * runs.
   */
  public static MonitorableFragmentViewModel_Factory create(
      Provider<MonitorableRepository> monitorableRepositoryProvider,
      Provider<TransitionGrouperService> transitionGrouperServiceProvider,
      Provider<TransitionRepository> transitionRepositoryProvider) {
    return new MonitorableFragmentViewModel_Factory(monitorableRepositoryProvider, transitionGrouperServiceProvider, transitionRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without going
   * through providers.
   */
  public static MonitorableFragmentViewModel newInstance(
      MonitorableRepository monitorableRepository,
      TransitionGrouperService transitionGrouperService,
      TransitionRepository transitionRepository) {
    return new MonitorableFragmentViewModel(monitorableRepository, transitionGrouperService, transitionRepository);
  }
}
