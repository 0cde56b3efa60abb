/*
 * Module that gives LoginActivity its own Android injector subcomponent.
 */
package br.com.talreto.executionmobile.di;

import br.com.talreto.executionmobile.login.LoginActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract class LoginActivityModule {

    /**
     * Dagger generates the subcomponent that AndroidInjection uses for LoginActivity.
     */
    @ContributesAndroidInjector
    abstract LoginActivity contributeLoginActivity ();
}
