package br.com.talreto.executionmobile.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Creates one kind of worker with its dependencies. Each implementation is bound into a map with
 * {@link DaggerWorkerFactoryKey} set to the worker class it creates, which is how
 * {@link InjectingWorkFactory} finds it.
 */
public interface DaggerWorkerFactory {

    /**
     * Called once for each worker WorkManager creates, and must return a new worker every time.
     */
    ListenableWorker instantiate(Context context, WorkerParameters workerParameters);
}
