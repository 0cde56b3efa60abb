/*
 * Pairs the identifier of one occurrence with the identifiers of its comments in final fields, and
 * Jackson fills them through the annotated constructor from the JSON properties
 * occurrenceIdentifier and commentIdentifiers.
 */
package br.com.talreto.mbr.model.rest;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import java.util.List;

public final class MBRRestOccurrenceAndCommentIdentifiers {

    private final MBRRestUuidIdentifier occurrenceIdentifier;
    private final List<MBRRestUuidIdentifier> commentIdentifiers;

    /**
     * Neither argument is checked, so a JSON body that lacks either property yields a null field;
     * the list is stored as passed.
     */
    @JsonCreator
    public MBRRestOccurrenceAndCommentIdentifiers(
            @JsonProperty("occurrenceIdentifier") MBRRestUuidIdentifier occurrenceIdentifier,
            @JsonProperty("commentIdentifiers") List<MBRRestUuidIdentifier> commentIdentifiers
    ) {
        this.occurrenceIdentifier = occurrenceIdentifier;
        this.commentIdentifiers = commentIdentifiers;
    }

    public MBRRestUuidIdentifier getOccurrenceIdentifier() {
        return occurrenceIdentifier;
    }

    public List<MBRRestUuidIdentifier> getCommentIdentifiers() {
        return commentIdentifiers;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("occurrenceIdentifier", occurrenceIdentifier)
                .add("commentIdentifiers", commentIdentifiers)
                .toString();
    }
}
