package br.com.talreto.executionmobile.workmanager;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import br.com.talreto.executionmobile.executor.AppExecutors;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.util.Set;

import javax.inject.Singleton;

/**
 * Initializes WorkManager with the app's configuration: workers created through Dagger, and the
 * app's own worker executors.
 */
@Module
public class WorkManagerModule {

    @Provides
    @IntoSet
    @Singleton
    WorkManagerConfigurationCustomizer dependencyInjectionWorkFactoryConfiguration(InjectingWorkFactory injectingWorkFactory) {
        // The lambda captures this InjectingWorkFactory, so WorkManager creates every worker
        // through that instance.
        return builder -> builder.setWorkerFactory(injectingWorkFactory);
    }

    @Provides
    @IntoSet
    @Singleton
    WorkManagerConfigurationCustomizer executorWorkFactoryConfiguration(AppExecutors appExecutors) {
        // setExecutor runs the workers' own code, and setTaskExecutor runs WorkManager's internal
        // tasks.
        return builder -> builder
                .setExecutor(appExecutors.workerManager())
                .setTaskExecutor(appExecutors.workerTask());
    }

    @Provides
    @Singleton
    Configuration workManagerConfiguration(Set<WorkManagerConfigurationCustomizer> customizers) {
        // Every customizer writes into this builder. If two set the same option, whichever runs
        // last wins.
        final Configuration.Builder builder = new Configuration.Builder();
        for (WorkManagerConfigurationCustomizer customizer : customizers) {
            customizer.customize(builder);
        }
        return builder.build();
    }

    /**
     * WorkManager is initialized here, once per process, so its default initializer must not run
     * (the manifest does not declare it).
     */
    @Provides
    @Singleton
    WorkManager workManager(Context context, Configuration configuration, WorkManagerStatistics workManagerStatistics) {
        // initialize throws if WorkManager was already initialized, so this must run only once.
        // The @Singleton scope keeps it to one call per component.
        WorkManager.initialize(context, configuration);
        final WorkManager workManager = WorkManager.getInstance(context);
        // Observation starts only after the instance is initialized and fetched.
        workManagerStatistics.observe(workManager);
        return workManager;
    }
}
