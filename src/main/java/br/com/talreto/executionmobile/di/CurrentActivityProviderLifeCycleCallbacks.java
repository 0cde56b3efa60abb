/*
 * Resume sets the shared provider to the resumed activity, and pause clears it only if that
 * activity is still the one held; the other callbacks do nothing. Nothing changes until an
 * instance is registered as the application's activity lifecycle callbacks.
 */
package br.com.talreto.executionmobile.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps a {@link CurrentActivityProvider} pointing at the activity in the foreground.
 */
class CurrentActivityProviderLifeCycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private final CurrentActivityProvider currentActivityProvider;

    CurrentActivityProviderLifeCycleCallbacks (final CurrentActivityProvider currentActivityProvider) {
        this.currentActivityProvider = currentActivityProvider;
    }

    @Override
    public void onActivityResumed (final Activity activity) {
        // Replaces any activity already held without checking it, so the most recently resumed one
        // wins.
        currentActivityProvider.setActivity(activity);
    }

    @Override
    public void onActivityPaused (final Activity activity) {

        // Only the activity that is being tracked is cleared; another one may already have been
        // resumed.
        if (currentActivityProvider.get().orNull() == activity) {
            // Matched by identity (==), not equals; when nothing is held, orNull() gives null,
            // which never matches the paused activity, so this is skipped.
            currentActivityProvider.setActivity(null);
        }
    }

    /**
     * Creation, start, stop, state saving and destruction leave the held activity unchanged; the
     * interface still requires each of them.
     */
    @Override
    public void onActivityCreated (final Activity activity, final Bundle savedInstanceState) { }

    @Override
    public void onActivityStarted (final Activity activity) { }

    @Override
    public void onActivityStopped (final Activity activity) { }

    @Override
    public void onActivitySaveInstanceState (final Activity activity, final Bundle outState) { }

    @Override
    public void onActivityDestroyed (final Activity activity) { }
}
