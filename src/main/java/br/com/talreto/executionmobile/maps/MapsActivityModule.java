/*
 * Binds MapsViewModel into the ViewModel map under its own class key and declares MapsActivity as
 * a target of dagger.android injection.
 */
package br.com.talreto.executionmobile.maps;

import androidx.lifecycle.ViewModel;

import br.com.talreto.executionmobile.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@Module
public abstract class MapsActivityModule {
    @ViewModelKey(MapsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindMapsViewModel(MapsViewModel mapsViewModel);

    @ContributesAndroidInjector()
    abstract MapsActivity contributeMapsActivity();
}
