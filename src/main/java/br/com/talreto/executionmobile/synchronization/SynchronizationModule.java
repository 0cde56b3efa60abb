/*
 * Supplies one BackgroundTaskService per component, built from the task set collected by
 * SynchronizationBindModule. This module includes SynchronizationBindModule, so those set bindings
 * are always installed together with the service.
 */
package br.com.talreto.executionmobile.synchronization;

import android.content.Context;

import br.com.talreto.executionmobile.exception.ExceptionMessageExtractor;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.formatter.TranslateService;

import dagger.Module;
import dagger.Provides;

import java.util.Set;

import javax.inject.Singleton;

@Module(includes = SynchronizationBindModule.class)
public class SynchronizationModule {

    /**
     * Provided by hand because the service constructor has no Inject annotation. Singleton makes
     * every injection point share one instance, so hasPendingTasks and executeTasks work over the
     * same task set.
     */
    @Provides @Singleton
    protected BackgroundTaskService backgroundTaskService(final Context context,
                                                          final AppExecutors appExecutors,
                                                          final TranslateService translateService,
                                                          final ExceptionMessageExtractor exceptionMessageExtractor,
                                                          final Set<BackgroundTask> backgroundTasks) {
        return new BackgroundTaskService(context, appExecutors, translateService, exceptionMessageExtractor, backgroundTasks);
    }
}
