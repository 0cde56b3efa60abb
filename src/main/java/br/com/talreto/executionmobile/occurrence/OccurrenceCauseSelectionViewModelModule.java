/*
 * Contributes two Dagger bindings: OccurrenceCauseSelectionViewModel into the ViewModel map under
 * its class key, and OccurrenceSendBackgroundTask into the set of BackgroundTask bindings.
 */
package br.com.talreto.executionmobile.occurrence;

import androidx.lifecycle.ViewModel;

import br.com.talreto.executionmobile.occurrence.job.OccurrenceSendBackgroundTask;
import br.com.talreto.executionmobile.occurrence.selection.OccurrenceCauseSelectionViewModel;
import br.com.talreto.executionmobile.synchronization.BackgroundTask;
import br.com.talreto.executionmobile.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class OccurrenceCauseSelectionViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(OccurrenceCauseSelectionViewModel.class)
    abstract ViewModel bindOccurrenceCauseSelectionViewModel(OccurrenceCauseSelectionViewModel occurrenceCauseSelectionViewModel);

    /**
     * IntoSet adds this task alongside any other BackgroundTask bindings; a consumer of the set
     * receives all of them, with no order promised here.
     */
    @Binds
    @IntoSet
    abstract BackgroundTask occurrenceSendBackgroundTask(OccurrenceSendBackgroundTask occurrenceSendBackgroundTask);
}
