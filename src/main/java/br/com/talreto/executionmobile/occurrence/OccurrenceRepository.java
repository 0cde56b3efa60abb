/*
 * Serves occurrences to the UI as LiveData of Resource by pairing a local DAO with a remote API
 * through NetworkBoundResource. A single lookup by server id calls the network only when no local
 * row exists. The list query always refetches occurrences for all active monitorables that are
 * newer than a timestamp kept in Preferences. Every downloaded record goes through insertOrUpdate,
 * which matches by UUID and either copies the server id onto the local row or inserts a new row
 * with its address, monitorable links and comments. That Preferences timestamp is shared state: it
 * is read to build the request and advanced after saving.
 */
package br.com.talreto.executionmobile.occurrence;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import br.com.talreto.executionmobile.api.ApiResponse;
import br.com.talreto.executionmobile.api.NetworkBoundResource;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.event.OccurrenceMonitorableIdentifierRepository;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.maps.service.MapsService;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.executionmobile.monitorable.model.MonitorableDao;
import br.com.talreto.executionmobile.occurrence.comment.OccurrenceComment;
import br.com.talreto.executionmobile.occurrence.comment.OccurrenceCommentRepository;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableEventIdentifier;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestMonitorableOccurrence;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrence;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.Ordering;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

public class OccurrenceRepository {

    private final OccurrenceApi occurrenceApi;
    private final OccurrenceDao occurrenceDao;
    private final AppExecutors appExecutors;
    private final MonitorableDao monitorableDao;
    private final OccurrenceMonitorableIdentifierRepository occurrenceMonitorableIdentifierRepository;
    private final OccurrenceCommentRepository commentRepository;

    /**
     * Resolves an occurrence's location into an address, used only when a new row is inserted.
     */
    private final MapsService mapsService;
    /**
     * Holds the last download timestamp that findNewOccurrences sends as its lower bound and moves
     * forward after saving.
     */
    private final Preferences preferences;

    @Inject
    OccurrenceRepository(final OccurrenceApi occurrenceApi,
                         final OccurrenceDao occurrenceDao,
                         final AppExecutors appExecutors,
                         final MonitorableDao monitorableDao,
                         final OccurrenceMonitorableIdentifierRepository occurrenceMonitorableIdentifierRepository,
                         final OccurrenceCommentRepository commentRepository,
                         final MapsService mapsService,
                         final Preferences preferences) {
        this.occurrenceApi = occurrenceApi;
        this.occurrenceDao = occurrenceDao;
        this.appExecutors = appExecutors;
        this.monitorableDao = monitorableDao;
        this.occurrenceMonitorableIdentifierRepository = occurrenceMonitorableIdentifierRepository;
        this.commentRepository = commentRepository;

        this.mapsService = mapsService;
        this.preferences = preferences;
    }

