/*
 * Thin layer over the occurrence-monitorable DAO. It reads the identifiers linked to one
 * occurrence and stores a new occurrence-to-monitorable link. Both calls go straight to the DAO,
 * so they run synchronously on the caller's thread.
 */
package br.com.talreto.executionmobile.event;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class OccurrenceMonitorableIdentifierRepository {
    private final OccurrenceMonitorableDao occurrenceMonitorableDao;

    @Inject
    public OccurrenceMonitorableIdentifierRepository(OccurrenceMonitorableDao occurrenceMonitorableDao) {
        this.occurrenceMonitorableDao = occurrenceMonitorableDao;
    }

    @Nonnull
    public List<PersistentMonitorableIdentifier> findMonitorableIdentifierByOccurrence(final Integer id) {
        return occurrenceMonitorableDao.findMonitorableIdentifierByOccurrenceId(id);
    }

    /**
     * Both ids are unboxed to int by the entity constructor, so a null for either throws
     * NullPointerException. The new link gets a null row id, so the database assigns the key.
     */
    public void insert(Integer occurrenceId, Integer monitorableId) {
        occurrenceMonitorableDao.insert(new OccurrenceMonitorable(occurrenceId, monitorableId));
    }
}
