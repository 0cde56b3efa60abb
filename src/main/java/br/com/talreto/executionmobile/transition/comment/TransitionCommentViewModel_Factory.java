/*
 * Dagger factory for TransitionCommentViewModel. It holds one provider for each constructor
 * dependency. Each get() pulls a value from every provider and builds a new view model, so whether
 * dependencies are shared depends on how each provider is scoped.
 */
package br.com.talreto.executionmobile.transition.comment;

import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.executionmobile.transition.model.TransitionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransitionCommentViewModel_Factory implements Factory<TransitionCommentViewModel> {
  private final Provider<TransitionDao> transitionDaoProvider;

  private final Provider<TransitionCommentRepository> transitionCommentRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public TransitionCommentViewModel_Factory(Provider<TransitionDao> transitionDaoProvider,
      Provider<TransitionCommentRepository> transitionCommentRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.transitionDaoProvider = transitionDaoProvider;
    this.transitionCommentRepositoryProvider = transitionCommentRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Builds a new view model on every call and does no caching of its own.
   */
  @Override
  public TransitionCommentViewModel get() {
    return newInstance(transitionDaoProvider.get(), transitionCommentRepositoryProvider.get(), preferencesProvider.get());
  }

  /**
   * Static entry point that wires the three providers into a factory.
   */
  public static TransitionCommentViewModel_Factory create(
      Provider<TransitionDao> transitionDaoProvider,
      Provider<TransitionCommentRepository> transitionCommentRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new TransitionCommentViewModel_Factory(transitionDaoProvider, transitionCommentRepositoryProvider, preferencesProvider);
  }

  /**
   * Builds the view model from ready dependencies without providers. It sits in the same package
   * because the view model's constructor is package-private.
   */
  public static TransitionCommentViewModel newInstance(TransitionDao transitionDao,
      TransitionCommentRepository transitionCommentRepository, Preferences preferences) {
    return new TransitionCommentViewModel(transitionDao, transitionCommentRepository, preferences);
  }
}