    /**
     * The returned stream is fed from the DAO query by server id. A fetched record is stored
     * through insertOrUpdate, which looks rows up by UUID rather than by this server id.
     */
    public LiveData<Resource<Occurrence>> findByServerId(final int occurrenceServerId) {
        return new NetworkBoundResource<Occurrence, RestMonitorableOccurrence>(appExecutors) {

            @Override
            protected LiveData<Occurrence> loadFromDb() {
                return occurrenceDao.findByServerId(occurrenceServerId);
            }

            @Override
            protected LiveData<ApiResponse<RestMonitorableOccurrence>> createCall() {
                return occurrenceApi.findOccurrenceById(occurrenceServerId);
            }

            @Override
            protected void saveCallResult(RestMonitorableOccurrence item) {
                insertOrUpdate(item);
            }

            @Override
            protected boolean shouldFetch(Occurrence data) {
                return data == null; // If we get it from locally, we don't need to update it
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<Occurrence>>> findNewOccurrences() {
        return new NetworkBoundResource<List<Occurrence>, List<RestMonitorableOccurrence>>(appExecutors) {

            @Override
            protected LiveData<List<Occurrence>> loadFromDb() {
                return occurrenceDao.findAll();
            }

            @Override
            protected LiveData<ApiResponse<List<RestMonitorableOccurrence>>> createCall() {
                // switchMap rebuilds the request whenever the set of active monitorables changes,
                // dropping the previous call. It sends their ids together with the stored
                // timestamp in milliseconds, so only occurrences after that point are requested.
                return Transformations.switchMap(
                        monitorableDao.findAllActive(),
                        monitorables -> occurrenceApi.findOccurrenceByMonitorableIdAndTimestamp(
                                FluentIterable.from(monitorables).transform(Monitorable::getId).toList(),
                                preferences.getLastDownloadOccurrenceTimestamp().getMillis()
                        )
                );
            }

            @Override
            protected void saveCallResult(List<RestMonitorableOccurrence> item) {
                // Starting from the stored value means the timestamp can only move forward, and an
                // empty response leaves it unchanged.
                DateTime lastOccurrenceTimestamp = preferences.getLastDownloadOccurrenceTimestamp();
                for (RestMonitorableOccurrence monitorableOccurrence : item) {
                    insertOrUpdate(monitorableOccurrence);
                    // For example, a stored 10:00 with occurrences at 09:30 and 10:15 ends at
                    // 10:15, because natural ordering on DateTime keeps the later instant.
                    lastOccurrenceTimestamp = Ordering.natural().max(monitorableOccurrence.getOccurrence().getTimestamp(), lastOccurrenceTimestamp);
                }

                // This is written once, after every item is saved. If an insert throws first, the
                // timestamp stays put and the next fetch asks for the same range again.
                preferences.setLastDownloadOccurrenceTimestamp(lastOccurrenceTimestamp);
            }

            @Override
            protected boolean shouldFetch(List<Occurrence> data) {
                // Always get new values
                return true;
            }
        }.asLiveData();
    }

    /**
     * When a row with the same UUID already exists, only its server id is overwritten. Its
     * address, monitorable links and comments are left as they are.
     */
    private void insertOrUpdate(final RestMonitorableOccurrence monitorableOccurrence) {
        Timber.d("Inserting or updating %s", monitorableOccurrence);

        Occurrence occurrence = occurrenceDao.findByUuid(monitorableOccurrence.getOccurrence().getUuid());
        if (occurrence != null) {
            Timber.d("Updating %s to %s", occurrence.getId(), monitorableOccurrence.getOccurrence().getId());
            occurrenceDao.updateRemoteServerId(occurrence.getId(), monitorableOccurrence.getOccurrence().getId());
        } else {
            Timber.d("Inserting %s", monitorableOccurrence.getOccurrence().getId());

            final RestOccurrence restOccurrence = monitorableOccurrence.getOccurrence();
            // The DAO returns the new row id as a Long, which is narrowed to int because the link
            // and comment rows below are keyed by it.
            int occurrenceId = occurrenceDao.insert(Occurrence.from(restOccurrence, mapsService.getAddress(restOccurrence.getWhere()))).intValue();

            for (final RestMonitorableEventIdentifier identifier : monitorableOccurrence.getMonitorableIdentifiers()) {
                Integer monitorableId = monitorableDao.findIdByCodeAndType(identifier.getSourceId(), identifier.getType());
                // An identifier with no local monitorable matching its code and type is skipped.
                // The occurrence is therefore linked only to monitorables present on the device.
                if (monitorableId == null) {
                    Timber.d("%s already finished", identifier);
                    continue;
                }

                occurrenceMonitorableIdentifierRepository.insert(occurrenceId, monitorableId);
            }

            // Comments are stored only on the insert path, under the new local id. An update of an
            // existing row does not touch them.
            commentRepository.insertOrUpdate(OccurrenceComment.from(occurrenceId, restOccurrence.getComments()));
        }
    }
}
