package br.com.talreto.executionmobile.monitorablelist;

import androidx.lifecycle.ViewModel;

import br.com.talreto.executionmobile.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for MonitorableListActivity and puts its view model into the view model
 * factory map.
 */
@Module
public abstract class MonitorableListActivityModule {

    /**
     * Dagger builds a subcomponent for MonitorableListActivity from this declaration. Nothing
     * calls the method directly.
     */
    @ContributesAndroidInjector
    abstract MonitorableListActivity contributeMainListMonitorableActivity();

    /**
     * Lets the view model factory find MonitorableListViewModel by its class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MonitorableListViewModel.class)
    abstract ViewModel bindMonitorableListViewModel(MonitorableListViewModel monitorableListViewModel);
}
