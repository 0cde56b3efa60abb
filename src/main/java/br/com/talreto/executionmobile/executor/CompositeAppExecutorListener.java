/*
 * Forwards each executor event to every listener in a stored iterable, in that iterable's
 * iteration order. Each of the eight callbacks is the same loop calling a different method. A
 * listener that throws stops the loop, so the listeners after it miss that event.
 */
package br.com.talreto.executionmobile.executor;

import java.util.concurrent.Callable;

/**
 * Uses each of the {@link AppExecutorListener} to dispatch the events.
 * <br><br>
 * If an {@link AppExecutorListener} throws an exception on an event callback, it will propagate to the caller.
 *
 * @see {@link ListenerRunnable}, {@link ListenerCallable}
 */
class CompositeAppExecutorListener implements AppExecutorListener {

    /**
     * The iterable is kept by reference, not copied, so changes to the underlying collection show
     * up in later events. An empty iterable makes every callback do nothing.
     */
    private final Iterable<AppExecutorListener> listeners;

    CompositeAppExecutorListener(Iterable<AppExecutorListener> listeners) {
        this.listeners = listeners;
    }

    @Override
    public void submitted(Runnable command) {
        for (AppExecutorListener listener : listeners) {
            listener.submitted(command);
        }
    }

    @Override
    public void submitted(Callable<?> task) {
        for (AppExecutorListener listener : listeners) {
            listener.submitted(task);
        }
    }

    @Override
    public void started(Runnable command) {
        for (AppExecutorListener listener : listeners) {
            listener.started(command);
        }
    }

    @Override
    public void started(Callable<?> task) {
        for (AppExecutorListener listener : listeners) {
            listener.started(task);
        }
    }

    @Override
    public void exception(Runnable command, RuntimeException exception) {
        // The same exception instance is passed to each listener in turn.
        for (AppExecutorListener listener : listeners) {
            listener.exception(command, exception);
        }
    }

    @Override
    public void exception(Callable<?> task, Throwable t) {
        for (AppExecutorListener listener : listeners) {
            listener.exception(task, t);
        }
    }

    @Override
    public void ended(Runnable command) {
        for (AppExecutorListener listener : listeners) {
            listener.ended(command);
        }
    }

    @Override
    public void ended(Callable<?> task) {
        for (AppExecutorListener listener : listeners) {
            listener.ended(task);
        }
    }

}
