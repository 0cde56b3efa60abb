/*
 * Declares the contract for reading and changing occurrences and their categories, causes and
 * statuses, always in REST model types. Queries are keyed by monitorable, document, invoice, trip,
 * comment or occurrence id, some of them combined with a timestamp. The two create methods take
 * the same monitorable-occurrence input: one returns a list of remote messages, the other a single
 * occurrence. Category and status reads come in two forms, one taking a source id and one marked
 * WithoutRestriction that takes nothing or a list of ids.
 */
package br.com.talreto.monitoring.occurrence.client;

import br.com.talreto.monitoring.monitorable.model.api.LifecycleStatus;
import br.com.talreto.monitoring.monitorable.model.api.StandardMonitorableType;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestMonitorableOccurrence;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrence;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrenceCategory;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrenceCause;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrenceStatus;

import java.util.List;
import java.util.Set;

public interface OccurrenceClient {

    List<RestOccurrenceCategory> getCategories(String sourceId);

    List<RestOccurrenceCause> getCauses(String sourceId, Integer typeId, StandardMonitorableType monitorableType);

    List<RestRemoteMessage> createForMonitorablesIntegration(RestMonitorableOccurrence monitorable);

    RestOccurrence createForMonitorables(RestMonitorableOccurrence monitorable);

    /**
     * Takes a list of monitorable ids plus a long timestamp, and returns occurrences paired with
     * their monitorable rather than bare occurrences.
     */
    List<RestMonitorableOccurrence> findOccurrenceWithMonitorableByMonitorableIdsAndTimestampGreaterThan(List<Integer> monitorableIds, long timestamp);

    List<RestOccurrence> listForMonitorable(int monitorableId);

    /**
     * The timestamp comes first here and in the invoice variant, but second in
     * listForTripIdAndTimestamp, so callers must keep each argument order straight.
     */
    List<RestOccurrence> listForDocumentIdsAndTimestamp(long timestamp, Set<Integer> documentIds);

    List<RestOccurrence> listForInvoiceIdsAndTimestamp(long timestamp, Set<Integer> invoiceIds);

    List<RestOccurrence> listForTripIdAndTimestamp(int tripId, long timestamp);

    RestOccurrence findByCommentId(int commentId);

    RestOccurrence findOccurrenceById(int occurrenceId);

    RestMonitorableOccurrence findOccurrenceWithMonitorableById(int occurrenceId);

    /**
     * Returns a primitive long count instead of a list, narrowed by a list of monitorable category
     * source ids.
     */
    long countForMonitorable(int monitorableId, List<String> monitorableCategoriesSourceIds);

    List<RestOccurrenceStatus> getOccurrenceStatus(String monitorableSourceId);

    /**
     * Returns nothing, so a caller gets no updated occurrence back and must read it again if
     * needed.
     */
    void updateOccurrenceLifecycleStatus(int id, LifecycleStatus lifecycleStatus);

    List<RestOccurrenceStatus> getOccurrenceStatusWithoutRestriction();

    List<RestOccurrenceStatus> getOccurrenceStatusByIdsWithoutRestriction(List<Integer> ids);

    /**
     * Returns a Set, unlike the List-returning status reads, so entries equal under
     * RestOccurrenceStatus equality appear only once.
     */
    Set<RestOccurrenceStatus> getAllOccurrenceStatus();

    List<RestOccurrenceCategory> getCategoriesWithoutRestriction();

    List<RestOccurrenceCategory> getCategoriesByIdsWithoutRestriction(List<Integer> ids);

}
