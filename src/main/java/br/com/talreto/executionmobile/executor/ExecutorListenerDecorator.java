package br.com.talreto.executionmobile.executor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * {@link Executor} decorator that wraps each command passed to {@link #execute(Runnable)} in a {@link ListenerRunnable}
 * holding the executor name and the listener.
 *
 * @see ListenerRunnable
 */
class ExecutorListenerDecorator implements Executor {

    private final String executorName;
    private final AppExecutorListener listener;
    private final Executor delegate;

    ExecutorListenerDecorator(String executorName, AppExecutorListener listener, Executor delegate) {
        this.executorName = executorName;
        this.listener = listener;
        this.delegate = delegate;
    }

    @Override
    public void execute(@NonNull Runnable command) {
        // Each command is wrapped at submission, so the listener sees it under this executor's
        // name.
        delegate.execute(new ListenerRunnable(executorName, listener, command));
    }
}
