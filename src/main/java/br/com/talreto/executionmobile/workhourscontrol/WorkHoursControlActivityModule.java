/*
 * Dagger declarations for the work-hours screen: an injector for WorkHoursControlActivity,
 * WorkHoursControlViewModel entered in the view-model map under its class, and
 * ResendWorkHoursControlWorkerFactory entered in the worker-factory map under its Worker class.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import androidx.lifecycle.ViewModel;

import br.com.talreto.executionmobile.viewmodel.ViewModelKey;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.job.ResendWorkHoursControlWorkerFactory;
import br.com.talreto.executionmobile.workmanager.DaggerWorkerFactory;
import br.com.talreto.executionmobile.workmanager.DaggerWorkerFactoryKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@Module
public interface WorkHoursControlActivityModule {

    @ContributesAndroidInjector
    WorkHoursControlActivity contributeWorkHoursControlActivity();

    @Binds
    @IntoMap
    @ViewModelKey(WorkHoursControlViewModel.class)
    ViewModel bindWorkHoursControlViewModel(WorkHoursControlViewModel viewModel);

    /**
     * Requests keyed by ResendWorkHoursControlWorkerFactory.Worker find this factory in the
     * DaggerWorkerFactory map.
     */
    @Binds
    @IntoMap
    @DaggerWorkerFactoryKey(ResendWorkHoursControlWorkerFactory.Worker.class)
    DaggerWorkerFactory resendWorkHoursControlSynchronizationJobService(ResendWorkHoursControlWorkerFactory factory);
}
