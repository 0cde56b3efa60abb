/*
 * Registers the three background tasks into the Set<BackgroundTask> that BackgroundTaskService
 * runs. It also maps the synchronization worker class to its DaggerWorkerFactory, so the worker
 * can be built with injected dependencies.
 */
package br.com.talreto.executionmobile.synchronization;

import br.com.talreto.executionmobile.workmanager.DaggerWorkerFactory;
import br.com.talreto.executionmobile.workmanager.DaggerWorkerFactoryKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

@Module
public interface SynchronizationBindModule {

    /**
     * A new task joins the run by adding another IntoSet binding like these.
     */
    @Binds
    @IntoSet
    BackgroundTask monitorableFinishBackgroundTask(MonitorableFinishBackgroundTask task);

    @Binds
    @IntoSet
    BackgroundTask workHoursControlSynchronizationBackgroundTask(WorkHoursControlSynchronizationBackgroundTask task);

    @Binds
    @IntoSet
    BackgroundTask transitionFinalizedBackgroundTask(TransitionFinalizedBackgroundTask task);

    @Binds
    @IntoMap
    @DaggerWorkerFactoryKey(SynchronizationWorkerFactory.Worker.class)
    DaggerWorkerFactory synchronizationBackgroundService(SynchronizationWorkerFactory synchronizationWorkerFactory);
}
