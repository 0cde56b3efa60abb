package br.com.talreto.executionmobile.monitorable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.api.EventWrapper;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.executionmobile.monitorable.repo.MonitorableRepository;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableEventIdentifier;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.Multimap;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The device's current monitorables for the main screen, grouped by type, with their loading and
 * error states.
 */
public class MonitorableViewModel extends ViewModel {

    /**
     * The value chooses whether the repository must fetch. Each set emits, so refresh() called
     * twice starts two fetches in a row.
     */
    private final MutableLiveData<Boolean> forceFetch = new MutableLiveData<>();
    private final LiveData<Resource<List<Monitorable>>> monitorables;
    private final LiveData<Boolean> loading;
    private final LiveData<EventWrapper<ExceptionMessages>> exceptionMessages;
    private final MediatorLiveData<Multimap<StandardMonitorableType, Monitorable>> monitorablesByType = new MediatorLiveData<>();

    @Inject
    MonitorableViewModel(final MonitorableRepository monitorableRepository,
                         final MonitorableGrouperService monitorableGrouperService) {
        // Each request replaces the previous one, so only the latest fetch reaches the screen.
        this.monitorables = Transformations.switchMap(forceFetch, monitorableRepository::findCurrentMonitorableForcingFetch);
        this.loading = Transformations.map(monitorables, resource -> Resource.Status.LOADING.equals(resource.getStatus()));
        // Every emission carries its message wrapper, and the screen decides whether a message was
        // already handled.
        this.exceptionMessages = Transformations.map(monitorables, Resource::getMessage);
        // The first loading state carries no data yet; it is skipped so the screen does not show an
        // empty list before the database answers. An unchanged grouping is not emitted again, so
        // the screen is not rebuilt when only the status changed.
        this.monitorablesByType.addSource(monitorables, resource -> {
            if (resource.getData() == null) {
                return;
            }
            Multimap<StandardMonitorableType, Monitorable> grouped = monitorableGrouperService.groupMonitorablesByType(resource.getData());
            // Multimap equality compares contents. The first grouping always differs from the
            // initial null value and is always set.
            if (!grouped.equals(monitorablesByType.getValue())) {
                monitorablesByType.setValue(grouped);
            }
        });
    }

    /**
     * Reads the stored monitorables, fetching them only when none is stored.
     */
    public void findCurrentMonitorable() {
        // false lets the repository answer from storage.
        forceFetch.setValue(false);
    }

    public void refresh() {
        // true forces a fetch even when monitorables are stored.
        forceFetch.setValue(true);
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<EventWrapper<ExceptionMessages>> getExceptionMessages() {
        return exceptionMessages;
    }

    public LiveData<Multimap<StandardMonitorableType, Monitorable>> getMonitorablesByType() {
        return monitorablesByType;
    }

    /**
     * Code and type of each root monitorable shown, the ones quick occurrences are recorded for;
     * empty before the first result.
     */
    public List<RestMonitorableEventIdentifier> getMonitorablesIdentifierFromRoots() {
        // monitorables only updates while something observes it, for example through
        // monitorablesByType. Without an observer this returns an empty list.
        Resource<List<Monitorable>> resource = monitorables.getValue();
        if (resource == null || resource.getData() == null) {
            return Collections.emptyList();
        }

        // Only root monitorables are included, and the results keep the repository's order.
        return FluentIterable.from(resource.getData())
                .filter(Monitorable::isRoot)
                .transform(monitorable -> new RestMonitorableEventIdentifier(monitorable.getCode(), monitorable.getType()))
                .toList();
    }
}
