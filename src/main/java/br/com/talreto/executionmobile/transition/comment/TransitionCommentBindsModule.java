/*
 * Adds TransitionCommentViewModel to the ViewModel map under its class key and
 * TransitionCommentSendBackgroundTask to the set of BackgroundTask instances. Code that injects
 * the map or the set then receives them without naming them.
 */
package br.com.talreto.executionmobile.transition.comment;

import androidx.lifecycle.ViewModel;

import br.com.talreto.executionmobile.synchronization.BackgroundTask;
import br.com.talreto.executionmobile.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class TransitionCommentBindsModule {
    @Binds
    @IntoMap
    @ViewModelKey(TransitionCommentViewModel.class)
    abstract ViewModel bindTransitionCommentViewModel(final TransitionCommentViewModel transitionCommentViewModel);

    @Binds
    @IntoSet
    abstract BackgroundTask transitionCommentSendBackgroundTask(final TransitionCommentSendBackgroundTask task);
}
