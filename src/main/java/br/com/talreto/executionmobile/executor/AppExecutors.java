package br.com.talreto.executionmobile.executor;

import android.os.Looper;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * A collection of executors that Executionmobile relies on for background processing, disk/network I/O, and main thread execution.<br>
 * <br>
 * Everything is divided into two categories:
 * <ul>
 *     <li>{@link #diskIO()} and {@link #networkIO()} should be used to run background code that are not persisting jobs state.</li>
 *     <li>{@link #workerManager()} and {@link #workerTask()} should be used only by the worker WorkManager.</li>
 * </ul>
 * <p>
 * The network listener starts disabled; to enable it, use
 * <pre>
 *     appExecutors.enableNetworkListener()
 * </pre> and to disable it again:
 * <pre>
 *     appExecutors.disableNetworkListener()
 * </pre>
 *
 */
public class AppExecutors {

    /**
     * Disk and network executors are wrapped so the listener sees their tasks; the worker
     * executors are stored without wrapping and report nothing.
     */
    private final ExecutorServiceListenerDecorator diskIO;
    private final ExecutorServiceListenerDecorator networkIO;
    private final ExecutorService workerManager;
    private final ExecutorService workerTask;
    private final Executor mainThread;

    /**
     * Internal creator.
     */
    AppExecutors(
            AppExecutorListener listener,
            ExecutorService diskIO,
            ExecutorService networkIO,
            ExecutorService workerManager,
            ExecutorService workerTask,
            Executor mainThread
    ) {
        this.diskIO = new ExecutorServiceListenerDecorator("diskIO", listener, diskIO);
        this.networkIO = new ExecutorServiceListenerDecorator("networkIO", listener, networkIO);
        this.workerManager = workerManager;
        this.workerTask = workerTask;
        this.mainThread = new ExecutorListenerDecorator("mainThread", listener, mainThread);
        // Network events start muted and stay so until enableNetworkListener is called.
        this.networkIO.disableListener();
    }

    /**
     * Disk I/O executor
     */
    public ListeningExecutorService diskIO() {
        return diskIO;
    }

    /**
     * Networking executor
     */
    public ListeningExecutorService networkIO() {
        return networkIO;
    }

    /**
     * Exclusive worker manager used for internal use only
     */
    public ExecutorService workerManager() {
        return workerManager;
    }

    /**
     * Exclusive worker internal use only
     */
    public ExecutorService workerTask() {
        return workerTask;
    }

    public void enableNetworkListener() {
        networkIO.enableListener();
    }

    public void disableNetworkListener() {
        networkIO.disableListener();
    }

    public Executor mainThread() {
        return mainThread;
    }

    /**
     * @return true if the current thread is the main thread, false otherwise
     */
    public boolean isMainThread() {
        // Compares loopers, so a background thread with no looper of its own also yields false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

}
