/*
 * Wraps a Callable so its listener learns of submission when the wrapper is built, of the start
 * before the call, of any Exception before it is rethrown unchanged, and of the end in every case.
 */
package br.com.talreto.executionmobile.executor;

import java.util.concurrent.Callable;

class ListenerCallable<V> implements Callable<V> {

    private final String executorName;
    private final AppExecutorListener listener;
    private final Callable<V> delegate;

    ListenerCallable(
            String executorName,
            AppExecutorListener listener,
            Callable<V> delegate
    ) {
        this.executorName = executorName;
        this.listener = listener;

        // Reports the wrapped callable itself, not this wrapper, unlike ListenerRunnable.
        listener.submitted(delegate);

        this.delegate = delegate;
    }

    @Override
    public V call() throws Exception {
        listener.started(delegate);
        try {
            return delegate.call();
        } catch (Exception ex) {
            listener.exception(delegate, ex);
            throw ex;
        } finally {
            listener.ended(delegate);
        }
    }

}
