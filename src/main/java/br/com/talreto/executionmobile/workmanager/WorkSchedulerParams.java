package br.com.talreto.executionmobile.workmanager;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import com.google.common.base.MoreObjects;

import java.util.concurrent.TimeUnit;

/**
 * What {@link WorkScheduler} needs to schedule a periodic work: the tag that names it (and later
 * cancels it), the worker class and the repeat interval.
 */
public class WorkSchedulerParams {

    private final String tag;
    private final Class<? extends ListenableWorker> workerClass;
    /**
     * WorkManager's minimum (15 minutes) unless set; a shorter interval is raised to it by
     * WorkManager.
     */
    private long repeatIntervalInMinutes = TimeUnit.MILLISECONDS.toMinutes(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS);

    /**
     * Neither argument is checked; a null workerClass makes toString() throw NullPointerException.
     */
    public WorkSchedulerParams(String tag, Class<? extends ListenableWorker> workerClass) {
        this.tag = tag;
        this.workerClass = workerClass;
    }

    public String getTag() {
        return tag;
    }

    public Class<? extends ListenableWorker> getWorkerClass() {
        return workerClass;
    }

    public long getRepeatIntervalInMinutes() {
        return repeatIntervalInMinutes;
    }

    /**
     * Returns this so it can be chained after the constructor. Zero or negative values are not
     * rejected here and go to WorkManager as they are.
     */
    public WorkSchedulerParams setRepeatIntervalInMinutes(long repeatIntervalInMinutes) {
        this.repeatIntervalInMinutes = repeatIntervalInMinutes;
        return this;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("tag", tag)
                .add("workerClass", workerClass.getName())
                .add("repeatIntervalInMinutes", repeatIntervalInMinutes)
                .toString();
    }
}
