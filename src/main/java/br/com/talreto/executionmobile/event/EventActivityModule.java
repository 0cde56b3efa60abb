/*
 * Declares the event screen's injection bindings: an Android injector for EventActivity, and
 * EventViewModel entered into the ViewModel map under its own class as key.
 */
package br.com.talreto.executionmobile.event;

import androidx.lifecycle.ViewModel;

import br.com.talreto.executionmobile.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@Module
public abstract class EventActivityModule {

    @ContributesAndroidInjector
    abstract EventActivity contributeHistoricActivity();

    @Binds
    @IntoMap
    @ViewModelKey(EventViewModel.class)
    abstract ViewModel bindEventViewModel(EventViewModel eventViewModel);
}
