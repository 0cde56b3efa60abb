/*
 * Dagger module that provides the Retrofit-built cause endpoint and the two cause DAOs taken from
 * AppDatabase. Each is a @Singleton, so every injection within the component gets the same
 * instance.
 */
package br.com.talreto.executionmobile.occurrence.cause;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Provides the cause API and the cause DAOs, one of each per component.
 */
@Module
public class OccurrenceCauseModule {

    @Provides
    @Singleton
    public OccurrenceCauseApi occurrenceCauseApi(Retrofit retrofit) {
        // Retrofit builds the implementation from the interface's annotations, so the endpoint
        // path lives only on OccurrenceCauseApi.
        return retrofit.create(OccurrenceCauseApi.class);
    }

    @Provides
    @Singleton
    public OccurrenceCauseDao occurrenceCauseDao(AppDatabase database) {
        // The DAO comes from the single AppDatabase, so its reads observe the same tables the
        // repository rewrites.
        return database.getOccurrenceCauseDao();
    }

    @Provides
    @Singleton
    public AllowedMonitorableTypeDao allowedMonitorableTypeDao(AppDatabase database) {
        return database.getAllowedMonitorableTypeDao();
    }
}
