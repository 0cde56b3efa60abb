package br.com.talreto.executionmobile.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import br.com.talreto.executionmobile.CPLApplication;

import dagger.android.AndroidInjection;

/**
 * Builds the application component and wires injection into every activity, and through
 * {@link AutoWireFragmentLifecycleCallbacks} into their fragments, as they are created.
 */
public final class AppInjector {

    private AppInjector() {
    }

    /**
     * The application itself is not injected here; the caller injects it with the returned
     * component.
     */
    public static AppComponent init(final CPLApplication application) {

        // Each call builds a new component and registers another set of callbacks, so init is
        // meant to run once.
        final AppComponent appComponent = DaggerAppComponent.builder()
                .application(application)
                .build();

        // Only creation is handled; the other callbacks are left empty.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated (final Activity activity, final Bundle savedInstanceState) {
                // Runs for every activity the application creates, whether or not it is
                // injectable.
                handleActivity(activity);
            }

            @Override
            public void onActivityStarted (final Activity activity) { }

            @Override
            public void onActivityResumed (final Activity activity) { }

            @Override
            public void onActivityPaused (final Activity activity) { }

            @Override
            public void onActivityStopped (final Activity activity) { }

            @Override
            public void onActivitySaveInstanceState (final Activity activity, final Bundle outState) { }

            @Override
            public void onActivityDestroyed (final Activity activity) { }
        });

        return appComponent;
    }

    private static void handleActivity (final Activity activity) {

        // onActivityCreated runs inside the activity's super.onCreate, so the injected fields are
        // set before the rest of its onCreate uses them.
        if (activity instanceof Injectable) {
            AndroidInjection.inject(activity);
        }

        // Registered before the fragment manager creates any fragment, restored ones included.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new AutoWireFragmentLifecycleCallbacks(), true);
        }
    }
}
