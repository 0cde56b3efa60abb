/*
 * Declares lookups that return one occurrence cause, either by its integer id or by its string
 * source id.
 */
package br.com.talreto.monitoring.occurrence.client;

import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrenceCause;

public interface OccurrenceCauseClient {

    RestOccurrenceCause findOne(int occurrenceCauseId);

    RestOccurrenceCause findBySourceId(String occurrenceCauseSourceId);




}
