/*
 * Keeps the live data behind an event screen. A monitorable-code filter drives a database query of
 * events, and a reload trigger drives fetching new occurrences and new transition comments. All
 * three outputs are built once in the constructor with switchMap, so observers always hold the
 * same LiveData objects. Callers only push inputs through filterByMonitorable and forceReload, and
 * an output stays silent until its input gets a first value.
 */
package br.com.talreto.executionmobile.event;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.occurrence.Occurrence;
import br.com.talreto.executionmobile.occurrence.OccurrenceRepository;
import br.com.talreto.executionmobile.transition.comment.TransitionComment;
import br.com.talreto.executionmobile.transition.comment.TransitionCommentRepository;

import java.util.List;

import javax.inject.Inject;
import javax.validation.constraints.NotNull;

class EventViewModel extends ViewModel {
    private final LiveData<List<Event>> events;
    private final MutableLiveData<Object> forceReload = new MutableLiveData<>();
    private final MutableLiveData<String> monitorableCode = new MutableLiveData<>();
    private final LiveData<Resource<List<Occurrence>>> occurrences;
    private final LiveData<Resource<List<TransitionComment>>> transitionsComments;

    @Inject
    EventViewModel(final EventDao eventDao, @NotNull OccurrenceRepository occurrenceRepository, @NotNull TransitionCommentRepository transitionCommentRepository) {

        // Each new filter value swaps the observed query for a new one. The code is wrapped in %
        // wildcards so it may match anywhere, e.g. "AB" is passed as "%AB%".
        this.events = Transformations.switchMap(monitorableCode, (String filterMonitorableCode) -> {
            if (filterMonitorableCode != null && !filterMonitorableCode.isEmpty()) {
                return eventDao.findAllEventsByMonitorableCode("%" + filterMonitorableCode + "%");
            } else {
                // A null or empty filter passes only the bare wildcard pattern.
                return eventDao.findAllEventsByMonitorableCode("%");
            }
        });
        // The trigger's value is never read. Occurrences and transition comments share this one
        // trigger, so a single forceReload refreshes both.
        this.occurrences = Transformations.switchMap(forceReload, (Object trigger) -> occurrenceRepository.findNewOccurrences());
        this.transitionsComments = Transformations.switchMap(forceReload, (Object trigger) -> transitionCommentRepository.findNewTransitionComment());
    }

    void filterByMonitorable(String code) {
        monitorableCode.setValue(code);
    }

    LiveData<List<Event>> findEvents() {
        return events;
    }

    /**
     * A fresh Object on every call makes each call a new emission. LiveData.setValue must run on
     * the main thread.
     */
    void forceReload() {
        forceReload.setValue(new Object());
    }

    LiveData<Resource<List<Occurrence>>> loadOccurrences() {
        return occurrences;
    }

    LiveData<Resource<List<TransitionComment>>> loadTransitionComments() {
        return transitionsComments;
    }
}
