/*
 * Wraps a BackgroundTask so its runtime failures cannot escape into the runner. A RuntimeException
 * from the pending check becomes false, and one from executeTask becomes an error Resource holding
 * the converted exception messages. getTitle passes through to the wrapped task, and toString
 * names it.
 */
package br.com.talreto.executionmobile.synchronization;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.talreto.executionmobile.api.EventWrapper;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.exception.ExceptionMessageExtractor;

import com.google.common.base.MoreObjects;

import timber.log.Timber;

class BackgroundTaskWrapper implements BackgroundTask {
    private final ExceptionMessageExtractor exceptionMessageExtractor;
    private final BackgroundTask delegate;

    static BackgroundTaskWrapper from(final ExceptionMessageExtractor exceptionMessageExtractor,
                                      final BackgroundTask backgroundTask) {
        BackgroundTask task = backgroundTask;
        // Unwraps any chain of wrappers, so the new wrapper always points at the real task. This
        // keeps log output one level deep and avoids nested catches.
        while (task instanceof BackgroundTaskWrapper) {
            task = ((BackgroundTaskWrapper) task).delegate;
        }

        return new BackgroundTaskWrapper(exceptionMessageExtractor, task);
    }

    private BackgroundTaskWrapper(final ExceptionMessageExtractor exceptionMessageExtractor,
                                  final BackgroundTask delegate) {
        this.exceptionMessageExtractor = exceptionMessageExtractor;
        this.delegate = delegate;
    }

    @StringRes
    @Override
    public int getTitle() {
        return delegate.getTitle();
    }

    @Override
    public boolean hasOperations() {
        try {
            return delegate.hasOperations();
        } catch (final RuntimeException e) {
            Timber.w(e, "Failed to execute method [hasOperations] on task [%s]", delegate);
        }

        return false;
    }

    @Override
    public LiveData<Resource<?>> executeTask() {
        try {
            return delegate.executeTask();
        } catch (final RuntimeException e) {
            Timber.w(e, "Failed to execute method [executeTask] on task [%s]", delegate);
            // A LiveData that already holds the error value fires its observer as soon as it is
            // attached. The runner then sends a notification just as for any other failed run.
            return new MutableLiveData<>(Resource.error(new EventWrapper<>(exceptionMessageExtractor.convertFromException(e)), null));
        }
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("delegate", delegate)
                .toString();
    }
}
