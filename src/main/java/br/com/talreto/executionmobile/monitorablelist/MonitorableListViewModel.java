/*
 * Holds the stored monitorables of the type chosen last and sends the finishing of one
 * monitorable. setType feeds a LiveData that switchMap turns into a repository query, so
 * getMonitorables always follows the latest type.
 */
package br.com.talreto.executionmobile.monitorablelist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.executionmobile.monitorable.repo.MonitorableRepository;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The stored monitorables of one type, and their finishing.
 */
public class MonitorableListViewModel extends ViewModel {

    private final MonitorableRepository monitorableRepository;
    /**
     * Has no value until setType is called, so the monitorables LiveData emits nothing before
     * then.
     */
    private final MutableLiveData<StandardMonitorableType> type = new MutableLiveData<>();
    private final LiveData<List<Monitorable>> monitorables;

    @Inject
    MonitorableListViewModel(final MonitorableRepository monitorableRepository) {
        this.monitorableRepository = monitorableRepository;
        // On each type change, switchMap drops the query for the old type and observes findByType
        // for the new one.
        this.monitorables = Transformations.switchMap(type, monitorableRepository::findByType);
    }

    /**
     * setValue must be called on the main thread.
     */
    void setType(final StandardMonitorableType type) {
        this.type.setValue(type);
    }

    LiveData<List<Monitorable>> getMonitorables() {
        return monitorables;
    }

    /**
     * The repository takes a list of ids, so the single id is wrapped in a one-element list; the
     * caller observes the returned result.
     */
    LiveData<Resource<List<RestRemoteMessage>>> finish(final Monitorable monitorable) {
        return monitorableRepository.finishMonitorables(Collections.singletonList(monitorable.getId()));
    }
}
