/*
 * Provides the event DAO from the app database, one instance per component that holds the
 * singleton scope.
 */
package br.com.talreto.executionmobile.event;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class EventModule {

    @Provides
    @Singleton
    public EventDao eventDao(AppDatabase appDatabase) {
        return appDatabase.getEventDao();
    }
}
