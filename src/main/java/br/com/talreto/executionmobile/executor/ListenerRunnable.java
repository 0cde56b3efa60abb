/*
 * Wraps a Runnable and passes itself to the listener at submission, start, RuntimeException and
 * end, so the listener can show a per-task id, elapsed time and creating thread through toString.
 */
package br.com.talreto.executionmobile.executor;

import com.google.common.base.MoreObjects;
import com.google.common.base.Stopwatch;

import java.util.concurrent.atomic.AtomicLong;

class ListenerRunnable implements Runnable {

    /**
     * Shared by every instance in the process, so ids start at 1 and rise across all executors.
     */
    private static final AtomicLong idGenerator = new AtomicLong(0);

    private final long id = idGenerator.incrementAndGet();
    /**
     * Started at construction and stopped after run, so it spans queue wait plus run time.
     */
    private final Stopwatch creationTimer = Stopwatch.createStarted();
    private final String createOnThread = String.valueOf(Thread.currentThread());
    private final String executorName;
    private final AppExecutorListener listener;
    private final Runnable delegate;

    ListenerRunnable(
            String executorName,
            AppExecutorListener listener,
            Runnable delegate
    ) {
        this.executorName = executorName;
        this.listener = listener;
        this.delegate = delegate;

        listener.submitted(this);
    }

    @Override
    public void run() {
        listener.started(this);
        try {
            delegate.run();
        } catch (final RuntimeException ex) {
            listener.exception(this, ex);
            throw ex;
        } finally {
            // Each instance runs once: a second run would make stop() throw IllegalStateException,
            // because a Guava Stopwatch cannot be stopped twice.
            creationTimer.stop();
            listener.ended(this);
        }
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("id", id)
                .add("creationTimer", creationTimer)
                .add("executorName", executorName)
                .add("delegate", delegate)
                .add("createOnThread", createOnThread)
                .toString();
    }
}
