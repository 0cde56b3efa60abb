package br.com.talreto.executionmobile.exception;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

/**
 * Installs an {@link ExceptionHandler} for the activity that is being created or brought to the
 * front, so an uncaught error is logged together with that activity and its lifecycle state.
 */
public class ExceptionHandlerActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new ExceptionHandlerActivityLifecycleCallback());
    }

    /**
     * Instances come only from register.
     */
    private ExceptionHandlerActivityLifecycleCallback() {
    }

    private void install(Activity activity) {
        // Only activities with a lifecycle can report their state.
        if (activity instanceof LifecycleOwner) {
            // The handler already in place is passed to the new one, which keeps it as the next
            // handler in the chain.
            Thread.setDefaultUncaughtExceptionHandler(
                    new ExceptionHandler((LifecycleOwner) activity, Thread.getDefaultUncaughtExceptionHandler()));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        install(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Installing again on resume makes the handler report the activity brought back to the
        // front, not the one created last.
        install(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) { }
}
