/*
 * Wraps an ExecutorService so that every task entering through execute, submit, invokeAll or
 * invokeAny is first wrapped in a ListenerRunnable or ListenerCallable and then handed to a Guava
 * listening decorator of the given executor. The wrappers report each task's lifecycle to an
 * AppExecutorListener picked when the task is wrapped: the configured listener while enabled, or
 * LOGGING_LISTENER after disableListener. Because that choice happens at wrap time, toggling the
 * flag affects only tasks submitted afterwards, and tasks already queued keep the listener they
 * were given.
 */
package br.com.talreto.executionmobile.executor;

import com.google.common.collect.FluentIterable;
import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class ExecutorServiceListenerDecorator extends ForwardingListeningExecutorService {

    private final String executorName;
    private final AppExecutorListener listener;
    private final ListeningExecutorService delegate;

    /**
     * Read by listener() on each submission and starts true, so the configured listener is used
     * until disableListener is called.
     */
    private boolean enableListener = true;

    ExecutorServiceListenerDecorator(
            String executorName,
            AppExecutorListener listener,
            ExecutorService executorService
    ) {
        this.executorName = executorName;
        this.listener = listener;
        // listeningDecorator adapts the plain ExecutorService so the forwarding superclass can
        // return ListenableFutures from submit.
        this.delegate = MoreExecutors.listeningDecorator(executorService);
    }

    void disableListener() {
        this.enableListener = false;
    }

    void enableListener() {
        this.enableListener = true;
    }

    @Override
    protected ListeningExecutorService delegate() {
        return delegate;
    }

    @Override
    public void execute(Runnable command) {
        super.execute(listen(command));
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return super.invokeAll(listen(tasks));
    }

    @Override
    public <T> List<Future<T>> invokeAll(
            Collection<? extends Callable<T>> tasks,
            long timeout,
            TimeUnit unit
    ) throws InterruptedException {
        return super.invokeAll(listen(tasks), timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
            throws InterruptedException, ExecutionException {
        return super.invokeAny(listen(tasks));
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return super.invokeAny(listen(tasks), timeout, unit);
    }

    @SuppressWarnings("UnstableApiUsage")
    @Override
    public <T> ListenableFuture<T> submit(Callable<T> task) {
        return super.submit(listen(task));
    }

    @SuppressWarnings("UnstableApiUsage")
    @Override
    public ListenableFuture<?> submit(Runnable task) {
        return super.submit(listen(task));
    }

    @SuppressWarnings("UnstableApiUsage")
    @Override
    public <T> ListenableFuture<T> submit(Runnable task, T result) {
        return super.submit(listen(task), result);
    }

    /**
     * Building the wrapper is what reports submission, since both wrapper constructors call
     * listener.submitted before the task reaches the executor.
     */
    private Runnable listen(Runnable runnable) {
        return new ListenerRunnable(executorName, listener(), runnable);
    }

    private <V> Callable<V> listen(Callable<V> callable) {
        return new ListenerCallable<V>(executorName, listener(), callable);
    }

    /**
     * toList transforms eagerly, so every task in the collection is wrapped and reported as
     * submitted before invokeAll or invokeAny forwards the immutable copy.
     */
    private <V> Collection<? extends Callable<V>> listen(Collection<? extends Callable<V>> callables) {
        return FluentIterable.from(callables)
                .transform(this::listen)
                .toList();
    }

    private AppExecutorListener listener() {
        return enableListener
                ? listener
                : AppExecutorListener.LOGGING_LISTENER;
    }
}
