package br.com.talreto.executionmobile.workmanager;

/**
 * A recurring background job that can be started and stopped. Both calls may be repeated:
 * scheduling again keeps the work already scheduled.
 */
public interface Scheduler {

    /**
     * Calling this when the job is already scheduled must not add a second copy.
     */
    void schedule();

    void cancel();
}
