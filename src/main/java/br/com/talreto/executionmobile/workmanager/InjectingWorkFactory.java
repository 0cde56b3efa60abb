package br.com.talreto.executionmobile.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

/**
 * The WorkManager worker factory: it hands each worker class to the {@link DaggerWorkerFactory}
 * bound for it. The app's workers are inner classes of their factories, so WorkManager could not
 * create them by itself.
 */
class InjectingWorkFactory extends WorkerFactory {

    private final Map<Class<? extends ListenableWorker>, Provider<DaggerWorkerFactory>> factories;

    @Inject
    InjectingWorkFactory(Map<Class<? extends ListenableWorker>, Provider<DaggerWorkerFactory>> factories) {
        // Values are providers, so a worker factory is only built when its worker is created.
        this.factories = factories;
    }

    /**
     * Returns null for a class with no bound factory, which lets WorkManager fall back to its
     * default reflective creation.
     */
    @Nullable
    @Override
    public ListenableWorker createWorker(@NonNull Context appContext,
                                         @NonNull String workerClassName,
                                         @NonNull WorkerParameters workerParameters) {
        // WorkManager passes a class name, not a Class, so keys are scanned by name. The first key
        // with that name wins.
        for (Map.Entry<Class<? extends ListenableWorker>, Provider<DaggerWorkerFactory>> entry : factories.entrySet()) {
            // getName gives the binary name, with $ for nested classes, the same form
            // Class.getName gives when work is enqueued.
            if (entry.getKey().getName().equals(workerClassName)) {
                Timber.d("Creating worker %s", workerClassName);
                // The factory is fetched on every creation, and its worker goes straight back to
                // WorkManager.
                return entry.getValue().get().instantiate(appContext, workerParameters);
            }
        }
        Timber.w("No factory bound for worker %s", workerClassName);
        return null;
    }
}
