/*
 * Dagger module that builds the single AppExecutors with its five backing executors. It also
 * provides a listener that passes events on to every AppExecutorListener in the multibound set.
 * The logging listener is added to that set here, so the composite holds at least one member.
 */
package br.com.talreto.executionmobile.executor;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@dagger.Module
public class AppExecutorModule {

    @Provides
    @Singleton
    AppExecutors appExecutors(AppExecutorListener listener) {
        return new AppExecutors(
                listener,
                Executors.newSingleThreadExecutor(namePrefix("diskIO")),
                createNetworkIO(),
                createWorkerManagerExecutor("workerManager"),
                createWorkerManagerExecutor("workerTask"),
                new MainThreadExecutor()
        );
    }

    private static ThreadPoolExecutor createNetworkIO() {
        // No core threads, no upper bound and a hand-off queue. Each task runs at once on an idle
        // or new thread, and idle threads exit after 60 seconds.
        return new ThreadPoolExecutor(
                0,
                Integer.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                namePrefix("networkIO")
        );
    }

    /**
     * Fixed pool sized between 2 and 4 threads, based on the available processors
     */
    private static ExecutorService createWorkerManagerExecutor(String namePrefix) {
        int cores = Runtime.getRuntime().availableProcessors();
        // Clamps cores minus one to the range 2 to 4. For example, 1 or 2 cores give 2, 4 cores
        // give 3, and 8 cores give 4.
        int corePoolSize = Math.max(2, Math.min(cores - 1, 4));
        return Executors.newFixedThreadPool(corePoolSize, namePrefix(namePrefix));
    }

    private static ThreadFactory namePrefix(String name) {
        return new ThreadFactoryBuilder()
                .setNameFormat(name + "-%d")
                .build();
    }

    @Provides
    @Singleton
    AppExecutorListener compositeAppExecutorListener(
            Set<AppExecutorListener> listeners) {
        return new CompositeAppExecutorListener(listeners);
    }

    /**
     * The logging listener, so that Dagger has at least one element in the {@link Set} of
     * app executor listeners
     */
    @Provides
    @IntoSet
    @Singleton
    AppExecutorListener emptyAppExecutorListener() {
        return AppExecutorListener.LOGGING_LISTENER;
    }

}
