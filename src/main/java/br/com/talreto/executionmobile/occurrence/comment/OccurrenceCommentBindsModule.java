/*
 * Dagger multibinding module: it adds the comment view model to the view-model map and adds the
 * send task to the set of background tasks.
 */
package br.com.talreto.executionmobile.occurrence.comment;

import androidx.lifecycle.ViewModel;

import br.com.talreto.executionmobile.synchronization.BackgroundTask;
import br.com.talreto.executionmobile.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

@Module
public abstract class OccurrenceCommentBindsModule {

    /**
     * The entry is keyed by its class so a map-based view-model factory can find it.
     */
    @ViewModelKey(OccurrenceCommentViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindOccurrenceCommentViewModel(OccurrenceCommentViewModel messageViewModel);

    /**
     * Adds the send task to the shared `BackgroundTask` set next to the other tasks bound into it.
     */
    @IntoSet
    @Binds
    abstract BackgroundTask occurrenceCommentSendBackgroundTask(OccurrenceCommentSendBackgroundTask task);

}
