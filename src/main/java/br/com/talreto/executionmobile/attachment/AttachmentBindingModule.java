/*
 * Dagger bindings for the attachment screen. Both view-model implementations go into the ViewModel
 * map keyed by their class, so an injected ViewModelProvider.Factory can create either one, and
 * AttachmentFragment gets its own injector subcomponent.
 */
package br.com.talreto.executionmobile.attachment;

import androidx.lifecycle.ViewModel;

import br.com.talreto.executionmobile.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@Module
public interface AttachmentBindingModule {

    @Binds
    @IntoMap
    @ViewModelKey(AttachmentOccurrenceFragmentViewModel.class)
    ViewModel attachmentOccurrenceFragmentViewModel(AttachmentOccurrenceFragmentViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AttachmentTransitionFragmentViewModel.class)
    ViewModel attachmentTransitionFragmentViewModel(AttachmentTransitionFragmentViewModel viewModel);
    
    @ContributesAndroidInjector
    AttachmentFragment attachmentFragment();

}
