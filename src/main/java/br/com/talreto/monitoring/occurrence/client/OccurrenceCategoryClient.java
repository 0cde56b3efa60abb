/*
 * Declares lookups that return one occurrence category, either by its integer id or by its string
 * source id.
 */
package br.com.talreto.monitoring.occurrence.client;

import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrenceCategory;

public interface OccurrenceCategoryClient {

    RestOccurrenceCategory findOne(int occurrenceCategoryId);

    RestOccurrenceCategory findBySourceId(String occurrenceCategorySourceId);


}
