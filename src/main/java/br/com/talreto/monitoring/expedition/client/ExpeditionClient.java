/*
 * Declares three operations on expeditions: fetching trip details by a string trip id,
 * rescheduling, and updating an expedition.
 */
package br.com.talreto.monitoring.expedition.client;

import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;
import br.com.talreto.monitoring.monitorable.model.rest.expedition.RescheduleInfo;
import br.com.talreto.monitoring.monitorable.model.rest.expedition.RestExpedition;
import br.com.talreto.monitoring.monitorable.model.rest.expedition.RestTripDetailsInfo;

import java.util.List;

public interface ExpeditionClient {

	RestTripDetailsInfo getTripDetails( String tripId );
	
	/**
	 * Rescheduling and updating report their results only as remote messages.
	 */
	List<RestRemoteMessage> reschedule( RescheduleInfo rescheduleInfo );
	
	List<RestRemoteMessage> updateExpedition(RestExpedition restExpedition);
	
}
