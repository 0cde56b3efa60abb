/*
 * Logs an uncaught exception together with the lifecycle owner and the lifecycle state it is in,
 * then passes the same thread and throwable on to the wrapped handler, so the earlier handler's
 * behaviour still runs after the log line.
 */
package br.com.talreto.executionmobile.exception;

import androidx.lifecycle.LifecycleOwner;

import timber.log.Timber;

class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final LifecycleOwner activity;
    private final Thread.UncaughtExceptionHandler delegate;

    ExceptionHandler(LifecycleOwner activity, Thread.UncaughtExceptionHandler delegate) {
        this.activity = activity;
        this.delegate = findDelegate(delegate);
    }

    // Skips nested ExceptionHandlers so the chain does not log the same error twice
    private Thread.UncaughtExceptionHandler findDelegate(Thread.UncaughtExceptionHandler original) {
        Thread.UncaughtExceptionHandler delegate = original;
        while (delegate instanceof ExceptionHandler) {
            delegate = ((ExceptionHandler) delegate).delegate;
        }
        return delegate;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The lifecycle state is read when the crash happens, not when the handler is built.
        Timber.e(ex, "Error on activity %s#%s", activity, activity.getLifecycle().getCurrentState());
        delegate.uncaughtException(thread, ex);
    }
}
