/*
 * Dagger factory for TransitionGrouperService, holding one provider per constructor dependency.
 * Each get asks every provider for a value and passes the three to the package-private
 * constructor, so each call yields a new service. create builds the factory, and newInstance
 * builds the service from values the caller already has.
 */
package br.com.talreto.executionmobile.transition;

import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.monitorable.model.MonitorableDao;
import br.com.talreto.executionmobile.transition.model.LocalityDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransitionGrouperService_Factory implements Factory<TransitionGrouperService> {
  private final Provider<MonitorableDao> monitorableDaoProvider;

  private final Provider<LocalityDao> localityDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public TransitionGrouperService_Factory(Provider<MonitorableDao> monitorableDaoProvider,
      Provider<LocalityDao> localityDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.monitorableDaoProvider = monitorableDaoProvider;
    this.localityDaoProvider = localityDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public TransitionGrouperService get() {
    // Providers are read in constructor-parameter order: monitorable DAO, locality DAO, executors.
    return newInstance(monitorableDaoProvider.get(), localityDaoProvider.get(), appExecutorsProvider.get());
  }

  public static TransitionGrouperService_Factory create(
      Provider<MonitorableDao> monitorableDaoProvider, Provider<LocalityDao> localityDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new TransitionGrouperService_Factory(monitorableDaoProvider, localityDaoProvider, appExecutorsProvider);
  }

  public static TransitionGrouperService newInstance(MonitorableDao monitorableDao,
      LocalityDao localityDao, AppExecutors appExecutors) {
    return new TransitionGrouperService(monitorableDao, localityDao, appExecutors);
  }
}
