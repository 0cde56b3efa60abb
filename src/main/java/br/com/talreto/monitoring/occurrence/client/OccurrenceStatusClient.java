/*
 * Declares writing an occurrence status from its REST model, which returns an Integer, and
 * deleting a status by its Integer id.
 */
package br.com.talreto.monitoring.occurrence.client;

import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrenceStatus;

public interface OccurrenceStatusClient {

    Integer createOrUpdate(RestOccurrenceStatus entity);

    void delete(Integer occurrenceStatusId);
}
