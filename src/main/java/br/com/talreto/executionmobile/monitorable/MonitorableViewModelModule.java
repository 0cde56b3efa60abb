package br.com.talreto.executionmobile.monitorable;

import androidx.lifecycle.ViewModel;

import br.com.talreto.executionmobile.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for MonitorableFragment and puts the main screen's view models into the
 * view model factory map.
 */
@Module
public abstract class MonitorableViewModelModule {

    /**
     * Lets Dagger Android inject MonitorableFragment with the bindings of this module.
     */
    @ContributesAndroidInjector
    abstract MonitorableFragment contributeMonitorableFragment();

    /**
     * Each view model needs its own class key; two bindings under one key in the map fail the
     * Dagger build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MonitorableViewModel.class)
    abstract ViewModel bindMonitorableViewModel(MonitorableViewModel monitorableViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MonitorableFragmentViewModel.class)
    abstract ViewModel bindMonitorableFragmentViewModel(MonitorableFragmentViewModel monitorableFragmentViewModel);
}
