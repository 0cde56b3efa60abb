/*
 * Adapts the module's executor customizer method to Dagger's Provider interface: each get() first
 * asks the AppExecutors provider for its instance, then calls the module method through the static
 * helper. The constructor and create() only store the module and the provider, so nothing is
 * resolved until get() runs.
 */
package br.com.talreto.executionmobile.workmanager;

import br.com.talreto.executionmobile.executor.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the configuration part that gives WorkManager the app's worker executors.
 */
public final class WorkManagerModule_ExecutorWorkFactoryConfigurationFactory implements Factory<WorkManagerConfigurationCustomizer> {
  private final WorkManagerModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  public WorkManagerModule_ExecutorWorkFactoryConfigurationFactory(WorkManagerModule module,
      Provider<AppExecutors> appExecutorsProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public WorkManagerConfigurationCustomizer get() {
    // AppExecutors is resolved again on every call; whether each call sees the same instance is
    // decided by that provider's binding, not here.
    return executorWorkFactoryConfiguration(module, appExecutorsProvider.get());
  }

  public static WorkManagerModule_ExecutorWorkFactoryConfigurationFactory create(
      WorkManagerModule module, Provider<AppExecutors> appExecutorsProvider) {
    return new WorkManagerModule_ExecutorWorkFactoryConfigurationFactory(module, appExecutorsProvider);
  }

  public static WorkManagerConfigurationCustomizer executorWorkFactoryConfiguration(
      WorkManagerModule instance, AppExecutors appExecutors) {
    // A null from the module method ends here in a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.executorWorkFactoryConfiguration(appExecutors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
