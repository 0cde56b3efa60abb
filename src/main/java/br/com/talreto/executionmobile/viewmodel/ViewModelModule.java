/*
 * Makes ViewModelFactory the object injected wherever a ViewModelProvider.Factory is requested.
 */
package br.com.talreto.executionmobile.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ViewModelModule {

    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);

}
