/*
 * Supplies OccurrenceCauseSelectionViewModel objects to Dagger by calling a module's provides
 * method with a repository taken from its provider. get and the static method share one path, and
 * the static method rejects a null result.
 */
package br.com.talreto.executionmobile.occurrence.selection;

import br.com.talreto.executionmobile.occurrence.cause.OccurrenceCauseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OccurrenceCauseSelectionViewModelModule_OccurrenceCauseSelectionViewModelFactory implements Factory<OccurrenceCauseSelectionViewModel> {
  private final OccurrenceCauseSelectionViewModelModule module;

  private final Provider<OccurrenceCauseRepository> occurrenceCauseRepositoryProvider;

  public OccurrenceCauseSelectionViewModelModule_OccurrenceCauseSelectionViewModelFactory(
      OccurrenceCauseSelectionViewModelModule module,
      Provider<OccurrenceCauseRepository> occurrenceCauseRepositoryProvider) {
    this.module = module;
    this.occurrenceCauseRepositoryProvider = occurrenceCauseRepositoryProvider;
  }

  @Override
  public OccurrenceCauseSelectionViewModel get() {
    // This class caches nothing, so each get calls the module again. Any single-instance behaviour
    // has to come from whatever wraps this factory.
    return occurrenceCauseSelectionViewModel(module, occurrenceCauseRepositoryProvider.get());
  }

  public static OccurrenceCauseSelectionViewModelModule_OccurrenceCauseSelectionViewModelFactory create(
      OccurrenceCauseSelectionViewModelModule module,
      Provider<OccurrenceCauseRepository> occurrenceCauseRepositoryProvider) {
    return new OccurrenceCauseSelectionViewModelModule_OccurrenceCauseSelectionViewModelFactory(module, occurrenceCauseRepositoryProvider);
  }

  public static OccurrenceCauseSelectionViewModel occurrenceCauseSelectionViewModel(
      OccurrenceCauseSelectionViewModelModule instance,
      OccurrenceCauseRepository occurrenceCauseRepository) {
    // A null from the module becomes an exception with this message, so no null enters the graph.
    return Preconditions.checkNotNull(instance.occurrenceCauseSelectionViewModel(occurrenceCauseRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
