/*
 * Contract for one unit of background work: a title string resource, a check for pending work and
 * the run itself.
 */
package br.com.talreto.executionmobile.synchronization;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;

import br.com.talreto.executionmobile.api.Resource;

public interface BackgroundTask {
    @StringRes
    int getTitle();

    boolean hasOperations();

    /**
     * May return null; BackgroundTaskService then skips the task.
     */
    LiveData<Resource<?>> executeTask();
}
