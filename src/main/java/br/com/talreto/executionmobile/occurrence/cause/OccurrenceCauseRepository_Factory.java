/*
 * Builds OccurrenceCauseRepository for Dagger from five providers: the remote API, the cause and
 * category DAOs, the allowed-monitorable-type DAO and the app executors. get() resolves each
 * provider at the moment it is called and passes the results to the repository constructor through
 * newInstance. The static create method and the public constructor both just store the providers,
 * and no dependency is resolved until get() runs.
 */
package br.com.talreto.executionmobile.occurrence.cause;

import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.occurrence.category.OccurrenceCategoryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OccurrenceCauseRepository_Factory implements Factory<OccurrenceCauseRepository> {
  private final Provider<OccurrenceCauseApi> occurrenceCauseApiProvider;

  private final Provider<OccurrenceCauseDao> occurrenceCauseDaoProvider;

  private final Provider<OccurrenceCategoryDao> occurrenceCategoryDaoProvider;

  private final Provider<AllowedMonitorableTypeDao> allowedMonitorableTypeDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public OccurrenceCauseRepository_Factory(Provider<OccurrenceCauseApi> occurrenceCauseApiProvider,
      Provider<OccurrenceCauseDao> occurrenceCauseDaoProvider,
      Provider<OccurrenceCategoryDao> occurrenceCategoryDaoProvider,
      Provider<AllowedMonitorableTypeDao> allowedMonitorableTypeDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.occurrenceCauseApiProvider = occurrenceCauseApiProvider;
    this.occurrenceCauseDaoProvider = occurrenceCauseDaoProvider;
    this.occurrenceCategoryDaoProvider = occurrenceCategoryDaoProvider;
    this.allowedMonitorableTypeDaoProvider = allowedMonitorableTypeDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public OccurrenceCauseRepository get() {
    // Every call resolves all five providers again and builds a new repository. The providers are
    // called in the same order as the constructor parameters, and that order must stay aligned
    // with OccurrenceCauseRepository's constructor.
    return newInstance(occurrenceCauseApiProvider.get(), occurrenceCauseDaoProvider.get(), occurrenceCategoryDaoProvider.get(), allowedMonitorableTypeDaoProvider.get(), appExecutorsProvider.get());
  }

  public static OccurrenceCauseRepository_Factory create(
      Provider<OccurrenceCauseApi> occurrenceCauseApiProvider,
      Provider<OccurrenceCauseDao> occurrenceCauseDaoProvider,
      Provider<OccurrenceCategoryDao> occurrenceCategoryDaoProvider,
      Provider<AllowedMonitorableTypeDao> allowedMonitorableTypeDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new OccurrenceCauseRepository_Factory(occurrenceCauseApiProvider, occurrenceCauseDaoProvider, occurrenceCategoryDaoProvider, allowedMonitorableTypeDaoProvider, appExecutorsProvider);
  }

  /**
   * This helper takes already-resolved dependencies, so a repository can be built without
   * providers. The arguments are passed through unchanged and in the same order.
   */
  public static OccurrenceCauseRepository newInstance(OccurrenceCauseApi occurrenceCauseApi,
      OccurrenceCauseDao occurrenceCauseDao, OccurrenceCategoryDao occurrenceCategoryDao,
      AllowedMonitorableTypeDao allowedMonitorableTypeDao, AppExecutors appExecutors) {
    return new OccurrenceCauseRepository(occurrenceCauseApi, occurrenceCauseDao, occurrenceCategoryDao, allowedMonitorableTypeDao, appExecutors);
  }
}
