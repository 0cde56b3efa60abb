/*
 * Adapts WorkManagerModule's worker-factory configuration method into a Dagger Factory. get()
 * obtains an InjectingWorkFactory from its provider and passes it, with the module instance, to
 * the static method, which calls the module and rejects a null result. When the returned
 * customizer is applied, it sets that InjectingWorkFactory on a Configuration.Builder.
 */
package br.com.talreto.executionmobile.workmanager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the configuration part that installs InjectingWorkFactory as WorkManager's worker
 * factory.
 */
public final class WorkManagerModule_DependencyInjectionWorkFactoryConfigurationFactory implements Factory<WorkManagerConfigurationCustomizer> {
  private final WorkManagerModule module;

  private final Provider<InjectingWorkFactory> injectingWorkFactoryProvider;

  public WorkManagerModule_DependencyInjectionWorkFactoryConfigurationFactory(
      WorkManagerModule module, Provider<InjectingWorkFactory> injectingWorkFactoryProvider) {
    this.module = module;
    this.injectingWorkFactoryProvider = injectingWorkFactoryProvider;
  }

  @Override
  public WorkManagerConfigurationCustomizer get() {
    return dependencyInjectionWorkFactoryConfiguration(module, injectingWorkFactoryProvider.get());
  }

  public static WorkManagerModule_DependencyInjectionWorkFactoryConfigurationFactory create(
      WorkManagerModule module, Provider<InjectingWorkFactory> injectingWorkFactoryProvider) {
    return new WorkManagerModule_DependencyInjectionWorkFactoryConfigurationFactory(module, injectingWorkFactoryProvider);
  }

  /**
   * The factory comes in as Object because its type is not visible outside this package.
   */
  public static WorkManagerConfigurationCustomizer dependencyInjectionWorkFactoryConfiguration(
      WorkManagerModule instance, Object injectingWorkFactory) {
    // checkNotNull throws with this message if the module returns null, since the binding is not
    // marked @Nullable. The cast back to InjectingWorkFactory is where an argument of any other
    // type would fail with a ClassCastException.
    return Preconditions.checkNotNull(instance.dependencyInjectionWorkFactoryConfiguration((InjectingWorkFactory) injectingWorkFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
