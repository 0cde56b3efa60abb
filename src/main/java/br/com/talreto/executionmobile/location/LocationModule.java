package br.com.talreto.executionmobile.location;

import br.com.talreto.executionmobile.workmanager.DaggerWorkerFactory;
import br.com.talreto.executionmobile.workmanager.DaggerWorkerFactoryKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Gives TrackingNotificationService its injector and adds the location worker's factory to the
 * worker map, keyed by its Worker class.
 */
@Module
public abstract class LocationModule {

    /**
     * Dagger generates the service's subcomponent and injector factory from this method.
     */
    @ContributesAndroidInjector
    abstract TrackingNotificationService trackingNotificationService();

    /**
     * The key must be the class the worker factory map is looked up with.
     */
    @Binds
    @IntoMap
    @DaggerWorkerFactoryKey(LocationWorkerFactory.Worker.class)
    abstract DaggerWorkerFactory locationWorkerFactory(LocationWorkerFactory factory);
}
