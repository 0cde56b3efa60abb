/*
 * Connects the module's Configuration method to Dagger. get() pulls the current set of customizers
 * from its provider and hands it to the module through the static helper. The helper takes the set
 * raw and casts it back, an unchecked cast that the class-level suppression silences. A null
 * Configuration from the module becomes a NullPointerException.
 */
package br.com.talreto.executionmobile.workmanager;

import androidx.work.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds the WorkManager Configuration from every customizer in the multibound set.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkManagerModule_WorkManagerConfigurationFactory implements Factory<Configuration> {
  private final WorkManagerModule module;

  private final Provider<Set<WorkManagerConfigurationCustomizer>> customizersProvider;

  public WorkManagerModule_WorkManagerConfigurationFactory(WorkManagerModule module,
      Provider<Set<WorkManagerConfigurationCustomizer>> customizersProvider) {
    this.module = module;
    this.customizersProvider = customizersProvider;
  }

  @Override
  public Configuration get() {
    // The set is fetched on each call and passed on as it is; an empty set still reaches the
    // module, which then builds its Configuration from no customizers.
    return workManagerConfiguration(module, customizersProvider.get());
  }

  public static WorkManagerModule_WorkManagerConfigurationFactory create(WorkManagerModule module,
      Provider<Set<WorkManagerConfigurationCustomizer>> customizersProvider) {
    return new WorkManagerModule_WorkManagerConfigurationFactory(module, customizersProvider);
  }

  /**
   * The set comes in raw because its element type is not visible outside this package.
   */
  public static Configuration workManagerConfiguration(WorkManagerModule instance,
      Set customizers) {
    return Preconditions.checkNotNull(instance.workManagerConfiguration((Set<WorkManagerConfigurationCustomizer>) customizers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
