/*
 * Dagger module that supplies the occurrence-monitorable DAO from the app database, scoped as a
 * singleton within its component.
 */
package br.com.talreto.executionmobile.event;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class OccurrenceMonitorableIdentifierModule {
    @Provides
    @Singleton
    public static OccurrenceMonitorableDao occurrenceMonitorableIdentifierDao(AppDatabase appDatabase) {
        return appDatabase.getOccurrenceMonitorableIdentifierDao();
    }
}
