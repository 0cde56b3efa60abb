/*
 * Supplies monitorable data access to the dependency graph: the Retrofit API interface and three
 * DAOs taken from AppDatabase. Each is @Singleton, so every injection point in the component gets
 * the same instance. Including MonitorableViewModelModule pulls its bindings into any component
 * that installs this module.
 */
package br.com.talreto.executionmobile.monitorable;

import br.com.talreto.executionmobile.monitorable.api.MonitorableApi;
import br.com.talreto.executionmobile.monitorable.model.MonitorableDao;
import br.com.talreto.executionmobile.monitorable.model.MonitorableFinishDao;
import br.com.talreto.executionmobile.monitorable.model.MonitorablePropertyDao;
import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Provides the monitorable API and DAOs, and includes the main screen's view models and fragment
 * injector.
 */
@Module(includes = MonitorableViewModelModule.class)
public class MonitorableModule {

    @Provides
    @Singleton
    public MonitorableApi monitorableApi(Retrofit retrofit) {
        // Retrofit builds the API implementation from the interface's annotations, and the
        // injected Retrofit instance decides the base URL and converters.
        return retrofit.create(MonitorableApi.class);
    }

    @Provides
    @Singleton
    public MonitorableDao monitorableDao(AppDatabase appDatabase) {
        return appDatabase.getMonitorableDao();
    }

    @Provides
    @Singleton
    public MonitorableFinishDao monitorableFinishDao(AppDatabase appDatabase) {
        return appDatabase.getMonitorableFinishDao();
    }

    @Provides
    @Singleton
    public MonitorablePropertyDao monitorablePropertyDao(AppDatabase appDatabase) {
        return appDatabase.getMonitorablePropertyDao();
    }
}
