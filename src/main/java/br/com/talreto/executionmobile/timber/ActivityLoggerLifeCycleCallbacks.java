/*
 * Turns every activity lifecycle callback into one debug line through Timber, so the planted trees
 * decide where it ends up. Each override passes the activity and a fixed label named after the
 * activity's own callback to log, which formats them as "MainActivity#onResume". The class must be
 * registered with the Application to receive any events.
 */
package br.com.talreto.executionmobile.timber;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import timber.log.Timber;

/**
 * Logs every activity lifecycle event at debug level, as "ActivityName#onEvent". It holds no
 * state, so one shared instance serves the whole application.
 */
public class ActivityLoggerLifeCycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public static final ActivityLoggerLifeCycleCallbacks SINGLETON = new ActivityLoggerLifeCycleCallbacks();

    /**
     * Private so that SINGLETON is the only instance; every registration shares it.
     */
    private ActivityLoggerLifeCycleCallbacks() {
    }

    private void log(Activity activity, String event) {
        // getSimpleName drops the package, so two activities with the same simple name in
        // different packages produce identical lines.
        Timber.d("%s#%s", activity.getClass().getSimpleName(), event);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The label is the activity's own callback name, not the lifecycle-callback method name,
        // so logs read like the activity's overrides.
        log(activity, "onCreate");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        log(activity, "onStart");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        log(activity, "onResume");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        log(activity, "onPause");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        log(activity, "onStop");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        log(activity, "onSaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log(activity, "onDestroy");
    }
}
