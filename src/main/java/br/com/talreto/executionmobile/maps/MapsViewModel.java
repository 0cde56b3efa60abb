/*
 * Feeds the map screen with LiveData streams about one monitorable chosen by id: the truck
 * position, occurrences that have coordinates, the executed route and the stop markers. Setting
 * the id drives a switchMap to the monitorable's own LiveData, and all four streams derive from
 * that shared source, so a new id re-targets every stream at once. Nothing is queried until the id
 * is set and a stream is observed. A null monitorable yields null or an empty list, not an error.
 */
package br.com.talreto.executionmobile.maps;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import br.com.talreto.executionmobile.model.LatLong;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.executionmobile.monitorable.model.MonitorableDao;
import br.com.talreto.executionmobile.occurrence.Occurrence;
import br.com.talreto.executionmobile.occurrence.OccurrenceDao;
import br.com.talreto.executionmobile.signal.Signal;
import br.com.talreto.executionmobile.signal.SignalDao;
import br.com.talreto.executionmobile.transition.TransitionService;
import br.com.talreto.executionmobile.transition.model.Locality;
import br.com.talreto.executionmobile.transition.model.LocalityDao;
import br.com.talreto.executionmobile.transition.model.Transition;
import br.com.talreto.executionmobile.transition.model.TransitionDao;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import static androidx.lifecycle.Transformations.map;
import static androidx.lifecycle.Transformations.switchMap;
import static java.util.Collections.emptyList;

public class MapsViewModel extends ViewModel {

    /**
     * This is the input of the whole chain; its setValue requires the main thread, so
     * setMonitorableId must be called from it.
     */
    private final MutableLiveData<Integer> monitorableId = new MutableLiveData<>();
    private final OccurrenceDao occurrenceDao;
    private final TransitionDao transitionDao;
    private final SignalDao signalDao;
    private final LocalityDao localityDao;
    private final LiveData<Signal> truckPosition;
    private final LiveData<List<OccurrenceLatLong>> occurrenceLatLong;
    private final LiveData<List<Signal>> executedRoute;
    private final LiveData<List<Transition>> stopMarker;
    private final TransitionService transitionService;

    @Inject
    MapsViewModel(OccurrenceDao occurrenceDao,
                  TransitionDao transitionDao,
                  MonitorableDao monitorableDao,
                  SignalDao signalDao,
                  LocalityDao localityDao,
                  TransitionService transitionService) {

        this.occurrenceDao = occurrenceDao;
        this.transitionDao = transitionDao;
        this.signalDao = signalDao;
        this.localityDao = localityDao;
        // The fields are assigned before the streams are built because the method reference
        // transitionService::getTransitionsWithoutLatLngRepetition in getStopMarker binds its
        // receiver immediately, and a null receiver would throw.
        this.transitionService = transitionService;

        LiveData<Monitorable> monitorableLiveData = switchMap(monitorableId, monitorableDao::findByIdLiveData);

        this.truckPosition = getCurrentTruckPosition(monitorableLiveData);
        this.occurrenceLatLong = getCurrentOccurrenceLatLong(monitorableLiveData);
        this.executedRoute = getExecutedRoute(monitorableLiveData);
        this.stopMarker = getStopMarker(this.transitionDao, monitorableLiveData);
    }

    /**
     * Runs the DAO lookup on the caller's thread and returns its result directly, unlike the
     * stream getters.
     */
    Locality getLocalityById(Integer id) {
        return localityDao.findById(id);
    }

    public void setMonitorableId(Integer monitorableId) {
        this.monitorableId.setValue(monitorableId);
    }

    LiveData<List<OccurrenceLatLong>> getOccurrenceLatLong() {
        return occurrenceLatLong;
    }

    LiveData<List<Signal>> getExecutedRoute() {
        return executedRoute;
    }

    LiveData<Signal> getCurrentTruckPosition() {
        return truckPosition;
    }

