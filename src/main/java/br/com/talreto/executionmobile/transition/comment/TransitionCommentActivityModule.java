/*
 * Supplies the comment API client from the injected Retrofit and the DAO from AppDatabase.
 * @Singleton keeps one instance of each per component, and the included module adds the bindings
 * for the view model and the background task.
 */
package br.com.talreto.executionmobile.transition.comment;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module(includes = TransitionCommentBindsModule.class)
public class TransitionCommentActivityModule {
    @Provides
    @Singleton
    public TransitionCommentApi transitionCommentApi(final Retrofit retrofit) {
        return retrofit.create(TransitionCommentApi.class);
    }

    @Provides
    @Singleton
    public TransitionCommentDao transitionCommentDao(final AppDatabase database) {
        return database.getTransitionCommentDao();
    }
}
