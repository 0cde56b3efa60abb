/*
 * Contract for creating a single event. Callers get no result back.
 */
package br.com.talreto.mbr.client;

import br.com.talreto.mbr.model.rest.MBRRestEvent;

import javax.validation.constraints.NotNull;

public interface MBREventClient {

    void createEvent(@NotNull MBRRestEvent event);
}