    LiveData<List<Transition>> getStopMarker() {
        return stopMarker;
    }

    private LiveData<Signal> getCurrentTruckPosition(LiveData<Monitorable> monitorableLiveData) {
        return switchMap(monitorableLiveData, monitorable -> {
            if (monitorable == null) {
                return nullLiveData();
            } else {
                // Re-evaluated on each change to the monitorable's transitions. A TRIP always
                // shows the last stored signal and never consults the list. Any other type shows
                // it only when exactly one transition exists, so two transitions give a null
                // position.
                return switchMap(transitionDao.findByMonitorableIdOrderByExpectedTimestamp(monitorable.getId()), transitions -> {
                    if (StandardMonitorableType.TRIP.equals(monitorable.getType()) || transitions.size() == 1) {
                        return signalDao.findLast();
                    } else {
                        return nullLiveData();
                    }
                });
            }
        });
    }

    private LiveData<List<OccurrenceLatLong>> getCurrentOccurrenceLatLong(LiveData<Monitorable> monitorableLiveData) {
        return switchMap(monitorableLiveData, monitorable -> {
            if (monitorable == null) {
                return fixedLiveData(emptyList());
            }
            return map(occurrenceDao.findAllByMonitorableId(monitorable.getId()), occurrences -> {
                List<OccurrenceLatLong> occurrencesLatLong = new ArrayList<>();
                // A null list from the DAO becomes an empty list, so observers never receive null.
                if (occurrences == null) {
                    return Collections.emptyList();
                }
                for (Occurrence occurrence : occurrences) {
                    LatLong latLong = occurrence.getWhere();
                    // Drops occurrences with no location or with either coordinate missing: of
                    // three occurrences where one lacks a longitude, two markers result.
                    if (latLong != null && latLong.getLatitude() != null && latLong.getLongitude() != null) {
                        occurrencesLatLong.add(new OccurrenceLatLong(occurrence, latLong.getLatitude(), latLong.getLongitude()));
                    }
                }
                return occurrencesLatLong;
            });
        });
    }

    private LiveData<List<Signal>> getExecutedRoute(LiveData<Monitorable> monitorableLiveData) {
        // Reduces the monitorable to its type, so the route choice depends on the type alone; a
        // null monitorable gives a null type.
        LiveData<StandardMonitorableType> monitorableTypeLiveData = map(monitorableLiveData, monitorable -> {
            if (monitorable == null) {
                return null;
            }
            return monitorable.getType();
        });
        return switchMap(monitorableTypeLiveData, type -> {
            // Only a TRIP shows every stored signal as its route; any other type, including a null
            // type, gets a fixed empty list.
            if (StandardMonitorableType.TRIP.equals(type)) {
                return signalDao.findAllLiveData();
            } else {
                return fixedLiveData(emptyList());
            }
        });
    }

    private LiveData<List<Transition>> getStopMarker(TransitionDao transitionDao, LiveData<Monitorable> monitorableLiveData) {
        LiveData<List<Transition>> transitions = switchMap(monitorableLiveData, monitorable -> {
            if (monitorable == null) {
                return fixedLiveData(emptyList());
            }
            return transitionDao.findByMonitorableIdOrderByExpectedTimestamp(monitorable.getId());
        });
        // Each list, including the empty list for a null monitorable, passes through the
        // transition service before it reaches observers. This query is separate from the one
        // behind the truck position.
        return map(transitions, transitionService::getTransitionsWithoutLatLngRepetition);
    }

    private static <T> LiveData<T> nullLiveData() {
        return fixedLiveData(null);
    }

    /**
     * Wraps a constant in a LiveData that already holds it, so a switchMap branch emits at once;
     * setValue means this must run on the main thread.
     */
    private static <T> LiveData<T> fixedLiveData(T t) {
        MutableLiveData<T> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(t);
        return mutableLiveData;
    }

}
