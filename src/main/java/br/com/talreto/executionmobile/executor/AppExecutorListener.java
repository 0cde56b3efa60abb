package br.com.talreto.executionmobile.executor;

import java.util.concurrent.Callable;

import timber.log.Timber;

/**
 * Used by {@link AppExecutors} to log executions
 *
 * @see {@link ListenerRunnable}, {@link ListenerCallable}
 */
public interface AppExecutorListener {

    /**
     * An application wide {@link AppExecutorListener} that will log all executions using {@link Timber#v(Throwable, String, Object...) Timber#verbose}.
     * All logs will be done using the tag "AppExecutor".
     */
    AppExecutorListener LOGGING_LISTENER = new AppExecutorListener() {

        // Every log line from this listener uses this tag, so one tag filter finds all executor
        // activity.
        private static final String TAG = "AppExecutor";

        @Override
        public void submitted(Runnable command) {
            log("submitted", command);
        }

        @Override
        public void submitted(Callable<?> task) {
            log("submitted", task);
        }

        @Override
        public void started(Runnable command) {
            log("started", command);
        }

        @Override
        public void started(Callable<?> task) {
            log("started", task);
        }

        @Override
        public void exception(Runnable command, RuntimeException exception) {
            log("exception", command, exception);
        }

        @Override
        public void exception(Callable<?> task, Throwable t) {
            log("exception", task, t);
        }

        @Override
        public void ended(Runnable command) {
            // A null throwable lets the same log helper handle the ended events, which carry no
            // exception.
            log("ended", command, null);
        }

        @Override
        public void ended(Callable<?> task) {
            log("ended", task, null);
        }

        private void log(String tense, Object task) {
            log(tense, task, null);
        }

        private void log(String tense, Object task, Throwable exception) {
            // Logs at verbose level in the format "#tense( task )"; for example, a started command
            // logs as "#started( task )", with the task's toString.
            Timber.tag(TAG).v(exception, "#%s( %s )", tense, task);
        }
    };

    /**
     * Called when a command is submitted to a {@link java.util.concurrent.Executor}
     */
    void submitted(Runnable command);

    /**
     * Called when a task is submitted to a {@link java.util.concurrent.ExecutorService}
     */
    void submitted(Callable<?> task);

    /**
     * Called when a command's execution begins
     */
    void started(Runnable command);

    /**
     * Called when a {@link Callable}'s execution begins
     */
    void started(Callable<?> task);

    /**
     * Called when a command's execution throws an exception
     */
    void exception(Runnable command, RuntimeException exception);

    /**
     * Called when a task's execution throws an exception
     */
    void exception(Callable<?> task, Throwable t);

    /**
     * Called when a command's execution ends
     */
    void ended(Runnable command);

    /**
     * Called when a {@link Callable}'s execution ends
     */
    void ended(Callable<?> task);

}
