/*
 * Uploads each locally stored occurrence that has no remote server id, one at a time, and reports
 * one combined outcome through a LiveData. executeTask loads the pending occurrences and starts
 * sendNext. sendNext sends one occurrence, waits on the main thread for the service's LiveData to
 * emit, records any failure messages and then schedules the next send on the disk IO executor. The
 * iterator and the message builder are shared by these steps, which run one after another. When
 * the iterator runs out, the result gets success if no messages were collected, or otherwise an
 * error carrying all of them.
 */
package br.com.talreto.executionmobile.occurrence.job;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import br.com.talreto.exceptionmessage.ExceptionMessage;
import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.EventWrapper;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.occurrence.Occurrence;
import br.com.talreto.executionmobile.occurrence.OccurrenceDao;
import br.com.talreto.executionmobile.occurrence.OccurrenceService;
import br.com.talreto.executionmobile.synchronization.BackgroundTask;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class OccurrenceSendBackgroundTask implements BackgroundTask {

    private final AppExecutors appExecutors;
    private final OccurrenceDao occurrenceDao;
    private final OccurrenceService occurrenceService;

    @Inject
    OccurrenceSendBackgroundTask(AppExecutors appExecutors, OccurrenceDao occurrenceDao, OccurrenceService occurrenceService) {
        this.appExecutors = appExecutors;
        this.occurrenceDao = occurrenceDao;
        this.occurrenceService = occurrenceService;
    }

    @Override
    public boolean hasOperations() {
        // An occurrence counts as pending while its remote server id is null, so zero means there
        // is nothing to send.
        return occurrenceDao.countWhereRemoteServerIdIsNull() > 0;
    }

    @Override
    public LiveData<Resource<?>> executeTask() {
        var result = new MediatorLiveData<Resource<?>>();
        var occurrences = occurrenceDao.findAllWhereRemoteServerIdIsNull();
        // Starts the chain with an empty builder. The returned LiveData has no value until every
        // occurrence has been tried, and an empty query result makes sendNext post success at
        // once.
        sendNext(result, occurrences.iterator(), ImmutableList.builder());
        return result;
    }

    private void sendNext(MediatorLiveData<Resource<?>> result,
                          Iterator<Occurrence> occurrences,
                          ImmutableList.Builder<ExceptionMessage> failureMessages) {
        // Base case, reached once every occurrence has been sent. For example, three occurrences
        // where only the second fails end here with an error holding only the second one's
        // messages.
        if (!occurrences.hasNext()) {
            List<ExceptionMessage> failures = failureMessages.build();
            if (failures.isEmpty()) {
                result.postValue(Resource.success(null));
            } else {
                result.postValue(Resource.error(new EventWrapper<>(new ExceptionMessages(failures)), null));
            }
            return;
        }

        Occurrence occurrence = occurrences.next();
        LiveData<? extends Resource<?>> resource = occurrenceService.sendOccurrence(occurrence);
        // The service call runs on whichever thread sendNext is on, but addSource is done on the
        // main thread, as MediatorLiveData requires.
        appExecutors.mainThread().execute(() -> {
            result.addSource(resource, finalResource -> {
                // Detaching on the first emission means only that value is counted, so a source
                // that emits again cannot start a second sendNext for the same occurrence.
                result.removeSource(resource);
                if (!finalResource.isSuccess()) {
                    // A failure does not stop the chain: its messages are collected and the next
                    // occurrence is still sent.
                    failureMessages.addAll(finalResource.getMessage().peek().getMessages());
                }
                // Moves back to the disk IO executor for the next step instead of recursing on the
                // main thread.
                appExecutors.diskIO().execute(() -> sendNext(result, occurrences, failureMessages));
            });
        });

    }

    @Override
    public int getTitle() {
        return R.string.background_task_occurrence_send;
    }

}
