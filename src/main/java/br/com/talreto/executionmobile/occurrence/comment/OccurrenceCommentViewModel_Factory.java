/*
 * Supplies OccurrenceCommentViewModel instances to Dagger. get() resolves the DAO, repository and
 * preferences providers and calls newInstance, which invokes the view model's package-private
 * constructor. create is a static form of the constructor.
 */
package br.com.talreto.executionmobile.occurrence.comment;

import br.com.talreto.executionmobile.occurrence.OccurrenceDao;
import br.com.talreto.executionmobile.preference.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OccurrenceCommentViewModel_Factory implements Factory<OccurrenceCommentViewModel> {
  /**
   * Unresolved provider, asked again on every get().
   */
  private final Provider<OccurrenceDao> occurrenceDaoProvider;

  private final Provider<OccurrenceCommentRepository> occurrenceCommentRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public OccurrenceCommentViewModel_Factory(Provider<OccurrenceDao> occurrenceDaoProvider,
      Provider<OccurrenceCommentRepository> occurrenceCommentRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.occurrenceDaoProvider = occurrenceDaoProvider;
    this.occurrenceCommentRepositoryProvider = occurrenceCommentRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OccurrenceCommentViewModel get() {
    // Each call builds a new view model with its own LiveData chains and its timestamp bound back
    // at epoch zero.
    return newInstance(occurrenceDaoProvider.get(), occurrenceCommentRepositoryProvider.get(), preferencesProvider.get());
  }

  public static OccurrenceCommentViewModel_Factory create(
      Provider<OccurrenceDao> occurrenceDaoProvider,
      Provider<OccurrenceCommentRepository> occurrenceCommentRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new OccurrenceCommentViewModel_Factory(occurrenceDaoProvider, occurrenceCommentRepositoryProvider, preferencesProvider);
  }

  /**
   * Public, so code outside the package can build the view model from resolved dependencies.
   */
  public static OccurrenceCommentViewModel newInstance(OccurrenceDao occurrenceDao,
      OccurrenceCommentRepository occurrenceCommentRepository, Preferences preferences) {
    return new OccurrenceCommentViewModel(occurrenceDao, occurrenceCommentRepository, preferences);
  }
}
