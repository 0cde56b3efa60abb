/*
 * Dagger Factory for MonitorableRepository. It keeps one Provider per constructor dependency, and
 * on each get() it asks every provider for a value and hands them to newInstance in constructor
 * order. create() and the constructor only store the eight providers, so nothing is built until
 * get() runs. All eight dependency types are distinct, so putting one in the wrong position fails
 * to compile rather than wiring the wrong object.
 */
package br.com.talreto.executionmobile.monitorable.repo;

import br.com.talreto.executionmobile.api.sender.ResourceSenderService;
import br.com.talreto.executionmobile.device.DeviceService;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.monitorable.MonitorableService;
import br.com.talreto.executionmobile.monitorable.api.MonitorableApi;
import br.com.talreto.executionmobile.monitorable.model.MonitorableDao;
import br.com.talreto.executionmobile.monitorable.model.MonitorableFinishDao;
import br.com.talreto.executionmobile.monitorable.model.MonitorablePropertyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MonitorableRepository on every get(); scoping is left to the providers of its
 * dependencies.
 */
public final class MonitorableRepository_Factory implements Factory<MonitorableRepository> {
  /**
   * Each provider field is read only inside get(), so its value is requested once for every
   * repository built.
   */
  private final Provider<MonitorableApi> monitorableApiProvider;

  private final Provider<MonitorableDao> monitorableDaoProvider;

  private final Provider<MonitorablePropertyDao> monitorablePropertyDaoProvider;

  private final Provider<MonitorableService> monitorableServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<ResourceSenderService> resourceSenderServiceProvider;

  private final Provider<MonitorableFinishDao> monitorableFinishDaoProvider;

  public MonitorableRepository_Factory(Provider<MonitorableApi> monitorableApiProvider,
      Provider<MonitorableDao> monitorableDaoProvider,
      Provider<MonitorablePropertyDao> monitorablePropertyDaoProvider,
      Provider<MonitorableService> monitorableServiceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<DeviceService> deviceServiceProvider,
      Provider<ResourceSenderService> resourceSenderServiceProvider,
      Provider<MonitorableFinishDao> monitorableFinishDaoProvider) {
    // Only stores the providers; none of them is called while the factory is being built.
    this.monitorableApiProvider = monitorableApiProvider;
    this.monitorableDaoProvider = monitorableDaoProvider;
    this.monitorablePropertyDaoProvider = monitorablePropertyDaoProvider;
    this.monitorableServiceProvider = monitorableServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.resourceSenderServiceProvider = resourceSenderServiceProvider;
    this.monitorableFinishDaoProvider = monitorableFinishDaoProvider;
  }

  @Override
  public MonitorableRepository get() {
    // Providers are called in constructor order. If one throws, the ones after it are not called
    // and no repository is returned.
    return newInstance(monitorableApiProvider.get(), monitorableDaoProvider.get(), monitorablePropertyDaoProvider.get(), monitorableServiceProvider.get(), appExecutorsProvider.get(), deviceServiceProvider.get(), resourceSenderServiceProvider.get(), monitorableFinishDaoProvider.get());
  }

  /**
   * Static twin of the constructor. Each call makes a new factory, unlike the calculator's
   * factory, which shares one instance.
   */
  public static MonitorableRepository_Factory create(
      Provider<MonitorableApi> monitorableApiProvider,
      Provider<MonitorableDao> monitorableDaoProvider,
      Provider<MonitorablePropertyDao> monitorablePropertyDaoProvider,
      Provider<MonitorableService> monitorableServiceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<DeviceService> deviceServiceProvider,
      Provider<ResourceSenderService> resourceSenderServiceProvider,
      Provider<MonitorableFinishDao> monitorableFinishDaoProvider) {
    // Passes the providers through unchanged and in the same order.
    return new MonitorableRepository_Factory(monitorableApiProvider, monitorableDaoProvider, monitorablePropertyDaoProvider, monitorableServiceProvider, appExecutorsProvider, deviceServiceProvider, resourceSenderServiceProvider, monitorableFinishDaoProvider);
  }

  /**
   * Calls the package-private constructor, so the component outside this package builds the
   * repository through here.
   */
  public static MonitorableRepository newInstance(MonitorableApi monitorableApi,
      MonitorableDao monitorableDao, MonitorablePropertyDao monitorablePropertyDao,
      MonitorableService monitorableService, AppExecutors appExecutors, DeviceService deviceService,
      ResourceSenderService resourceSenderService, MonitorableFinishDao monitorableFinishDao) {
    // No null checks happen here, so a null from any provider reaches the repository constructor,
    // which stores it as given.
    return new MonitorableRepository(monitorableApi, monitorableDao, monitorablePropertyDao, monitorableService, appExecutors, deviceService, resourceSenderService, monitorableFinishDao);
  }
}
