/*
 * Supplies the work-hours dependencies as singletons: the Retrofit implementation of
 * WorkHoursControlApi, the two DAOs taken from AppDatabase, and a ResendWorkHoursControlScheduler
 * built on the shared WorkScheduler. Including WorkHoursControlActivityModule adds the activity
 * injector, the view-model binding and the worker-factory binding to any component that installs
 * this module.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import br.com.talreto.executionmobile.persistence.AppDatabase;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.WorkHoursControlSynchronizationDao;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.job.ResendWorkHoursControlScheduler;
import br.com.talreto.executionmobile.workmanager.WorkScheduler;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module(includes = WorkHoursControlActivityModule.class)
public class WorkHoursControlModule {

    @Provides
    @Singleton
    public WorkHoursControlApi workHoursControlApi(Retrofit retrofit) {
        // Retrofit builds the implementation from the annotated interface; @Singleton keeps one
        // instance per component.
        return retrofit.create(WorkHoursControlApi.class);
    }

    @Provides
    @Singleton
    public WorkHoursControlItemDao workHoursControlItemDao(AppDatabase database) {
        return database.getWorkHoursControlItemDao();
    }

    @Provides
    @Singleton
    public WorkHoursControlSynchronizationDao workHoursControlSynchronizationDao(AppDatabase database) {
        return database.getWorkHoursControlSynchronizationDao();
    }

    @Provides
    @Singleton
    public ResendWorkHoursControlScheduler resendWorkHoursControlScheduler(WorkScheduler scheduler) {
        return new ResendWorkHoursControlScheduler(scheduler);
    }

}
