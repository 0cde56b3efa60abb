/*
 * Starts fetches for single entities without the caller having to observe the result. Each public
 * method asks a repository for a LiveData of a Resource and hands it to waitResult, which attaches
 * a OnceObserver on the main thread. The observer logs the first value whose status is not LOADING
 * and then detaches itself, so the LiveData stays active only until the fetch settles. Nothing is
 * returned to the caller; log lines are the only record of the outcome.
 */
package br.com.talreto.executionmobile.synchronization;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.monitorable.repo.MonitorableRepository;
import br.com.talreto.executionmobile.occurrence.OccurrenceRepository;
import br.com.talreto.executionmobile.occurrence.comment.OccurrenceCommentRepository;
import br.com.talreto.executionmobile.transition.comment.TransitionCommentRepository;

import java.util.Collections;

import javax.inject.Inject;

import timber.log.Timber;

public class Synchronization implements Injectable {

    private final AppExecutors appExecutors;
    private final MonitorableRepository monitorableRepository;
    private final OccurrenceRepository occurrenceRepository;
    private final OccurrenceCommentRepository occurrenceCommentRepository;
    private final TransitionCommentRepository transitionCommentRepository;

    @Inject
    Synchronization(final AppExecutors appExecutors,
                    final MonitorableRepository monitorableRepository,
                    final OccurrenceRepository occurrenceRepository,
                    final OccurrenceCommentRepository occurrenceCommentRepository,
                    final TransitionCommentRepository transitionCommentRepository) {
        this.appExecutors = appExecutors;
        this.monitorableRepository = monitorableRepository;
        this.occurrenceRepository = occurrenceRepository;
        this.occurrenceCommentRepository = occurrenceCommentRepository;
        this.transitionCommentRepository = transitionCommentRepository;
    }

    @MainThread
    public void syncMonitorable() {
        waitResult("monitorable", monitorableRepository.findCurrentMonitorableForcingFetch(true));
    }

    @MainThread
    public void finishMonitorable(final Integer monitorableId) {
        // The single id is wrapped in a one-element list because update takes a list.
        waitResult("monitorable", monitorableRepository.update(Collections.singletonList(monitorableId),
                true));
    }

    @MainThread
    public void syncOccurrence(final Integer occurrenceId) {
        waitResult("occurrence", occurrenceRepository.findByServerId(occurrenceId));
    }

    @MainThread
    public void syncOccurrenceComment(final Integer occurrenceCommentId) {
        waitResult("occurrenceComment", occurrenceCommentRepository.findByServerId(occurrenceCommentId));
    }

    @MainThread
    public void syncTransitionComment(final Integer transitionCommentId) {
        waitResult("transitionComment", transitionCommentRepository.findByServerId(transitionCommentId));
    }

    private <T> void waitResult(final String entity, final LiveData<Resource<T>> liveData) {
        // observeForever must be called on the main thread, so the registration goes through the
        // main-thread executor even though the callers are marked MainThread.
        appExecutors.mainThread().execute(() -> {
            liveData.observeForever(new OnceObserver<>(entity, liveData));
        });
    }

    /**
     * Not static, so it can reach appExecutors when removing itself.
     */
    private class OnceObserver<T> implements Observer<Resource<T>> {

        private final String entity;
        private final LiveData<Resource<T>> liveData;

        private OnceObserver(final String entity, final LiveData<Resource<T>> liveData) {
            this.entity = entity;
            this.liveData = liveData;
            Timber.d("Synchronizing %s", entity);
        }

        @Override
        public void onChanged(@Nullable Resource<T> tResource) {
            // A null or LOADING value means the fetch is still running, so the observer stays
            // attached; any other status ends the wait.
            if (tResource != null && !Resource.Status.LOADING.equals(tResource.getStatus())) {
                Timber.d("%s retrieved: %s", entity, tResource);
                // Removal goes through the main-thread executor instead of happening inside
                // onChanged. Without it the observer would keep the LiveData active indefinitely.
                appExecutors.mainThread().execute(() -> liveData.removeObserver(this));
            }
        }
    }
}
