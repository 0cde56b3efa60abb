/*
 * Registers OccurrenceCauseSelectionActivity for Dagger Android injection and includes the module
 * that provides its view model, so the activity's injector can resolve that view model.
 */
package br.com.talreto.executionmobile.occurrence.selection;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = { OccurrenceCauseSelectionViewModelModule.class })
public abstract class OccurrenceCauseSelectionActivityModule {

    @ContributesAndroidInjector
    abstract OccurrenceCauseSelectionActivity contributeOccurrenceCauseSelectionActivity();

}
