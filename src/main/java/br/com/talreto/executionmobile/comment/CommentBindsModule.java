/*
 * Dagger module that makes CommentActivity injectable through an Android injector subcomponent.
 */
package br.com.talreto.executionmobile.comment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CommentBindsModule {

    @ContributesAndroidInjector
    abstract CommentActivity contributeCommentActivity();
}
