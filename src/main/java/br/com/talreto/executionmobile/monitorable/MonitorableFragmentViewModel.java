/*
 * Turns the ids and header id set by MonitorableFragment into three LiveData streams.
 * setMonitorables fills two input LiveData. switchMap chains then load the header monitorable and
 * its properties from MonitorableRepository, and the transitions of all ids from
 * TransitionRepository, which TransitionGrouperService turns into stops. The chains run only while
 * something observes them, and each new input replaces the source opened for the previous one.
 */
package br.com.talreto.executionmobile.monitorable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.executionmobile.monitorable.model.MonitorableProperty;
import br.com.talreto.executionmobile.monitorable.repo.MonitorableRepository;
import br.com.talreto.executionmobile.transition.TransitionGroup;
import br.com.talreto.executionmobile.transition.TransitionGrouperService;
import br.com.talreto.executionmobile.transition.TransitionRepository;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * What MonitorableFragment shows: the header monitorable with its properties, and the stops of all
 * the monitorables it was given.
 */
public class MonitorableFragmentViewModel extends ViewModel {

    /**
     * These are the inputs of the switchMap chains, and they are set only through setMonitorables.
     */
    private final MutableLiveData<List<Integer>> monitorableIds = new MutableLiveData<>();
    private final MutableLiveData<Integer> headerMonitorableId = new MutableLiveData<>();
    private final LiveData<Monitorable> monitorable;
    private final LiveData<List<MonitorableProperty>> properties;
    private final LiveData<List<TransitionGroup>> transitionGroups;

    @Inject
    MonitorableFragmentViewModel(final MonitorableRepository monitorableRepository,
                                 final TransitionGrouperService transitionGrouperService,
                                 final TransitionRepository transitionRepository) {
        // With no header monitorable both stay empty, which hides the header.
        this.monitorable = Transformations.switchMap(headerMonitorableId, id -> id == null ? new MutableLiveData<>() : monitorableRepository.findById(id));
        // The properties switch to an empty list rather than to no value, so the adapter is
        // cleared when there is no header.
        this.properties = Transformations.switchMap(headerMonitorableId, id -> id == null ? new MutableLiveData<>(Collections.emptyList()) : monitorableRepository.findMonitorableProperties(id));
        // Stops are grouped again each time the stored transitions change.
        this.transitionGroups = Transformations.switchMap(
                Transformations.switchMap(monitorableIds, transitionRepository::findByMonitorableId),
                transitionGrouperService::groupTransitions);
    }

    /**
     * headerMonitorableId may be null when no single monitorable heads the screen.
     */
    void setMonitorables(final List<Integer> monitorableIds, final Integer headerMonitorableId) {
        // A later call with new ids drops the previous transition query and starts one for the new
        // list.
        this.monitorableIds.setValue(monitorableIds);
        // A null stored here selects the empty branches built in the constructor.
        this.headerMonitorableId.setValue(headerMonitorableId);
    }

    LiveData<Monitorable> getMonitorable() {
        return monitorable;
    }

    LiveData<List<MonitorableProperty>> getProperties() {
        return properties;
    }

    LiveData<List<TransitionGroup>> getTransitionGroups() {
        return transitionGroups;
    }
}
