/*
 * Declares creation of an event that returns a Long.
 */
package br.com.talreto.tracking.client;

import br.com.talreto.tracking.model.rest.RestEvent;

public interface TrackingEventClient {

    Long create(RestEvent restEvent);

}
