/*
 * Dagger module that supplies the transition Retrofit API and the transition and locality DAOs,
 * each scoped as a singleton, and also pulls in EventModule's bindings. The DAOs come from the
 * shared AppDatabase and the API from the shared Retrofit instance.
 */
package br.com.talreto.executionmobile.transition;

import br.com.talreto.executionmobile.event.EventModule;
import br.com.talreto.executionmobile.persistence.AppDatabase;
import br.com.talreto.executionmobile.transition.model.LocalityDao;
import br.com.talreto.executionmobile.transition.model.TransitionDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module(
        includes = EventModule.class
)
public class TransitionModule {

    @Provides
    @Singleton
    public TransitionApi transitionApi(Retrofit retrofit) {
        return retrofit.create(TransitionApi.class);
    }

    @Provides
    @Singleton
    public TransitionDao transitionDao(final AppDatabase appDatabase) {
        return appDatabase.getTransitionDao();
    }

    @Provides
    @Singleton
    public LocalityDao localityDao(final AppDatabase appDatabase) {
        return appDatabase.getLocalityDao();
    }

}
