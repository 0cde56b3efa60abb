/*
 * Contract with a single void call that takes only an event id.
 */
package br.com.talreto.cockpit;

public interface TripExecutionerClient {

    void finalizeTripOnFinishEvent(String eventId);

}
