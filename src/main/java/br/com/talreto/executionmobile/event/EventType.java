/*
 * The two kinds of event, matching the eventType literals the event query emits.
 */
package br.com.talreto.executionmobile.event;

public enum  EventType {
    OCCURRENCE,
    TRANSITION
}
