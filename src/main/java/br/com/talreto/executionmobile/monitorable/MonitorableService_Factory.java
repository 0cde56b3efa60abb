/*
 * Builds MonitorableService instances from fifteen providers, one for each constructor argument.
 * get asks every provider for a value and passes the results, in constructor order, to
 * newInstance, which calls the package-private constructor. create builds the factory from the
 * same providers. The factory keeps no service of its own, so whether a service or any dependency
 * is shared depends on the providers passed in and on whatever wraps this factory.
 */
package br.com.talreto.executionmobile.monitorable;

import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.extension.ExtensionDao;
import br.com.talreto.executionmobile.monitorable.api.MonitorableApi;
import br.com.talreto.executionmobile.monitorable.converter.RestMonitorableToMonitorableConverter;
import br.com.talreto.executionmobile.monitorable.model.MonitorableDao;
import br.com.talreto.executionmobile.monitorable.model.MonitorableFinishDao;
import br.com.talreto.executionmobile.monitorable.model.MonitorablePropertyDao;
import br.com.talreto.executionmobile.monitorableitem.MonitorableItemDao;
import br.com.talreto.executionmobile.monitorableitem.extension.ItemExtensionDao;
import br.com.talreto.executionmobile.occurrence.OccurrenceDao;
import br.com.talreto.executionmobile.persistence.AppDatabase;
import br.com.talreto.executionmobile.transition.comment.TransitionCommentDao;
import br.com.talreto.executionmobile.transition.finalized.TransitionFinalizedDao;
import br.com.talreto.executionmobile.transition.model.LocalityDao;
import br.com.talreto.executionmobile.transition.model.TransitionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitorableService_Factory implements Factory<MonitorableService> {
  /**
   * Each dependency is held as an unresolved provider, so building the factory creates neither the
   * database nor any DAO; values are requested only when get runs.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MonitorableApi> monitorableApiProvider;

  private final Provider<MonitorableDao> monitorableDaoProvider;

  private final Provider<MonitorablePropertyDao> monitorablePropertyDaoProvider;

  private final Provider<MonitorableFinishDao> monitorableFinishDaoProvider;

  private final Provider<TransitionDao> transitionDaoProvider;

  private final Provider<TransitionFinalizedDao> transitionFinalizedDaoProvider;

  private final Provider<LocalityDao> localityDaoProvider;

  private final Provider<RestMonitorableToMonitorableConverter> monitorableConverterProvider;

  private final Provider<MonitorableItemDao> monitorableItemDaoProvider;

  private final Provider<ExtensionDao> extensionDaoProvider;

  private final Provider<ItemExtensionDao> itemExtensionDaoProvider;

  private final Provider<OccurrenceDao> occurrenceDaoProvider;

  private final Provider<TransitionCommentDao> transitionCommentDaoProvider;

  /**
   * The providers are stored without being called or checked for null. A null provider fails only
   * when get first uses it.
   */
  public MonitorableService_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MonitorableApi> monitorableApiProvider,
      Provider<MonitorableDao> monitorableDaoProvider,
      Provider<MonitorablePropertyDao> monitorablePropertyDaoProvider,
      Provider<MonitorableFinishDao> monitorableFinishDaoProvider,
      Provider<TransitionDao> transitionDaoProvider,
      Provider<TransitionFinalizedDao> transitionFinalizedDaoProvider,
      Provider<LocalityDao> localityDaoProvider,
      Provider<RestMonitorableToMonitorableConverter> monitorableConverterProvider,
      Provider<MonitorableItemDao> monitorableItemDaoProvider,
      Provider<ExtensionDao> extensionDaoProvider,
      Provider<ItemExtensionDao> itemExtensionDaoProvider,
      Provider<OccurrenceDao> occurrenceDaoProvider,
      Provider<TransitionCommentDao> transitionCommentDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.monitorableApiProvider = monitorableApiProvider;
    this.monitorableDaoProvider = monitorableDaoProvider;
    this.monitorablePropertyDaoProvider = monitorablePropertyDaoProvider;
    this.monitorableFinishDaoProvider = monitorableFinishDaoProvider;
    this.transitionDaoProvider = transitionDaoProvider;
    this.transitionFinalizedDaoProvider = transitionFinalizedDaoProvider;
    this.localityDaoProvider = localityDaoProvider;
    this.monitorableConverterProvider = monitorableConverterProvider;
    this.monitorableItemDaoProvider = monitorableItemDaoProvider;
    this.extensionDaoProvider = extensionDaoProvider;
    this.itemExtensionDaoProvider = itemExtensionDaoProvider;
    this.occurrenceDaoProvider = occurrenceDaoProvider;
    this.transitionCommentDaoProvider = transitionCommentDaoProvider;
  }

  @Override
  public MonitorableService get() {
    // Each call queries all fifteen providers in parameter order, left to right, and constructs a
    // new MonitorableService; this method never reuses an earlier service.
    return newInstance(appExecutorsProvider.get(), appDatabaseProvider.get(), monitorableApiProvider.get(), monitorableDaoProvider.get(), monitorablePropertyDaoProvider.get(), monitorableFinishDaoProvider.get(), transitionDaoProvider.get(), transitionFinalizedDaoProvider.get(), localityDaoProvider.get(), monitorableConverterProvider.get(), monitorableItemDaoProvider.get(), extensionDaoProvider.get(), itemExtensionDaoProvider.get(), occurrenceDaoProvider.get(), transitionCommentDaoProvider.get());
  }

  /**
   * Returns a new factory on each call, with no caching. The parameters must be given in the same
   * order as the constructor, which this method forwards to unchanged.
   */
  public static MonitorableService_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MonitorableApi> monitorableApiProvider,
      Provider<MonitorableDao> monitorableDaoProvider,
      Provider<MonitorablePropertyDao> monitorablePropertyDaoProvider,
      Provider<MonitorableFinishDao> monitorableFinishDaoProvider,
      Provider<TransitionDao> transitionDaoProvider,
      Provider<TransitionFinalizedDao> transitionFinalizedDaoProvider,
      Provider<LocalityDao> localityDaoProvider,
      Provider<RestMonitorableToMonitorableConverter> monitorableConverterProvider,
      Provider<MonitorableItemDao> monitorableItemDaoProvider,
      Provider<ExtensionDao> extensionDaoProvider,
      Provider<ItemExtensionDao> itemExtensionDaoProvider,
      Provider<OccurrenceDao> occurrenceDaoProvider,
      Provider<TransitionCommentDao> transitionCommentDaoProvider) {
    return new MonitorableService_Factory(appExecutorsProvider, appDatabaseProvider, monitorableApiProvider, monitorableDaoProvider, monitorablePropertyDaoProvider, monitorableFinishDaoProvider, transitionDaoProvider, transitionFinalizedDaoProvider, localityDaoProvider, monitorableConverterProvider, monitorableItemDaoProvider, extensionDaoProvider, itemExtensionDaoProvider, occurrenceDaoProvider, transitionCommentDaoProvider);
  }

  /**
   * Lets code outside this package build the service, since the MonitorableService constructor is
   * package-private. The arguments are passed through unchanged and in the same order.
   */
  public static MonitorableService newInstance(AppExecutors appExecutors,
      AppDatabase appDatabase, MonitorableApi monitorableApi, MonitorableDao monitorableDao,
      MonitorablePropertyDao monitorablePropertyDao, MonitorableFinishDao monitorableFinishDao,
      TransitionDao transitionDao, TransitionFinalizedDao transitionFinalizedDao,
      LocalityDao localityDao, RestMonitorableToMonitorableConverter monitorableConverter,
      MonitorableItemDao monitorableItemDao, ExtensionDao extensionDao,
      ItemExtensionDao itemExtensionDao, OccurrenceDao occurrenceDao,
      TransitionCommentDao transitionCommentDao) {
    return new MonitorableService(appExecutors, appDatabase, monitorableApi, monitorableDao, monitorablePropertyDao, monitorableFinishDao, transitionDao, transitionFinalizedDao, localityDao, monitorableConverter, monitorableItemDao, extensionDao, itemExtensionDao, occurrenceDao, transitionCommentDao);
  }
}
