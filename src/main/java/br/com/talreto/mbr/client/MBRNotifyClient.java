/*
 * Contract for notifying a change of the current device of a tracked monitorable, or of the
 * current driver of an external entity. Each notification is answered by one remote message.
 */
package br.com.talreto.mbr.client;

import br.com.talreto.monitoring.monitorable.model.rest.RestExternalEntityNotify;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;
import br.com.talreto.tracking.model.rest.RestTrackingMonitorable;

import javax.validation.constraints.NotNull;

public interface MBRNotifyClient {

    RestRemoteMessage updateCurrentDevice(@NotNull RestTrackingMonitorable monitorable);

    RestRemoteMessage updateCurrentDriver(@NotNull RestExternalEntityNotify entity);
}
