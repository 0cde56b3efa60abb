/*
 * Dagger module that provides one shared Retrofit implementation of the comment API and the
 * comment DAO from the app database, and pulls in the binds module.
 */
package br.com.talreto.executionmobile.occurrence.comment;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module(includes = OccurrenceCommentBindsModule.class)
public class OccurrenceCommentActivityModule {

    /**
     * Retrofit builds the interface implementation at runtime from its HTTP annotations.
     */
    @Provides
    @Singleton
    public OccurrenceCommentApi occurrenceCommentApi(Retrofit retrofit) {
        return retrofit.create(OccurrenceCommentApi.class);
    }

    @Provides
    @Singleton
    public OccurrenceCommentDao occurrenceCommentDao(AppDatabase database) {
        return database.getOccurrenceCommentDao();
    }

}
