/*
 * Adds both worker factories to a Dagger map keyed by worker class, so a lookup by the requested
 * Worker class finds its factory. Each key must be unique within that map.
 */
package br.com.talreto.executionmobile.signal.job;

import br.com.talreto.executionmobile.workmanager.DaggerWorkerFactory;
import br.com.talreto.executionmobile.workmanager.DaggerWorkerFactoryKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public interface SignalJobServiceModule {

    @Binds
    @IntoMap
    @DaggerWorkerFactoryKey(value = RemoveOldSignalWorkerFactory.Worker.class)
    DaggerWorkerFactory removeOldSignalJobService(RemoveOldSignalWorkerFactory factory);

    @Binds
    @IntoMap
    @DaggerWorkerFactoryKey(value = ResendSignalWorkerFactory.Worker.class)
    DaggerWorkerFactory resendSignalJobService(ResendSignalWorkerFactory factory);
}
