/*
 * Dagger module that puts NewOccurrenceActivityViewModel into the ViewModel map under its class
 * key and contributes an injector for NewOccurrenceActivity.
 */
package br.com.talreto.executionmobile.occurrence;

import androidx.lifecycle.ViewModel;

import br.com.talreto.executionmobile.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class NewOccurrenceActivityModule {

    /**
     * The map entry lets the injected ViewModelProvider.Factory build this view model for the
     * activity.
     */
    @ViewModelKey(NewOccurrenceActivityViewModel.class)
    @Binds @IntoMap
    abstract ViewModel bindEventViewModel(NewOccurrenceActivityViewModel viewModel);

    @ContributesAndroidInjector
    abstract NewOccurrenceActivity contributeNewOccurrenceActivity();
}
