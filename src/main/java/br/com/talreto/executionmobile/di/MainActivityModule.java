/*
 * Module that registers Android injectors for MainActivity and the Firebase messaging service.
 */
package br.com.talreto.executionmobile.di;

import br.com.talreto.executionmobile.MainActivity;
import br.com.talreto.executionmobile.MyFirebaseMessagingService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract class MainActivityModule {

    @ContributesAndroidInjector
    abstract MainActivity contributeMainActivity ();

    /**
     * Services need their own injector too; without this, injecting the messaging service fails at
     * runtime.
     */
    @ContributesAndroidInjector
    abstract MyFirebaseMessagingService contributeMyFirebaseMessagingService ();
}
