/*
 * Groups transitions into runs that share a locality, with the work done on a background executor.
 * groupTransitions hands the work to the disk executor. There, getMonitorableAndTransitions pairs
 * each transition with its monitorable and sorts the pairs by expected timestamp, then by locality
 * id. createTransitionGroup then walks the sorted list and opens a new group whenever the locality
 * changes. Callers get the result only through the returned LiveData, which receives one posted
 * list per call.
 */
package br.com.talreto.executionmobile.transition;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.executionmobile.monitorable.model.MonitorableDao;
import br.com.talreto.executionmobile.transition.model.Locality;
import br.com.talreto.executionmobile.transition.model.LocalityDao;
import br.com.talreto.executionmobile.transition.model.Transition;

import com.google.common.base.Objects;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TransitionGrouperService {

    private final MonitorableDao monitorableDao;
    private final LocalityDao localityDao;
    private final AppExecutors appExecutors;

    @Inject
    TransitionGrouperService(final MonitorableDao monitorableDao,
                             final LocalityDao localityDao,
                             final AppExecutors appExecutors) {
        this.monitorableDao = monitorableDao;
        this.localityDao = localityDao;
        this.appExecutors = appExecutors;
    }

    /**
     * Returns at once with a LiveData that has no value yet; observers see the grouped list only
     * after the background task posts it, and a null input posts an empty list.
     */
    public LiveData<List<TransitionGroup>> groupTransitions(final List<Transition> transitions) {
        MutableLiveData<List<TransitionGroup>> result = new MutableLiveData<>();

        // The DAO lookups run inside this task, so the calling thread does no database work;
        // postValue is used because setValue may only be called on the main thread.
        appExecutors.diskIO().execute(() -> {
            ImmutableList<TransitionGroup> groups = createTransitionGroup(transitions).build();
            result.postValue(groups);
        });

        return result;
    }

    /**
     * Only adjacent runs are merged: sorted localities A, A, B, A give group 0 for A with two
     * transitions, group 1 for B and group 2 for A again, so one locality can appear in several
     * groups. Ids count up from 0 in the order groups are added.
     */
    private ImmutableList.Builder<TransitionGroup> createTransitionGroup(final List<Transition> transitions) {
        ImmutableList.Builder<TransitionGroup> result = ImmutableList.builder();

        Locality lastLocality = null;
        TransitionGroup lastGroup = null;
        int groupId = 0;

        List<MonitorableAndTransition> monitorablesAndTransitions = getMonitorableAndTransitions(transitions);
        for (MonitorableAndTransition monitorableAndTransition : monitorablesAndTransitions) {
            Transition transition = monitorableAndTransition.getTransition();
            // One locality query runs per transition, even when consecutive transitions share a
            // locality id.
            Locality locality = localityDao.findById(transition.getLocalityId());

            // Objects.equal handles nulls. A first transition whose locality lookup returns null
            // still starts a group, which then has a null locality.
            if (lastGroup == null || !Objects.equal(lastLocality, locality)) {
                lastGroup = new TransitionGroup(groupId, locality);
                result.add(lastGroup);
                groupId++;
                lastLocality = locality;
            }

            lastGroup.addTransition(monitorableAndTransition);
        }

        return result;
    }

    private List<MonitorableAndTransition> getMonitorableAndTransitions(final Iterable<Transition> transitions) {
        if (transitions == null) {
            return Collections.emptyList();
        }

        // The locality id only breaks ties, so transitions with the same expected time are ordered
        // by locality id.
        return FluentIterable.from(getTransitionsUnsorted(transitions)).toSortedList(
                (monitorableAndTransition, otherMonitorableAndTransition) -> sortByExpectedTimestamp(monitorableAndTransition, otherMonitorableAndTransition));
    }

    private Iterable<MonitorableAndTransition> getTransitionsUnsorted(final Iterable<Transition> transitions) {
        // The ImmutableSet keeps first-insertion order and drops any pair equal to one already
        // added; the final order comes from the sort afterwards.
        ImmutableSet.Builder<MonitorableAndTransition> monitorableSet = ImmutableSet.builder();

        for (Transition transition : transitions) {
            Monitorable m = monitorableDao.findById(transition.getMonitorableId());
            monitorableSet.add(new MonitorableAndTransition(m, transition));
        }

        return monitorableSet.build();
    }

    private int sortByExpectedTimestamp(final MonitorableAndTransition one, final MonitorableAndTransition other) {
        return ComparisonChain.start()
                .compare(one.getTransition().getExpectedTimestamp(), other.getTransition().getExpectedTimestamp())
                .compare(one.getTransition().getLocalityId(), other.getTransition().getLocalityId())
                .result();
    }

}
