package br.com.talreto.tracking.mobile.model.api;

/**
 * Keys of the extra info map carried by a notification; each maps to a string value.
 */
public enum NotificationExtraInfo {

    /**
     * Topic of the notification
     */
    TOPIC,

    /**
     * Identifier of a monitorable
     */
    MONITORABLE_ID,

    /**
     * Identifier of an occurrence
     */
    OCCURRENCE_ID,

    /**
     * Identifier of a transition.
     */
    TRANSITION_ID,

    /**
     * Identifier of a comment, regardless if occurrenceId or transitionId.
     */
    COMMENT_ID
}
