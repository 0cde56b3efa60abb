/*
 * Gives Dagger a Factory for the resend worker factory. The constructor takes one Provider per
 * dependency, and get() asks each of them for a value and passes the values in constructor order.
 * The static create method wraps the providers, while newInstance builds the object directly from
 * values that are already resolved. Nothing is cached here, so every get call constructs a new
 * ResendWorkHoursControlWorkerFactory.
 */
package br.com.talreto.executionmobile.workhourscontrol.synchronization.job;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;
import br.com.talreto.executionmobile.device.DeviceService;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.workhourscontrol.WorkHoursControlApi;
import br.com.talreto.executionmobile.workhourscontrol.WorkHoursControlService;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.WorkHoursControlSynchronizationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendWorkHoursControlWorkerFactory_Factory implements Factory<ResendWorkHoursControlWorkerFactory> {
    /**
     * Each Provider field matches one constructor parameter of
     * ResendWorkHoursControlWorkerFactory, and they are kept in the same order.
     */
    private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

    private final Provider<WorkHoursControlSynchronizationDao> daoProvider;

    private final Provider<WorkHoursControlApi> apiProvider;

    private final Provider<WorkHoursControlService> serviceProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<DeviceService> deviceServiceProvider;

    private final Provider<ResendWorkHoursControlScheduler> schedulerProvider;

    public ResendWorkHoursControlWorkerFactory_Factory(
            Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
            Provider<WorkHoursControlSynchronizationDao> daoProvider,
            Provider<WorkHoursControlApi> apiProvider,
            Provider<WorkHoursControlService> serviceProvider,
            Provider<AppExecutors> appExecutorsProvider,
            Provider<DeviceService> deviceServiceProvider,
            Provider<ResendWorkHoursControlScheduler> schedulerProvider) {
        this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
        this.daoProvider = daoProvider;
        this.apiProvider = apiProvider;
        this.serviceProvider = serviceProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.deviceServiceProvider = deviceServiceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ResendWorkHoursControlWorkerFactory get() {
        // Every provider is consulted on each call, so whether dependencies are shared depends on
        // the scope each Provider enforces.
        return newInstance(firebaseAnalyticsServiceProvider.get(), daoProvider.get(), apiProvider.get(), serviceProvider.get(), appExecutorsProvider.get(), deviceServiceProvider.get(), schedulerProvider.get());
    }

    /**
     * Static entry point for building the factory from providers. It performs no work beyond
     * storing them.
     */
    public static ResendWorkHoursControlWorkerFactory_Factory create(
            Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
            Provider<WorkHoursControlSynchronizationDao> daoProvider,
            Provider<WorkHoursControlApi> apiProvider,
            Provider<WorkHoursControlService> serviceProvider,
            Provider<AppExecutors> appExecutorsProvider,
            Provider<DeviceService> deviceServiceProvider,
            Provider<ResendWorkHoursControlScheduler> schedulerProvider) {
        return new ResendWorkHoursControlWorkerFactory_Factory(firebaseAnalyticsServiceProvider, daoProvider, apiProvider, serviceProvider, appExecutorsProvider, deviceServiceProvider, schedulerProvider);
    }

    public static ResendWorkHoursControlWorkerFactory newInstance(
            FirebaseAnalyticsService firebaseAnalyticsService,
            WorkHoursControlSynchronizationDao dao, WorkHoursControlApi api,
            WorkHoursControlService service, AppExecutors appExecutors,
            DeviceService deviceService, ResendWorkHoursControlScheduler scheduler) {
        // The package-private constructor is reachable here because this class sits in the same
        // package. The arguments must stay in the constructor's parameter order.
        return new ResendWorkHoursControlWorkerFactory(firebaseAnalyticsService, dao, api, service, appExecutors, deviceService, scheduler);
    }
}
