/*
 * Builds EventViewModel for dependency injection from providers of the event DAO and the two
 * repositories. get resolves all three providers on every call, so each call yields a new view
 * model built from whatever the providers return at that moment. create wraps providers into a
 * factory, and newInstance builds directly from ready instances.
 */
package br.com.talreto.executionmobile.event;

import br.com.talreto.executionmobile.occurrence.OccurrenceRepository;
import br.com.talreto.executionmobile.transition.comment.TransitionCommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventViewModel_Factory implements Factory<EventViewModel> {
  private final Provider<EventDao> eventDaoProvider;

  private final Provider<OccurrenceRepository> occurrenceRepositoryProvider;

  private final Provider<TransitionCommentRepository> transitionCommentRepositoryProvider;

  public EventViewModel_Factory(Provider<EventDao> eventDaoProvider,
      Provider<OccurrenceRepository> occurrenceRepositoryProvider,
      Provider<TransitionCommentRepository> transitionCommentRepositoryProvider) {
    this.eventDaoProvider = eventDaoProvider;
    this.occurrenceRepositoryProvider = occurrenceRepositoryProvider;
    this.transitionCommentRepositoryProvider = transitionCommentRepositoryProvider;
  }

  @Override
  public EventViewModel get() {
    // Providers are read in the constructor's argument order: DAO, occurrence repository,
    // transition comment repository.
    return newInstance(eventDaoProvider.get(), occurrenceRepositoryProvider.get(), transitionCommentRepositoryProvider.get());
  }

  public static EventViewModel_Factory create(Provider<EventDao> eventDaoProvider,
      Provider<OccurrenceRepository> occurrenceRepositoryProvider,
      Provider<TransitionCommentRepository> transitionCommentRepositoryProvider) {
    return new EventViewModel_Factory(eventDaoProvider, occurrenceRepositoryProvider, transitionCommentRepositoryProvider);
  }

  /**
   * Sits in the same package as EventViewModel because that constructor is package-private.
   */
  public static EventViewModel newInstance(EventDao eventDao, OccurrenceRepository occurrenceRepository, TransitionCommentRepository transitionCommentRepository) {
    return new EventViewModel(eventDao, occurrenceRepository, transitionCommentRepository);
  }
}
