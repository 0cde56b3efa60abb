/*
 * Contract for occurrences on monitorables: creating one with its comments, creating one for
 * monitorables, commenting on an existing occurrence, and listing occurrence statuses for a
 * device.
 */
package br.com.talreto.mbr.client;

import br.com.talreto.mbr.model.rest.MBRRestOccurrenceAndCommentIdentifiers;
import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntity;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestMonitorableOccurrence;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestOccurrenceStatus;

import java.util.Collection;
import java.util.List;

import javax.validation.constraints.NotNull;

public interface MBROccurrenceClient {

    /**
     * Identifiers are a wildcard Collection, so any element type can be passed. The result groups
     * the identifiers of the occurrence and comments that were created.
     */
    MBRRestOccurrenceAndCommentIdentifiers createOccurrenceAndComments(@NotNull RestMonitorableOccurrence occurrence,
                                                                       Collection<?> monitorableIdentifiers,
                                                                       String finisherDeviceId);

    List<RestRemoteMessage> createForMonitorables(RestMonitorableOccurrence occurrence);

    /**
     * occurrenceCode names the occurrence being commented on. The result is a boxed Integer, so it
     * may be null.
     */
    Integer comment(@NotNull int occurrenceCode,
                    @NotNull RestComment comment,
                    RestExternalEntity finisher,
                    Collection<?> monitorableIdentifiers,
                    String finisherDeviceId);

    /**
     * Statuses are looked up by the finisher's device id.
     */
    List<RestOccurrenceStatus> getOccurrenceStatus(String finisherDeviceId);
}
