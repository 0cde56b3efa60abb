/*
 * Builds SignalRepository instances for Dagger. create only stores the four providers, and nothing
 * is resolved until get. get then pulls one value from each provider and passes them to
 * newInstance, which can reach the package-private injected constructor because it lives in the
 * same package. Argument order follows the constructor: DAO, API, device service, executors.
 */
package br.com.talreto.executionmobile.signal;

import br.com.talreto.executionmobile.device.DeviceService;
import br.com.talreto.executionmobile.executor.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignalRepository_Factory implements Factory<SignalRepository> {
  private final Provider<SignalDao> daoProvider;

  private final Provider<SignalApi> apiProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public SignalRepository_Factory(Provider<SignalDao> daoProvider,
      Provider<SignalApi> apiProvider, Provider<DeviceService> deviceServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public SignalRepository get() {
    // Every call resolves all providers again and returns a new repository. Any sharing depends on
    // how the binding is scoped.
    return newInstance(daoProvider.get(), apiProvider.get(), deviceServiceProvider.get(), appExecutorsProvider.get());
  }

  public static SignalRepository_Factory create(Provider<SignalDao> daoProvider,
      Provider<SignalApi> apiProvider, Provider<DeviceService> deviceServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new SignalRepository_Factory(daoProvider, apiProvider, deviceServiceProvider, appExecutorsProvider);
  }

  public static SignalRepository newInstance(SignalDao dao, SignalApi api,
      DeviceService deviceService, AppExecutors appExecutors) {
    return new SignalRepository(dao, api, deviceService, appExecutors);
  }
}
