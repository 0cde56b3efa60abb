/*
 * Application class that, when the process starts, registers an exception-handling lifecycle
 * callback and builds the Dagger graph, injecting its own fields. It then plants the injected
 * Timber tree, initializes Stetho, schedules four background jobs and listens for connectivity
 * broadcasts. setAppComponent is where injection happens and where the default data-binding
 * component is built from the same graph, so every @Inject field stays null until it runs.
 * androidInjector hands the injected dispatcher to Dagger Android.
 */
package br.com.talreto.executionmobile;

import android.content.IntentFilter;

import androidx.databinding.DataBindingUtil;
import androidx.multidex.MultiDexApplication;

import br.com.talreto.executionmobile.connection.NetworkStateChangeReceiver;
import br.com.talreto.executionmobile.databinding.DaggerBindingComponent;
import br.com.talreto.executionmobile.di.AppComponent;
import br.com.talreto.executionmobile.di.AppInjector;
import br.com.talreto.executionmobile.exception.ExceptionHandlerActivityLifecycleCallback;
import br.com.talreto.executionmobile.logsender.LogSenderScheduler;
import br.com.talreto.executionmobile.signal.job.RemoveOldSignalScheduler;
import br.com.talreto.executionmobile.signal.job.ResendSignalScheduler;
import br.com.talreto.executionmobile.synchronization.SynchronizationBackgroundServiceScheduler;
import br.com.talreto.executionmobile.timber.ActivityLoggerLifeCycleCallbacks;

import com.facebook.stetho.Stetho;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import timber.log.Timber;

public class CPLApplication extends MultiDexApplication implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    @Inject
    Timber.Tree timberTree;
    @Inject
    SynchronizationBackgroundServiceScheduler synchronizationBackgroundServiceScheduler;
    @Inject
    LogSenderScheduler logSenderScheduler;
    @Inject
    ResendSignalScheduler resendSignalScheduler;
    @Inject
    RemoveOldSignalScheduler removeOldSignalScheduler;

    @Override
    public void onCreate() {
        super.onCreate();

        // Timber discards log calls while no tree is planted, so this line is recorded only if a
        // tree was planted earlier in the process.
        Timber.d("#onCreate");

        ExceptionHandlerActivityLifecycleCallback.register(this);

        // The component from AppInjector.init goes to setAppComponent, which fills the @Inject
        // fields. initTimber and startBackgroundTasks below read those fields, so they must run
        // after this line.
        setAppComponent(AppInjector.init(this));

        initTimber();

        Timber.d("#onCreate(logs initialized)");

        Stetho.initializeWithDefaults(getApplicationContext());

        startBackgroundTasks();

        getApplicationContext().registerReceiver(
                new NetworkStateChangeReceiver(),
                new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        );
    }

    public void setAppComponent(final AppComponent appComponent) {
        Timber.d("#setAppComponent");
        appComponent.inject(this);

        DataBindingUtil.setDefaultComponent(DaggerBindingComponent.builder()
                .appComponent(appComponent)
                .build()
        );
    }

    private void initTimber() {
        Timber.d("#initTimber");

        // Once the injected tree is planted, later Timber calls, including the one below, reach
        // it.
        Timber.plant(timberTree);

        Timber.d("#initTimber(trees planted)");

        registerActivityLifecycleCallbacks(ActivityLoggerLifeCycleCallbacks.SINGLETON);
    }

    @SuppressWarnings(value = "NullableProblems")
    @Override
    public AndroidInjector<Object> androidInjector() {
        // Returns the injected dispatcher, which is null if asked for before setAppComponent runs.
        return dispatchingAndroidInjector;
    }

    private void startBackgroundTasks() {
        Timber.d("#startBackgroundTasks");
        synchronizationBackgroundServiceScheduler.schedule();
        logSenderScheduler.schedule();
        resendSignalScheduler.schedule();
        removeOldSignalScheduler.schedule();
    }
}
