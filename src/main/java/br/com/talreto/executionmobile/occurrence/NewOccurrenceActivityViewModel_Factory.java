/*
 * Dagger factory that builds NewOccurrenceActivityViewModel from providers of the category DAO,
 * the cause DAO and the occurrence service. Each get() asks all three providers for an instance
 * and passes them to newInstance, so every call returns a new view model. The static create method
 * builds the factory itself from the providers.
 */
package br.com.talreto.executionmobile.occurrence;

import br.com.talreto.executionmobile.occurrence.category.OccurrenceCategoryDao;
import br.com.talreto.executionmobile.occurrence.cause.OccurrenceCauseDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewOccurrenceActivityViewModel_Factory
    implements Factory<NewOccurrenceActivityViewModel> {
  private final Provider<OccurrenceCategoryDao> occurrenceCategoryDaoProvider;

  private final Provider<OccurrenceCauseDao> occurrenceCauseDaoProvider;

  private final Provider<OccurrenceService> occurrenceServiceProvider;

  public NewOccurrenceActivityViewModel_Factory(
      Provider<OccurrenceCategoryDao> occurrenceCategoryDaoProvider,
      Provider<OccurrenceCauseDao> occurrenceCauseDaoProvider,
      Provider<OccurrenceService> occurrenceServiceProvider) {
    this.occurrenceCategoryDaoProvider = occurrenceCategoryDaoProvider;
    this.occurrenceCauseDaoProvider = occurrenceCauseDaoProvider;
    this.occurrenceServiceProvider = occurrenceServiceProvider;
  }

  @Override
  public NewOccurrenceActivityViewModel get() {
    // Providers are resolved in constructor-argument order: category DAO, cause DAO, then service.
    return newInstance(
        occurrenceCategoryDaoProvider.get(),
        occurrenceCauseDaoProvider.get(),
        occurrenceServiceProvider.get());
  }

  public static NewOccurrenceActivityViewModel_Factory create(
      Provider<OccurrenceCategoryDao> occurrenceCategoryDaoProvider,
      Provider<OccurrenceCauseDao> occurrenceCauseDaoProvider,
      Provider<OccurrenceService> occurrenceServiceProvider) {
    return new NewOccurrenceActivityViewModel_Factory(
        occurrenceCategoryDaoProvider, occurrenceCauseDaoProvider, occurrenceServiceProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without creating a
   * factory.
   */
  public static NewOccurrenceActivityViewModel newInstance(
      OccurrenceCategoryDao occurrenceCategoryDao,
      OccurrenceCauseDao occurrenceCauseDao,
      OccurrenceService occurrenceService) {
    return new NewOccurrenceActivityViewModel(
        occurrenceCategoryDao, occurrenceCauseDao, occurrenceService);
  }
}
