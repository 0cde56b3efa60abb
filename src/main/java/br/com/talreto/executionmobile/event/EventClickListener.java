/*
 * Row actions of the event list: open an event's messages, list its monitorables, or map an
 * address.
 */
package br.com.talreto.executionmobile.event;

import java.util.Collection;

public interface EventClickListener {

    void openActivityMessage(Event event);

    void displayMonitorableList(Collection<PersistentMonitorableIdentifier> monitorableIdentifiers);

    void openMapsGeocoding(String address);
}
