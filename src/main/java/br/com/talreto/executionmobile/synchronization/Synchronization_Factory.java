/*
 * Creates Synchronization objects by passing an executor holder and four repositories to its
 * constructor. Each get call draws one value from each of the five providers, in constructor
 * order, and returns a new Synchronization. create only stores the providers, and newInstance
 * skips providers when the caller already holds the dependencies.
 */
package br.com.talreto.executionmobile.synchronization;

import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.monitorable.repo.MonitorableRepository;
import br.com.talreto.executionmobile.occurrence.OccurrenceRepository;
import br.com.talreto.executionmobile.occurrence.comment.OccurrenceCommentRepository;
import br.com.talreto.executionmobile.transition.comment.TransitionCommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Synchronization_Factory implements Factory<Synchronization> {
  /**
   * Each provider field is set once in the constructor and read only inside get.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<MonitorableRepository> monitorableRepositoryProvider;

  private final Provider<OccurrenceRepository> occurrenceRepositoryProvider;

  private final Provider<OccurrenceCommentRepository> occurrenceCommentRepositoryProvider;

  private final Provider<TransitionCommentRepository> transitionCommentRepositoryProvider;

  public Synchronization_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MonitorableRepository> monitorableRepositoryProvider,
      Provider<OccurrenceRepository> occurrenceRepositoryProvider,
      Provider<OccurrenceCommentRepository> occurrenceCommentRepositoryProvider,
      Provider<TransitionCommentRepository> transitionCommentRepositoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.monitorableRepositoryProvider = monitorableRepositoryProvider;
    this.occurrenceRepositoryProvider = occurrenceRepositoryProvider;
    this.occurrenceCommentRepositoryProvider = occurrenceCommentRepositoryProvider;
    this.transitionCommentRepositoryProvider = transitionCommentRepositoryProvider;
  }

  @Override
  public Synchronization get() {
    // Values are drawn at this point, so how each provider is scoped decides whether the
    // repositories are shared across Synchronization objects.
    return new Synchronization(
        appExecutorsProvider.get(),
        monitorableRepositoryProvider.get(),
        occurrenceRepositoryProvider.get(),
        occurrenceCommentRepositoryProvider.get(),
        transitionCommentRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so no repository is obtained until get runs.
   */
  public static Synchronization_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MonitorableRepository> monitorableRepositoryProvider,
      Provider<OccurrenceRepository> occurrenceRepositoryProvider,
      Provider<OccurrenceCommentRepository> occurrenceCommentRepositoryProvider,
      Provider<TransitionCommentRepository> transitionCommentRepositoryProvider) {
    return new Synchronization_Factory(
        appExecutorsProvider,
        monitorableRepositoryProvider,
        occurrenceRepositoryProvider,
        occurrenceCommentRepositoryProvider,
        transitionCommentRepositoryProvider);
  }

  /** Proxies {@link Synchronization#Synchronization(AppExecutors, MonitorableRepository, OccurrenceRepository, OccurrenceCommentRepository, TransitionCommentRepository)}. */
  public static Synchronization newInstance(
      AppExecutors appExecutors,
      MonitorableRepository monitorableRepository,
      OccurrenceRepository occurrenceRepository,
      OccurrenceCommentRepository occurrenceCommentRepository,
      TransitionCommentRepository transitionCommentRepository) {
    // Direct construction with no check, so any null argument passes straight to the constructor.
    return new Synchronization(
        appExecutors,
        monitorableRepository,
        occurrenceRepository,
        occurrenceCommentRepository,
        transitionCommentRepository);
  }
}
