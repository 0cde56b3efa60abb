/*
 * Enumerates two attachment kinds: transition comment and occurrence comment.
 */
package br.com.talreto.attachment.model;

public enum AttachmentType {
    TRANSITION_COMMENT, OCCURRENCE_COMMENT
}
