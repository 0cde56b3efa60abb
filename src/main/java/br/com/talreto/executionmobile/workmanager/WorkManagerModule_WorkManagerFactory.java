/*
 * Wraps the module's WorkManager method for Dagger. get() resolves the Context, the Configuration
 * and the statistics from three providers, then passes them through the static helper to the
 * module. The constructor and create() only keep the providers. The helper receives the statistics
 * as Object and casts them back to WorkManagerStatistics before the call, and a null WorkManager
 * from the module becomes a NullPointerException.
 */
package br.com.talreto.executionmobile.workmanager;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Initializes and returns WorkManager; calling get() more than once initializes it again, so the
 * component keeps the result as a singleton.
 */
public final class WorkManagerModule_WorkManagerFactory implements Factory<WorkManager> {
  private final WorkManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<WorkManagerStatistics> workManagerStatisticsProvider;

  public WorkManagerModule_WorkManagerFactory(WorkManagerModule module,
      Provider<Context> contextProvider, Provider<Configuration> configurationProvider,
      Provider<WorkManagerStatistics> workManagerStatisticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.workManagerStatisticsProvider = workManagerStatisticsProvider;
  }

  @Override
  public WorkManager get() {
    // Java evaluates arguments left to right, so the Context is resolved before the Configuration
    // and the statistics; a provider that throws stops the call before the module is reached.
    return workManager(module, contextProvider.get(), configurationProvider.get(), workManagerStatisticsProvider.get());
  }

  public static WorkManagerModule_WorkManagerFactory create(WorkManagerModule module,
      Provider<Context> contextProvider, Provider<Configuration> configurationProvider,
      Provider<WorkManagerStatistics> workManagerStatisticsProvider) {
    return new WorkManagerModule_WorkManagerFactory(module, contextProvider, configurationProvider, workManagerStatisticsProvider);
  }

  /**
   * The statistics come in as Object because their type is not visible outside this package.
   */
  public static WorkManager workManager(WorkManagerModule instance, Context context,
      Configuration configuration, Object workManagerStatistics) {
    // Passing anything other than a WorkManagerStatistics as the last argument fails with
    // ClassCastException at this cast, before the module method runs.
    return Preconditions.checkNotNull(instance.workManager(context, configuration, (WorkManagerStatistics) workManagerStatistics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
