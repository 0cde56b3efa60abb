package br.com.talreto.tracking.mobile.model.api;

/**
 * Kinds of event a mobile notification can be sent for; carried as the topic of each notification.
 */
public enum NotificationTopic {
    /**
     * Triggered when an Occurrence is created on the monitorable
     */
    OCCURRENCE_CREATED,

    /**
     * Triggered when an Occurrence comment is created
     */
    OCCURRENCE_COMMENT_CREATED,

    /**
     * Triggered when a transition is finished
     */
    TRANSITION_FINALIZED,

    /**
     * Triggered when a comment is created on a transition comment list
     */
    TRANSITION_COMMENT_CREATED,

    /**
     * Triggered when the monitorable is started
     */
    MONITORABLE_STARTED,

    /**
     * Triggered when the monitorable is finished
     */
    MONITORABLE_FINISHED,

    /**
     * Triggered when the monitorable is cancelled
     */
    MONITORABLE_CANCELLED,

    /**
     * Triggered when the monitorable is updated
     */
    MONITORABLE_UPDATED
}
