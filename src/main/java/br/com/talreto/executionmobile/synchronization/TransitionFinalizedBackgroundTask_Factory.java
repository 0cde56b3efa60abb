/*
 * Creates TransitionFinalizedBackgroundTask objects from providers of the finalized-transition
 * DAO, the transition repository, the transition DAO and the executor holder. get draws one value
 * from each provider on every call and builds a new task. create stores providers without calling
 * them, and newInstance builds a task from values the caller already holds.
 */
package br.com.talreto.executionmobile.synchronization;

import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.transition.TransitionRepository;
import br.com.talreto.executionmobile.transition.finalized.TransitionFinalizedDao;
import br.com.talreto.executionmobile.transition.model.TransitionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransitionFinalizedBackgroundTask_Factory
    implements Factory<TransitionFinalizedBackgroundTask> {
  private final Provider<TransitionFinalizedDao> transitionFinalizedDaoProvider;

  private final Provider<TransitionRepository> transitionRepositoryProvider;

  private final Provider<TransitionDao> transitionDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public TransitionFinalizedBackgroundTask_Factory(
      Provider<TransitionFinalizedDao> transitionFinalizedDaoProvider,
      Provider<TransitionRepository> transitionRepositoryProvider,
      Provider<TransitionDao> transitionDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.transitionFinalizedDaoProvider = transitionFinalizedDaoProvider;
    this.transitionRepositoryProvider = transitionRepositoryProvider;
    this.transitionDaoProvider = transitionDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public TransitionFinalizedBackgroundTask get() {
    // Each call yields a separate task object. Whether its DAOs, repository and executors are
    // shared depends on how their providers are scoped.
    return new TransitionFinalizedBackgroundTask(
        transitionFinalizedDaoProvider.get(),
        transitionRepositoryProvider.get(),
        transitionDaoProvider.get(),
        appExecutorsProvider.get());
  }

  /**
   * Static counterpart of the constructor. It keeps the four providers unresolved until get.
   */
  public static TransitionFinalizedBackgroundTask_Factory create(
      Provider<TransitionFinalizedDao> transitionFinalizedDaoProvider,
      Provider<TransitionRepository> transitionRepositoryProvider,
      Provider<TransitionDao> transitionDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new TransitionFinalizedBackgroundTask_Factory(
        transitionFinalizedDaoProvider,
        transitionRepositoryProvider,
        transitionDaoProvider,
        appExecutorsProvider);
  }

  /**
   * Proxies
   * {@link TransitionFinalizedBackgroundTask#TransitionFinalizedBackgroundTask(TransitionFinalizedDao, TransitionRepository, TransitionDao, AppExecutors)}.
   */
  public static TransitionFinalizedBackgroundTask newInstance(
      TransitionFinalizedDao transitionFinalizedDao,
      TransitionRepository transitionRepository,
      TransitionDao transitionDao,
      AppExecutors appExecutors) {
    // Bypasses the providers entirely, for callers already holding all four dependencies. Nothing
    // is checked for null here.
    return new TransitionFinalizedBackgroundTask(
        transitionFinalizedDao, transitionRepository, transitionDao, appExecutors);
  }
}
