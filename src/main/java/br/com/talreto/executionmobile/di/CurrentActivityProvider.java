package br.com.talreto.executionmobile.di;

import android.app.Activity;

import com.google.common.base.Optional;

import java.lang.ref.WeakReference;

import javax.validation.constraints.NotNull;

/**
 * Provides the reference to the current visible {@link android.app.Activity}
 */
public class CurrentActivityProvider {

    /**
     * Weak reference so tracking an activity never stops it from being garbage collected once it
     * is destroyed.
     */
    private WeakReference<Activity> activity = new WeakReference<>(null);

    void setActivity (final Activity activity) {

        // A new reference replaces the old one; passing null clears the current activity.
        this.activity = new WeakReference<>(activity);
    }

    /**
     * An optional of the current visible {@link android.app.Activity}
     *
     * @return An Optional of the current Activity
     */
    public @NotNull
    Optional<Activity> get () {

        // Absent when nothing has been set, it was cleared, or the activity has been collected.
        return Optional.fromNullable(activity.get());
    }
}
